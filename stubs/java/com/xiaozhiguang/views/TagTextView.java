/*
 * Stand-in for com.xiaozhiguang.views.TagTextView (not served by any registry): a text view
 * that draws a small tag, on its own background, ahead of the content.
 */
package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class TagTextView extends TextView {
    private float tagTextSize;
    private int tagTextColor = Color.WHITE;
    private int tagBackground;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagTextSize = getTextSize();
    }

    public void setTagTextSize(int sp) {
        tagTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setTagTextColor(String color) {
        tagTextColor = Color.parseColor(color);
    }

    public void setTagsBackgroundStyle(int drawableRes) {
        tagBackground = drawableRes;
    }

    public void setSingleTagAndContent(String tag, String content) {
        SpannableString text = new SpannableString(tag + " " + content);
        Drawable background = tagBackground == 0 ? null : getResources().getDrawable(tagBackground, null);
        text.setSpan(new TagSpan(background), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private class TagSpan extends ReplacementSpan {
        private final Drawable background;
        private final int padding = 8;

        TagSpan(Drawable background) {
            this.background = background;
        }

        private Paint tagPaint(Paint paint) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(tagTextSize);
            tagPaint.setColor(tagTextColor);
            return tagPaint;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) tagPaint(paint).measureText(text, start, end) + 2 * padding;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint tagPaint = tagPaint(paint);
            int width = getSize(paint, text, start, end, null);
            if (background != null) {
                background.setBounds((int) x, top, (int) x + width, bottom);
                background.draw(canvas);
            }
            canvas.drawText(text, start, end, x + padding, y, tagPaint);
        }
    }
}
