/*
 * Plain stand-in for com.xiao.nicevideoplayer.NiceVideoPlayer, a video renderer (not served by
 * any registry). It keeps the URL and shows its controller (cover and title); starting it only
 * marks it as playing when the controller allows. It decodes and renders no video.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private TxVideoPlayerController controller;
    private boolean playing;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays only when the controller allows it and a URL is set. */
    public boolean start() {
        playing = url != null && controller != null && controller.canPlay();
        if (playing) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        }
        return playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
    }
}
