/*
 * Renders a View into a JPEG file on a white background and offers it through the system share
 * chooser. The file comes from PictureUtils, is exposed through a FileProvider Uri for the given
 * authority, and its MIME type is derived from that Uri. IOExceptions are printed and end the
 * share.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SharingUtils {

    public static void startShareActivity(Activity activity, View view, String authority) {
        FileOutputStream out = null;

        try {
            String mimeType;

            // The bitmap takes the view's current size, so the view must already be laid out.
            Bitmap bitmap =
                    Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            File file = PictureUtils.createTemporaryJPEGFile(activity);

            Canvas canvas = new Canvas(bitmap);
            // Fills the canvas white so that transparent parts of the view come out white, because
            // JPEG has no alpha channel.
            canvas.drawRGB(255, 255, 255);

            // The drawing cache is turned on only for the capture and turned off right after.
            view.setDrawingCacheEnabled(true);
            canvas.drawBitmap(view.getDrawingCache(), 0, 0, new Paint());
            view.setDrawingCacheEnabled(false);

            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();
            out.close();

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            Uri URI = FileProvider.getUriForFile(activity, authority, file);
            mimeType = PictureUtils.getMimeTypeFromUrl(URI.toString());
            startSharingActivity(activity, URI, mimeType);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when an exception occurred after it was opened; on success it has
            // already been closed above.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void startSharingActivity(Activity activity, Uri imageUri, String mimeType) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // grants read permission on the uri to the target app
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType(mimeType);
        // Shows the chooser with an empty title.
        Intent sharingIntent = Intent.createChooser(share, "");
        activity.startActivity(sharingIntent);
    }
}
