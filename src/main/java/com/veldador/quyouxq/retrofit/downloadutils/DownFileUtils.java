/*
 * Copies an OkHttp response body into a file under a given directory, chunk by chunk, and posts
 * download progress to a LiveData as Resource.progress values. The first overload overwrites the
 * file and reports progress only when the body length is known. The second appends and counts from
 * an offset, so progress covers a resumed download as a whole. Both return the written file, let
 * read and write errors reach the caller, and close both streams in finally.
 */
package com.veldador.quyouxq.retrofit.downloadutils;

import androidx.lifecycle.MutableLiveData;

import com.veldador.quyouxq.base.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownFileUtils {

    public static File saveFile(ResponseBody body, String destFileDir, String destFileName, MutableLiveData mutableLiveData)
            throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            final long total = body.contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            // The result of mkdirs is not checked; if the directory still does not exist, opening
            // the stream throws FileNotFoundException, which the caller receives as an
            // IOException.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // Without append mode, any existing file of that name is truncated.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                if (mutableLiveData != null && total > 0) {
                    // Percent is sum * 100 / total, e.g. 512 of 2048 bytes gives 25; with no
                    // length given (-1) none is posted.
                    mutableLiveData.postValue(Resource.progress((int) (sum * 100 / total),total));
                }
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            // Close failures are only printed, so they never replace an exception already thrown
            // from the try block.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * start is the byte count already on disk, so total is start plus the remaining length. For
     * example, start 1000 and contentLength 3000 give total 4000, and the first 2048-byte chunk
     * yields sum 3048 and 76 percent.
     */
    public static File saveFile(ResponseBody body, String destFileDir, String destFileName, long start, MutableLiveData mutableLiveData)
            throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            final long total = start+body.contentLength();
            long sum = start;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // Append mode keeps the bytes of the earlier partial download ahead of the new ones.
            fos = new FileOutputStream(file,true);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(Resource.progress((int) (sum * 100 / total),total));
                }
            }
            fos.flush();
            return file;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
