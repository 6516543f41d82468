/*
 * Opens the same Uri three times: once to read only the size, once to decode with a power-of-two
 * sample size, and once to read the EXIF orientation. Scaling and rotation are then applied in a
 * single createBitmap call. Any read or permission failure is logged and gives null.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads photos for text recognition, which accepts images of limited size.
 */
public class ImageHelper {

    private static final int IMAGE_MAX_SIDE_LENGTH = 1280;

    /**
     * Decodes the image at uri so that its longer side is at most IMAGE_MAX_SIDE_LENGTH, turned
     * upright by its EXIF orientation. Null when it cannot be read.
     */
    public static Bitmap loadSizeLimitedBitmapFromUri(Uri imageUri, ContentResolver contentResolver) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = contentResolver.openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // If the bounds cannot be read, both sizes are -1, the loop below does not run, and
            // the decode returns null.
            int maxSide = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // Picks the largest power of two that keeps the longer side at or above the limit. For
            // 4000 px, 4000/2 = 2000 passes and 4000/4 = 1000 fails, so the sample size is 2 and
            // the image decodes at 2000 px.
            while (maxSide / (options.inSampleSize * 2) >= IMAGE_MAX_SIDE_LENGTH) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = contentResolver.openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // Continuing the example, 1280/2000 = 0.64, which brings the 2000 px side down to
            // 1280.
            float scale = (float) IMAGE_MAX_SIDE_LENGTH / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Matrix matrix = new Matrix();
            // The image is only ever scaled down. An 800 px image gives a scale of 1.6 and keeps
            // its size.
            if (scale < 1) {
                matrix.postScale(scale, scale);
            }
            try (InputStream in = contentResolver.openInputStream(imageUri)) {
                // Rotation is added after scaling; at 90 or 270 degrees the result's width and
                // height swap.
                matrix.postRotate(new ExifInterface(in).getRotationDegrees());
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | SecurityException e) {
            Utils.Log_e("ImageHelper", "loadSizeLimitedBitmapFromUri: " + e.getMessage());
            return null;
        }
    }
}
