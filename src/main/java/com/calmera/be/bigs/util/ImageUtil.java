package com.calmera.be.bigs.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: a picked photo is decoded at a reduced size and saved as JPEG under
 * Constant.TempPicLocation before it is uploaded.
 */
public class ImageUtil {

    private static final int REQ_WIDTH = 480;
    private static final int REQ_HEIGHT = 800;
    private static final int QUALITY = 80;

    /**
     * Decodes the image at filePath, sampled down by a power of two until it fits 480 x 800.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, REQ_WIDTH, REQ_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Writes bitmap as JPEG to Constant.TempPicLocation + name and returns that file.
     */
    public File saveBitmapFile(Bitmap bitmap, String name) {
        File dir = new File(Constant.TempPicLocation);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        FileOutputStream os = null;
        boolean ok = false;
        try {
            os = new FileOutputStream(file);
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            os.flush();
        } catch (IOException e) {
            ok = false;
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    ok = false;
                    e.printStackTrace();
                }
            }
        }
        if (!ok) {
            file.delete();
            return null;
        }
        return file;
    }
}
