/*
 * Resolves a content Uri to a file path string by reading the MediaStore DATA column. The API 19
 * route treats the Uri as a document Uri, takes the id after the colon and looks it up among
 * external images by _ID. If the Uri is not a document Uri, it queries the Uri itself. The older
 * route reads the same column through a CursorLoader.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathUtils {

    /**
     * Returns an empty string when the cursor is null or has no rows, and the DATA value of the
     * first row otherwise.
     */
    public static String getRealPathFromUri_API19(Context context, Uri uri){
        String filePath = "";

        String[] column = { MediaStore.Images.Media.DATA };

        Cursor cursor = getQueryToContent(context, uri, column);

        if (cursor != null && cursor.moveToFirst()) {
            filePath = cursor.getString(cursor.getColumnIndex(column[0]));
            cursor.close();
        }

        return filePath;
    }

    private static Cursor getQueryToContent(Context context, Uri uri, String[] column){
        try {
            // DocumentsContract.getDocumentId throws IllegalArgumentException for Uris that are
            // not document Uris; the catch below then queries the given Uri directly.
            String imageId = getImageId(uri);
            String sel = MediaStore.Images.Media._ID + "=?";

            return context.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{ imageId }, null);
        } catch (IllegalArgumentException e) {
            return context.getContentResolver().
                    query(uri, column, null, null, null);
        }
    }

    // Document ids have the form "type:id"; returns "0" when there is no id part
    private static String getImageId(Uri uri) throws IllegalArgumentException{
        String wholeID = DocumentsContract.getDocumentId(uri);
        if(wholeID == null) {
            return "0";
        }
        // Example: "image:42" splits into ["image", "42"], so the id is "42"; an id with no colon
        // gives one element and falls back to "0".
        String[] split = wholeID.split(":");
        if(split.length < 2){
            return "0";
        }
        return split[1];
    }

    public static String getRealPathFromUri_APIBelow19(Context context, Uri contentUri){
        String[] proj = { MediaStore.Images.Media.DATA };
        String result = null;

        CursorLoader cursorLoader = new CursorLoader(
                context,
                contentUri, proj, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread.
        Cursor cursor = cursorLoader.loadInBackground();

        if(cursor != null){
            // Throws IllegalArgumentException if the cursor has no DATA column.
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor leaves the result null.
            if (cursor.moveToFirst()) {
                result = cursor.getString(column_index);
            }
        }
        return result;
    }
}
