/*
 * writeTo reads the file in 2048-byte chunks, writes each chunk to the sink and posts a progress
 * value after it. contentLength and the percentage both come from the file's length, so the file
 * must not change size during the upload.
 */
package com.veldador.quyouxq.retrofit.uploadutils;

import androidx.lifecycle.MutableLiveData;

import com.veldador.quyouxq.base.Resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Streams a file as a request body and posts upload progress (percent and total bytes) to the
 * given LiveData, as DownFileUtils does for downloads.
 */
public class UploadFileRequestBody extends RequestBody {
    private final File mFile;
    private final MutableLiveData mLiveData;

    public UploadFileRequestBody(File file, MutableLiveData liveData) {
        mFile = file;
        mLiveData = liveData;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long sum = 0;
        byte[] buf = new byte[2048];
        int len;
        // try-with-resources closes the stream even when a sink write throws.
        try (InputStream is = new FileInputStream(mFile)) {
            while ((len = is.read(buf)) != -1) {
                sink.write(buf, 0, len);
                sum += len;
                // postValue is used because writeTo runs off the main thread. With a total of
                // 10000, the first chunk gives 2048*100/10000 = 20. An empty file never enters the
                // loop, so a total of 0 is never divided by.
                mLiveData.postValue(Resource.progress((int) (sum * 100 / total), total));
            }
        }
    }
}
