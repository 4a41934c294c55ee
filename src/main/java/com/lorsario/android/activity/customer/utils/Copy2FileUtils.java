/*
 * Copies an image file by decoding it and writing it back as JPEG at quality 70, instead of
 * copying raw bytes. A file over 150 KB is first scaled down. copy2File creates the destination's
 * folders and file, gets the encoded bytes from imageZoom and writes them. imageZoom decodes
 * through zoomBimtapFile, which retries once at half resolution after an OutOfMemoryError, and
 * scales with zoomImage. Bitmaps are recycled once they are encoded or replaced.
 */
package com.lorsario.android.activity.customer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Copy2FileUtils {
    /**
     * Returns false without touching the destination when the source is missing. Any exception
     * while creating, decoding, encoding or writing is caught and reported as false, including a
     * destination with no parent folder. True means the bytes were flushed.
     */
    public static boolean copy2File(File srcFile, File destFile) {
        if (!srcFile.exists()) {
            return false;
        }
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        boolean isSuccess = false;
        try {
            // The folders are made before createNewFile, so a destination under folders that don't
            // exist yet can still be created.
            destFile.getParentFile().mkdirs();
            destFile.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            byte[] bytes = imageZoom(srcFile);
            if (bytes != null) {
                bos.write(bytes);
            }
            bos.flush();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    /**
     * 压缩图片并转成JPEG格式的byte[]
     *
     * @param file 图片文件
     * @return
     */
    private static byte[] imageZoom(File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = zoomBimtapFile(file.getPath(), null);
        // This is integer division done before the widening to double, so sizes round down to
        // whole KB. Scaling therefore starts only from 154,624 bytes (151 KB); smaller files are
        // just re-encoded.
        double size = file.length() / 1024;
        if (size > 150) {// 判断文件大小是否超过150KB
            // Each side is divided by sqrt(ratio), so the pixel count drops by ratio. Example: a
            // 600 KB file gives ratio 4 and sqrt 2, so a 4000x3000 bitmap becomes 2000x1500.
            double ratio = size / 150.0;// 缩放比例
            try {
                double newWidth = bitmap.getWidth() / Math.sqrt(ratio);
                double newHeight = bitmap.getHeight() / Math.sqrt(ratio);
                Bitmap refBitmap = zoomImage(bitmap, newWidth, newHeight);
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
                refBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                if (refBitmap != null) {
                    refBitmap.recycle();
                }
                return baos.toByteArray();
            } catch (OutOfMemoryError e) {
                // 捕获内存不足的异常
            }
        }
        // Reached for files of 150 KB or less, or when scaling ran out of memory; the bitmap is
        // encoded at its decoded size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return baos.toByteArray();
    }

    /**
     * With null opts, this returns null for a null or missing path and starts at full resolution
     * (inSampleSize 1).
     */
    private static Bitmap zoomBimtapFile(String bmpFile, BitmapFactory.Options opts) {
        if (opts == null) {
            if (bmpFile == null || !new File(bmpFile).exists())
                return null;

            opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
        }
        Bitmap bmp = null;
        FileInputStream input = null;

        // 内存不足时加大采样率再试一次
        for (int nTryCount = 0; nTryCount < 2; nTryCount++) {
            try {
                // There are at most two attempts. An OutOfMemoryError doubles inSampleSize (1 to
                // 2, halving width and height) before the second try. A missing file ends the loop
                // and returns null, and so do two failed attempts.
                input = new FileInputStream(bmpFile);
                bmp = BitmapFactory.decodeStream(input, null, opts);
                break;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                opts.inSampleSize *= 2;
            } catch (FileNotFoundException ex) {
                break;
            } finally {
                // A new stream is opened on each attempt, so each one is closed here before any
                // retry.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bmp;
    }

    /**
     * 按目标宽高缩放位图
     *
     * @param bm        需要转换的位图
     * @param newWidth  目标宽
     * @param newHeight 目标高
     * @return 缩放后的位图
     */
    public static final Bitmap zoomImage(Bitmap bm, double newWidth, double newHeight) {
        // 获得图片的宽高
        float width = bm.getWidth();
        float height = bm.getHeight();
        // 计算缩放比例
        Matrix matrix = new Matrix();
        // Each scale factor is target size over current size, e.g. 2000/4000 = 0.5. createBitmap
        // applies it to the whole source with filtering.
        float scaleWidth = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap bitmap = Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }

}
