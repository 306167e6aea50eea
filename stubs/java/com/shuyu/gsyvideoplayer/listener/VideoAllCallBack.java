/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: the player's callbacks. */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Declares only two of the library's many callbacks.
 */
public interface VideoAllCallBack {

    /** The video is ready; objects are the title and the player. */
    void onPrepared(String url, Object... objects);

    /** The player left its full-screen window; objects are the title and the player. */
    void onQuitFullscreen(String url, Object... objects);
}
