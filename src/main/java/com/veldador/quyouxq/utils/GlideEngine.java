/*
 * Gives PictureSelector one shared loader that hands each image request to Glide, tied to the
 * given context, and supplies a default selector style.
 */
package com.veldador.quyouxq.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * PictureSelector's image loader, through Glide, and the selector's look.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    /**
     * Always returns the one eagerly built instance; the engine keeps no fields.
     */
    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    /**
     * Builds a fresh default style on every call, with nothing customised.
     */
    public PictureSelectorStyle getPictureSelectorStyle(Context context) {
        return new PictureSelectorStyle();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override makes Glide decode at most these pixel bounds rather than the full image.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // centerCrop fills the view and trims whatever overflows it; grid images below use the
        // same rule.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pause and resume act on all requests Glide tracks for this context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
