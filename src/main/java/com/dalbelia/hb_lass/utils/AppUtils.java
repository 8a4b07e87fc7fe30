/*
 * Two helpers: one copies text to the system clipboard, the other builds a full HTML page around a
 * fragment for a WebView.
 */
package com.dalbelia.hb_lass.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class AppUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held; "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Wraps an HTML fragment in a page that fits the screen's width, pictures included.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        // The fragment goes into the body as is, so its own tags render.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
