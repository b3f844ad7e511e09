/*
 * Caches a map bitmap in preferences as a Base64 PNG string and later shows it in an ImageView
 * through Glide. saveBlur encodes on a background AsyncTask, and setBlurMapToImageView reads
 * whatever string was stored last. Until a save has finished, the view is left unchanged.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class BlurMapUtils {
    public static void setBlurMapToImageView(Context context, ImageView imageView) {
        String bitmapBytes = Preferences.getMapBitmapBytes();

        // If image has been previously created, load it into the placeholder
        if (StringUtils.isNotEmpty(bitmapBytes)) {
            // Reverses the Base64.DEFAULT encoding written by the task below. Glide then decodes
            // the bytes into a bitmap.
            byte[] encodeByte = Base64.decode(bitmapBytes.getBytes(), Base64.DEFAULT);
            Glide.with(context)
                    .load(encodeByte)
                    .asBitmap()
                    .into(imageView);
        }
    }

    public static void saveBlur(Bitmap bitmap) {
        // Returns at once. The preference is written later, when the task runs on a background
        // thread.
        new StoreBitmapAsyncTask().execute(bitmap);
    }

    private static class StoreBitmapAsyncTask extends AsyncTask<Bitmap, Void, Void> {
        @Override
        protected Void doInBackground(Bitmap... params) {
            Bitmap background = params[0];
            // A null bitmap stores nothing and leaves the cached image from earlier in place.
            if (background != null) {
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so Android ignores the quality value 70 here.
                    background.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();

                    // Base64 text lets the bytes be stored as a string preference.
                    String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Preferences.setMapBitmapBytes(encodedImage);

                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }
    }
}
