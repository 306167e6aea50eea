/*
 * Plays one looping video with its cover image as the thumbnail, using the GSY video player from
 * the layout. Either skipTo overload puts the cover and url extras that initData reads before
 * starting playback. OrientationUtils is enabled once playback is prepared and is released in
 * onDestroy, while onPause, onResume and onBackPressed keep the player in step with the activity
 * lifecycle.
 */
package com.veldador.quyouxq.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.databinding.ActivityVideoPreviewBinding;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * 视频播放
 */
public class VideoPreviewActivity extends BaseActivity<MainViewModel, ActivityVideoPreviewBinding> {

    private String mUrl;

    private String mCover;

    private OrientationUtils mOrientationUtils;

    public static void skipTo(BaseActivity activity, String cover, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("cover", cover);
        bundle.putString("url", url);
        activity.skipIntent(VideoPreviewActivity.class, bundle);
    }

    /**
     * For callers holding only a Context; uses the same extra keys as the overload above.
     */
    public static void skipTo(Context context, String cover, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("cover", cover);
        bundle.putString("url", url);
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVideoPreviewBinding getViewBinding() {
        return ActivityVideoPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A transparent status bar over the title bar and a hidden navigation bar give the video
        // the whole screen.
        setStatusBarTransparent(binding.titleBar, false);
        BarUtils.setNavBarVisibility(this, false);

        // Created before the early return and the callbacks below, which all use it.
        mOrientationUtils = new OrientationUtils(this, binding.video);
        Bundle bundle = getIntent().getExtras();
        // With no extras the player is never set up or started, but the orientation helper already
        // exists for the lifecycle callbacks.
        if (bundle == null) {
            return;
        }

        mCover = bundle.getString("cover");
        mUrl = bundle.getString("url");
        binding.video.setUp(mUrl, true, "");

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads the cover into a view that becomes the player's thumbnail until frames play.
        Glide.with(imageView).load(mCover).into(imageView);
        binding.video.setThumbImageView(imageView);

        binding.video.getBackButton().setVisibility(View.GONE);
        binding.video.getFullscreenButton().setVisibility(View.GONE);
        // Together with the lines around it: back and fullscreen buttons hidden, fullscreen chosen
        // from the video size, touch gestures on, and playback looping.
        binding.video.setAutoFullWithSize(true);
        binding.video.setIsTouchWiget(true);
        binding.video.setLooping(true);
        binding.video.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                mOrientationUtils.setEnable(true);
            }
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Returns the screen to portrait when the player leaves fullscreen.
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            }
        });
        binding.video.startPlayLogic();
    }

    @Override
    protected void setListener() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        binding.video.getFullscreenButton().setOnClickListener(v -> {
            mOrientationUtils.resolveByClick();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes together with the activity.
        binding.video.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.video.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, then detaches the orientation
        // listener.
        GSYVideoManager.releaseAllVideos();
        mOrientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        // When the press leaves a window fullscreen, it is consumed there and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Detaches the player callbacks before the activity finishes.
        binding.video.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
