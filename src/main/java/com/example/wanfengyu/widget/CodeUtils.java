package com.example.wanfengyu.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Barcodes (CODE_128) and QR codes drawn into bitmaps with ZXing.
 */
public class CodeUtils {

    /**
     * These are the sizes asked of ZXing. The bitmap takes the matrix size, which ZXing widens
     * when the content needs more bars than fit.
     */
    private static final int BARCODE_WIDTH = 600;
    private static final int BARCODE_HEIGHT = 200;

    /**
     * A black on white CODE_128 barcode with ZXing's usual quiet zone; null if content can't be
     * encoded (e.g. empty).
     */
    public static Bitmap createBarcode(String content) {
        return createBarcode(content, 10);
    }

    /**
     * Same, with the quiet zone on each side given in bars (1 keeps the bars to the edges).
     */
    public static Bitmap createBarcode(String content, int margin) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT, hints);
            return toBitmap(matrix, Color.BLACK, Color.WHITE);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 生成二维码
     *
     * @param characterSet    字符编码，如 "UTF-8"
     * @param errorCorrection 容错率 "L"/"M"/"Q"/"H"
     * @param margin          边框宽度（模块数）
     * @param logo            二维码中间的 LOGO，可为 null
     * @param logoPercent     LOGO 宽度占二维码宽度的比例
     * @return null if the content can't be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                           String errorCorrection, String margin, int colorBlack, int colorWhite,
                                           Bitmap logo, float logoPercent) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        // The level must be "L", "M", "Q" or "H". valueOf throws on anything else, and it runs
        // before the try, so that exception reaches the caller.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        // ZXing reads the margin through its string form, so a String such as "1" works here.
        hints.put(EncodeHintType.MARGIN, margin);
        Bitmap bitmap;
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            bitmap = toBitmap(matrix, colorBlack, colorWhite);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The logo hides modules; a higher error correction level keeps the code readable under
        // it.
        if (logo != null) {
            Canvas canvas = new Canvas(bitmap);
            // The logo keeps its aspect ratio and is centred. Example: a 400×400 code with 0.2
            // gives an 80 px wide logo, so a 100×50 logo becomes 80×40 at (160, 180).
            float logoWidth = width * logoPercent;
            float logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
            float left = (width - logoWidth) / 2;
            float top = (height - logoHeight) / 2;
            canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                    new RectF(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }

    private static Bitmap toBitmap(BitMatrix matrix, int colorBlack, int colorWhite) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, e.g. 600×200 gives 120000 entries.
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        // Mutable, so a logo can be drawn on top.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
