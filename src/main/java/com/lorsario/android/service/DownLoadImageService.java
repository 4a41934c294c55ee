/*
 * Downloads one image by URL on whichever thread runs it, writes it as a JPEG under external
 * storage, and reports the outcome on the main thread. run() blocks on a Glide request for the
 * bitmap, then calls saveImageToGallery, which records the written file in currentFile. The
 * finally block uses that field together with the bitmap to choose the success or failure
 * callback. The blocking get() means it has to run off the main thread.
 */
package com.lorsario.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lorsario.android.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 异步线程下载图片
 */
public class DownLoadImageService implements Runnable {

    private File currentFile;
    private String url;
    private ImageDownLoadCallBack callBack;
    /**
     * Bound to the main looper so callbacks posted from the worker thread run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {


        Bitmap bitmap = null;
        try {
            // get() blocks until Glide finishes, and SIZE_ORIGINAL asks for the image at its own
            // dimensions rather than scaled to a view.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            if (bitmap != null) {
                //保存图片到gallery
                saveImageToGallery(context, bitmap);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success needs both a decoded bitmap and a saved file that exists. An exception
            // during loading, or a file that was not written, leads to onDownLoadFailed.
            if (bitmap != null && currentFile.exists()) {

                // Integer division logs whole megabytes rounded down: a 1920x1080 ARGB_8888 bitmap
                // has 8,294,400 bytes, which is 8100 KB and then 7 MB.
                LogUtils.Companion.d("下载的图片大小:" + bitmap.getByteCount() / 1024 / 1024);

                final Bitmap finalBitmap = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onDownLoadSuccess(finalBitmap);
                    }
                });

            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onDownLoadFailed();
                    }
                });

            }
        }

    }

    public interface ImageDownLoadCallBack {

        void onDownLoadSuccess(File file);

        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }

    public void saveImageToGallery(Context context, Bitmap bitmap) {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wlwq" + File.separator + "image";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the current time in milliseconds, so each save writes a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(file, fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG setting. The flush here and the close in finally
            // make sure the bytes reach the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
