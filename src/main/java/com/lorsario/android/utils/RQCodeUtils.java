/*
 * Builds QR code bitmaps with ZXing and puts a logo in their centre, in three independent static
 * ways that keep no state between calls. generateBitmap renders content to a plain code bitmap
 * with no logo. createCode first rescales the logo, then encodes at a fixed 440-pixel size with
 * the highest error correction and overwrites the centre pixels of the code with the logo's
 * pixels. addLogo takes any existing bitmap and draws a logo over its centre on a canvas, halving
 * the logo until it fits.
 */
package com.lorsario.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * zxing二维码添加logo
 *
 */
public class RQCodeUtils {

    /**
     * Edge length in pixels requested from the encoder in createCode, and also the threshold that
     * decides whether each logo side is scaled to the minimum or the maximum size.
     */
    private static final int CODE_WIDTH = 440;// 二维码尺寸
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;

    //设置Logo Bitmap 边长最小值(这个最小值根据实际的logo大小以及二维码图片尺寸而定)
    private static final int LOGO_WIDTH_MIN = 44;
    //设置Logo Bitmap 边长最大值(这个最大值根据实际的logo大小以及二维码图片尺寸而定)
    private static final int LOGO_WIDTH_MAX = 88;


    /**
     * Encodes content as a UTF-8 QR code of the requested size and returns it as a bitmap, or null
     * when encoding throws WriterException.
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = writer.encode(content, BarcodeFormat.QR_CODE, width, height, map);
            // Row-major buffer: module (j, i) goes to index i * width + j, which matches the
            // stride of width passed to createBitmap below.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Set modules get 0x00000000; RGB_565 stores no alpha, so they come out
                        // black, while clear modules are white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throws WriterException from the encoder; logo must be non-null, as its size is read at once.
     */
    public static Bitmap createCode(String str, Bitmap logo) throws WriterException {
        //获取原始图片宽度
        int srcWidth = logo.getWidth();
        //获取原始图片高度
        int srcHeight = logo.getHeight();
        //最终需要生产的logo图片宽度
        int newWidth = srcWidth >= CODE_WIDTH ? LOGO_WIDTH_MIN : LOGO_WIDTH_MAX;
        //最终需要生产的logo图片高度
        int newHeight = srcHeight >= CODE_WIDTH ? LOGO_WIDTH_MIN : LOGO_WIDTH_MAX;
        //计算宽度缩放率
        float scaleWidth = ((float) newWidth) / srcWidth;
        //计算高度缩放率
        float scaleHeight = ((float) newHeight) / srcHeight;
        //创建操作图片是用的matrix对象
        Matrix logoMatrix = new Matrix();
        //缩放图片动作
        logoMatrix.setScale(scaleWidth, scaleHeight);
        // Each side is chosen on its own: a side of 440 px or more becomes 44 and any shorter side
        // becomes 88. So a 500x200 logo becomes 44x88 (factors 0.088 and 0.44), and a 50x50 logo
        // is enlarged to 88x88.
        Bitmap bitmap = Bitmap.createBitmap(logo, 0, 0, srcWidth, srcHeight, logoMatrix, false);

        //获取logo实际宽度（调整后的实际宽度，即logo在图片中的实际宽度）
        int width = bitmap.getWidth();
        //获取logo实际高度（调整后的实际高度，即logo在图片中的实际高度）
        int height = bitmap.getHeight();

        /*设置二维码相关配置,生成BitMatrix(位矩阵)对象*/
        Hashtable hints = new <EncodeHintType, Object>Hashtable() ;                 // 用于设置QR二维码参数
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);  // 设置QR二维码的纠错级别（H为最高级别）
        hints.put(EncodeHintType.MAX_SIZE, LOGO_WIDTH_MAX);
        hints.put(EncodeHintType.MIN_SIZE, LOGO_WIDTH_MIN);
        hints.put(EncodeHintType.MARGIN, 2);                                // 设置二维码边的空度，非负数

        // The encoder is asked for 440x440, but the centre offsets below are taken from the
        // matrix's actual width and height.
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH, hints);
        //matrix的宽度(二维码矩阵的实际宽度)
        int mWidth = matrix.getWidth();
        //matrix的高度(二维码矩阵的实际高度)
        int mHeight = matrix.getHeight();
        //确定logo需要在图片中显示的水平开始位置，即x坐标位置（后续表述为 X-start)值  注意，二维码所有位置坐标均为二维码的左上角为原点，正向右，正向下
        int mx1 = mWidth / 2 - width / 2;
        //确定logo需要在图片中显示的水平结束位置，即x坐标位置+logo的宽度=后续表述为 x-end值
        int mx2 = mWidth / 2 + width / 2;
        //确定logo需要在图片中显示的垂直开始位置，即y坐标位置 后续表述为y-start值
        int my1 = mHeight / 2 - height / 2;
        //确定logo需要在图片中显示的垂直结束位置，即y坐标位置+logo的高度 后续表述为y-end值
        int my2 = mHeight / 2 + height / 2;

        //二维码内容转换为int型数组
        int[] pixels = new int[mWidth * mHeight];
        // Example with a 440-wide matrix and an 88x88 logo: mx1 = my1 = 176 and mx2 = my2 = 264.
        // The strict comparisons let x and y run from 177 to 263, so logo rows and columns 1 to 87
        // are copied. Logo row 0 and column 0 fall on pixels that keep the code's black or white.
        for (int y = 0; y < mHeight; y++) {
            for (int x = 0; x < mWidth; x++) {
                //二维码嵌入logo图片显示范围（空开部分）
                if (x > mx1 && x < mx2 && y > my1 && y < my2) {
                    // Subtracting mx1 and my1 moves result coordinates into the scaled logo's own
                    // coordinates; the logo pixel, alpha included, replaces the module outright
                    // rather than being blended over it.
                    pixels[y * mWidth + x] = bitmap.getPixel(x - mx1, y - my1);
                } else {
                    //二维码区域
                    if (matrix.get(x, y)) {
                        //二维码填充颜色
                        pixels[y * mWidth + x] = BLACK;
                    } else {
                        //填充颜色的区域
                        pixels[y * mWidth + x] = WHITE;
                    }
                }
            }
        }
        //创建一张空图片，使用ARGB_8888
        Bitmap result = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        //填充结果图片，
        result.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        // The result is mWidth by mHeight ARGB_8888, filled from the pixel array in one setPixels
        // call.
        return result;

    }

    /**
     * Draws onto a new ARGB_8888 bitmap of the source's size, so neither input bitmap is drawn on.
     */
    public static Bitmap addLogo(Bitmap bitmap, Bitmap logoBitmap) {
        int BITMAPWIDTH = bitmap.getWidth();
        int BITMAPHEIGHT = bitmap.getHeight();
        int ICON_WIDTH = logoBitmap.getWidth();
        int ICON_HEIGHT = logoBitmap.getHeight();
        // 新建一个新的输出图片
        Bitmap outBitmap = Bitmap.createBitmap(BITMAPWIDTH, BITMAPHEIGHT, Bitmap.Config.ARGB_8888);
        // 新建一个画布，绘制到输出图片上
        Canvas canvas = new Canvas(outBitmap);
        // 将源图片绘至画布
        canvas.drawBitmap(bitmap, 0, 0, null);
        //保存画布状态，缩放绘制图标后恢复
        canvas.save();
        //图标宽度大于源图片宽度的1/5或者图标高度大于源图片高度的1/5，便进行缩放
        float be = 1.0f;
        // be doubles until the scaled logo fits within a fifth of the source in both dimensions,
        // with the fifths rounded down by integer division. For a 440x440 source the limit is 88,
        // so a 300x200 logo tries 300 and 150, then stops at be = 4 (75x50).
        while (ICON_WIDTH / be > BITMAPWIDTH / 5
                || ICON_HEIGHT / be > BITMAPHEIGHT / 5) {
            be = be * 2;
        }
        // Scaling about the image centre, then drawing the unscaled logo at its centred offset,
        // keeps the shrunk logo centred.
        canvas.scale(1 / be, 1 / be, BITMAPWIDTH / 2, BITMAPHEIGHT / 2);
        //将图标绘制在图片中央
        canvas.drawBitmap(logoBitmap, (BITMAPWIDTH - ICON_WIDTH) / 2, (BITMAPHEIGHT - ICON_HEIGHT) / 2, null);
        // Pairs with the save above, undoing the scale before the bitmap is returned.
        canvas.restore();
        return outBitmap;
    }

}
