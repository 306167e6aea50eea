/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: a player
 * view that decodes nothing. It shows the thumbnail view, the title, a play/pause button and the
 * back and full-screen buttons, and keeps the playing state: startPlayLogic "prepares" at once
 * (onPrepared) and plays, onVideoPause/onVideoResume pause and resume, release stops.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;

    private final FrameLayout thumbContainer;
    private final TextView titleView;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private int state = STATE_NORMAL;
    private VideoAllCallBack videoAllCallBack;
    /** Kept: full screen by the video's size, touch gestures and looping (nothing plays here). */
    private boolean autoFullWithSize;
    private boolean isTouchWiget;
    private boolean looping;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (state == STATE_NORMAL) {
                startPlayLogic();
            } else if (state == STATE_PLAYING) {
                onVideoPause();
            } else {
                onVideoResume();
            }
        });
        addView(startButton, new LayoutParams(48 * dp, 48 * dp, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(40 * dp, 40 * dp, Gravity.START | Gravity.TOP));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 40 * dp, Gravity.TOP);
        titleParams.leftMargin = 44 * dp;
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleView, titleParams);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(40 * dp, 40 * dp, Gravity.END | Gravity.BOTTOM));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here, while the library uses it to cache the video as it plays.
        this.url = url;
        this.title = title;
        titleView.setText(title);
        setState(STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        if (videoAllCallBack != null) {
            // onPrepared runs synchronously inside this call, before the state turns to playing,
            // while the library reports it later, once the media has been prepared.
            videoAllCallBack.onPrepared(url, title, this);
        }
        setState(STATE_PLAYING);
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            setState(STATE_PLAYING);
        }
    }

    /** Stops playing; the player shows its thumbnail and play button again. */
    public void release() {
        setState(STATE_NORMAL);
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
