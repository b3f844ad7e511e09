/*
 * Handles pictures: compresses bitmaps to JPEG bytes or Base64, finds MIME types from URLs, names
 * temporary JPEG files in the cache folder, and loads remote pictures into an ImageView through
 * Glide with the stored bearer token. The load methods show a fallback icon or colour when the
 * file name is null or empty. Otherwise they fetch the picture by name from the configured
 * download URL.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PictureUtils {
    public static String convertBitmapToBase64String(Bitmap image) {
        // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP encoding in EncodingUtils.
        return Base64.encodeToString(convertBitmapToByteArray(image), Base64.DEFAULT);
    }

    public static byte[] convertBitmapToByteArray(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 60 drops any transparency and gives up some detail to get a smaller
        // size.
        image.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        try {
            // Closing a ByteArrayOutputStream keeps its bytes, so toByteArray still returns the
            // compressed data.
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toByteArray();
    }

    public static String getMimeTypeFromUrl(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // Returns null when MimeTypeMap does not know the extension.
            type = mime.getMimeTypeFromExtension(extension);
        }

        return type;
    }

    public static File createTemporaryJPEGFile(Activity activity) throws IOException {
        // The timestamp only resolves to the second, so two files named within the same second get
        // the same name.
        String imageFileName = "JPEG_" + DateUtils.getTimestamp() + ".jpg";
        File storageDir = new File(activity.getCacheDir(), "images");
        // mkdirs returns false when the folder already exists, which is the usual case after the
        // first call. The returned File is only a path, and the file itself is not created.
        storageDir.mkdirs();
        return new File(storageDir, imageFileName);
    }

    public static void loadUserPicture(Context context, ImageView imageView, String fileName) {
        loadPictureWithDefaultDrawable(context, imageView, fileName, R.drawable.icn_avatar_men);
    }

    public static void loadPictureWithDefaultDrawable(Context context, ImageView imageView, String fileName, int iconResId) {
        // A null or empty name shows the placeholder icon without any network request.
        if (fileName != null && !fileName.isEmpty()) {
            fetchPicture(context, imageView, fileName);
        } else {
            imageView.setImageResource(iconResId);
        }
    }

    public static void loadPictureWithDefaultBackgroundColor(Context context, ImageView imageView, String fileName, int colorResId) {
        if (fileName != null && !fileName.isEmpty()) {
            fetchPicture(context, imageView, fileName);
        } else {
            // Clears any earlier image so that the background colour shows through.
            imageView.setImageResource(0);
            imageView.setBackgroundColor(ContextCompat.getColor(context, colorResId));
        }
    }

    private static void fetchPicture(Context context, ImageView imageView, String fileName) {
        // Builds the download URL from configuration created anew on each call, then attaches the
        // current bearer token as the Authorization header.
        ConfigProperties configProperties = new ConfigProperties(context);
        GlideUrl downloadUrl = new GlideUrl(configProperties.getDownloadPictureUrl(fileName),
                new LazyHeaders.Builder()
                        .addHeader("Authorization", Preferences.getBearerAuthToken())
                        .build());
        try {
            Glide
                    .with(context)
                    .load(downloadUrl)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.d("PictureUtils", "Exception: " + e.getMessage());
        }
    }
}
