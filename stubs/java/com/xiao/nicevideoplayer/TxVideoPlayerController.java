/*
 * Plain stand-in for com.xiao.nicevideoplayer.TxVideoPlayerController (not served by any
 * registry): the cover image, the title and a start button; the button starts the player,
 * which plays only when setCanPlay(true) was given.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView cover;
    private final TextView title;
    private final TextView startButton;
    private NiceVideoPlayer player;
    private boolean canPlay;

    public TxVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(20, 20, 20, 20);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new TextView(context);
        startButton.setText("播放");
        startButton.setTextColor(Color.WHITE);
        startButton.setBackgroundColor(Color.parseColor("#DC355D"));
        startButton.setPadding(30, 15, 30, 15);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null && player.start()) {
                    startButton.setText("播放中");
                } else {
                    Toast.makeText(getContext(), "无法播放", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    boolean canPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The length is ignored in this stub, unlike the library's controller, which formats it as a
     * duration and shows it on the cover.
     */
    public void setLenght(long length) {
    }

    public ImageView imageView() {
        return cover;
    }
}
