/*
 * Runs synchronously over the picked sources, one at a time. A bounds-only decode sizes the image,
 * a second decode reads it subsampled, and the JPEG written to the cache replaces the path handed
 * back. Every source ends in exactly one callback, whether or not compression succeeds.
 */
package com.veldador.quyouxq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Compresses picked pictures for upload: each is scaled down by powers of two until its longer side
 * is at most MAX_SIDE and saved as a JPEG in the cache folder. What cannot be decoded (a video, say)
 * keeps its own path, so every source always gets a compress path.
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // PictureSelector knows each source by its path, or by the content Uri's text
            String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            String path = key;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This pass reads only the header into outWidth and outHeight. It consumes the
                // stream, so the second pass opens a new one.
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = 1;
                // For example, a 4000x3000 photo gives 4000, 2000 and 1000 at sizes 1, 2 and 4, so
                // inSampleSize ends at 4 and the image decodes at 1000x750. If the header can't be
                // read, the sizes aren't positive and the loop doesn't run.
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap != null) {
                    // nanoTime keeps output names distinct within a run; nothing here deletes
                    // these files.
                    File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    }
                    path = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // keeps the source's own path
            }
            call.onCallback(key, path);
        }
    }
}
