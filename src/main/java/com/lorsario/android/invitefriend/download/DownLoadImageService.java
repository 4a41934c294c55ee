/*
 * Downloads an image at its original size with Glide, writes it as a JPEG into a folder on
 * external storage, and reports the outcome through ImageDownLoadCallBack. run blocks on the Glide
 * request, so it has to run off the main thread. saveImageToGallery sets currentFile, which run
 * then checks, and both callbacks are posted to the main looper.
 */
package com.lorsario.android.invitefriend.download;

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

public class DownLoadImageService implements Runnable {

    private String url;
    private ImageDownLoadCallBack callBack;
    /**
     * The handler is bound to the main looper, so callbacks run on the UI thread no matter which
     * thread runs this Runnable.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private File currentFile;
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
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            if (bitmap != null) {
                //保存bitmap到本地
                saveImageToGallery(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success needs both a decoded bitmap and an existing saved file. An exception from
            // the Glide request leaves bitmap null, so onDownLoadFailed is posted instead.
            if (bitmap != null && currentFile.exists()) {
                // Integer division logs whole megabytes of decoded pixel memory. For example,
                // 8,294,400 bytes becomes 8100 KB, then 7 MB.
                LogUtils.d("下载的图片大小:" + (bitmap.getByteCount()) / 1024 / 1024);
                final Bitmap finalBitmap = bitmap;
                //下载成功的回调
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onDownLoadSuccess(finalBitmap);

                    }
                });
            } else {
                //下载失败的回调
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onDownLoadFailed();
                    }
                });
            }

        }


    }


    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pceggs" + File.separator + "invite");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // A millisecond timestamp names each file, so saves made in different milliseconds get
        // distinct files.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 keeps the JPEG at maximum quality. Write errors are only printed, so run
            // learns about a failed write only through whether currentFile exists.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    // Closing happens in finally, so the stream is released even when compress or
                    // flush throws.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public interface ImageDownLoadCallBack {
        /**
         * 下载成功
         * @param file
         */
        void onDownLoadSuccess(File file);
        void onDownLoadSuccess(Bitmap bitmap);

        /**
         * 下载失败
         */
        public void onDownLoadFailed();
    }
}
