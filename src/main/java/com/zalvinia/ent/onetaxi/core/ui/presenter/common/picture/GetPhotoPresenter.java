/*
 * Launches camera capture or gallery selection from an Activity or Fragment, then turns the
 * returned image into JPEG preview bytes and a Base64 Picture body for the attached View. For the
 * camera, dispatchTakePictureIntent creates a temporary file, stores its path in currentFileName
 * and hands the camera a FileProvider URI. handleTakePicture later reads that same path back, so
 * it must run after a capture started by this same instance. For the gallery, handleSelectPicture
 * works from the result Intent's URI. Both result paths read the EXIF orientation and rotate the
 * bitmap upright before pushing it to the view.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture;

import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;
import static android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.common.utils.PictureUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.RealPathUtils;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GetPhotoPresenter {
    private static final String TAG = GetPhotoPresenter.class.getCanonicalName();
    private Context appContext;
    /**
     * Absolute path of the temporary capture file. Either dispatchTakePictureIntent overload
     * writes it, and handleTakePicture and handlePictureBitmap read it, so it carries state from
     * launching the camera to handling its result.
     */
    private String currentFileName;

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Receives the preview bytes and Picture bodies. Every push checks it for null, so results
     * that arrive with no view attached are dropped.
     */
    private View view;

    public interface View extends RestView {
        void updatePicturePreview(byte[] bitmap);

        void updatePictureBody(Picture picture);
    }

    @Inject
    public GetPhotoPresenter(Application application) {
        // Kept as the application context rather than an Activity, and used only for the content
        // resolver when reading a selected image.
        this.appContext = application.getApplicationContext();
    }

    public void handleTakePicture() {

        try {
            File file = new File(currentFileName);

            // When the file is missing, no callback reaches the view.
            if (file.exists()) {
                int orientation = getOrientationFromFilePath(file.getPath());

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        // Rotated photos are decoded with inSampleSize 4, so a 4000x3000 capture
                        // becomes 1000x750 and then 750x1000 after the 90-degree turn.
                        handlePictureBitmap(rotateBitmap(BitmapFactory
                                .decodeFile(currentFileName, getBitmapFactoryOptions()), 90));
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        handlePictureBitmap(rotateBitmap(BitmapFactory
                                .decodeFile(currentFileName, getBitmapFactoryOptions()), 180));
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        handlePictureBitmap(rotateBitmap(BitmapFactory
                                .decodeFile(currentFileName, getBitmapFactoryOptions()), 270));
                        break;
                    default:
                        // Photos that need no rotation are decoded without options, at full
                        // resolution.
                        handlePictureBitmap(BitmapFactory.decodeFile(currentFileName));
                }
            }

        } catch (IOException e) {
            // EXIF read failures are only logged, and the view receives nothing.
            Log.e(TAG, "handleTakePicture: " + e.getMessage());
        }
    }

    private int getOrientationFromFilePath(String filePath) throws IOException {
        // A null or empty path yields 0, which matches no rotation case, so callers keep the
        // bitmap as it is.
        int orientation = 0;

        if (StringUtils.isNotEmpty(filePath)) {
            ExifInterface exif = new ExifInterface(filePath);
            // A missing orientation tag falls back to ORIENTATION_UNDEFINED, which the callers'
            // default branch also handles.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        }

        return orientation;
    }

    private void handlePictureBitmap(Bitmap bitmap) {
        // The same JPEG bytes feed both the preview and the Base64 body, so the two match.
        byte[] array = convertBitmapToByteArray(bitmap);

        Picture picture = new Picture();
        picture.setFile(Base64.encodeToString(array, Base64.DEFAULT));
        // The mime type comes from the temporary file's name, not from the image content.
        picture.setMimeType(PictureUtils.getMimeTypeFromUrl(currentFileName));

        if (view != null) {
            view.updatePicturePreview(array);
            view.updatePictureBody(picture);
        }

        // The bitmap is recycled only after both view calls. The byte array is a separate copy and
        // stays usable afterwards.
        bitmap.recycle();
    }

    private byte[] convertBitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        //quality 0 (max compression) to 100 (no compression)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);

        // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray still returns the
        // compressed data.
        try {
            stream.flush();
            stream.close();
        } catch (IOException e) {
            Log.e(TAG, "convertBitmapToByteArray: " + e.getMessage());
        }

        return stream.toByteArray();
    }

    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates into a new bitmap sized to the turned bounds, with filtering to smooth resampled
        // pixels. A 90 or 270-degree turn swaps width and height.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    private BitmapFactory.Options getBitmapFactoryOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = false;
        // Decodes one pixel in four along each side, a sixteenth of the pixel count, to limit
        // memory for a large capture.
        options.inSampleSize = 4;

        return options;
    }

    public void handleSelectPicture(Activity activity, Intent data) {
        if (data != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(appContext.getContentResolver(), data.getData());

                // EXIF needs a file path, so the content URI is resolved to one first. An empty
                // result means no rotation is applied.
                String filePath = getRealPathFromURI(activity, data.getData());
                int orientation = getOrientationFromFilePath(filePath);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotateBitmap(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotateBitmap(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotateBitmap(bitmap, 270);
                        break;
                    default:
                        break;
                }

                // Both the Base64 text and the preview bytes come from the already rotated bitmap,
                // through PictureUtils.
                String pictureBase64 = PictureUtils.convertBitmapToBase64String(bitmap);

                if (bitmap != null) {

                    if (view != null) {
                        view.updatePicturePreview(PictureUtils.convertBitmapToByteArray(bitmap));
                    }

                    Picture picture = new Picture();
                    picture.setFile(pictureBase64);
                    // Unlike the camera path, the mime type here comes from the content resolver
                    // for the selected URI.
                    picture.setMimeType(appContext.getContentResolver().getType(data.getData()));

                    if (view != null) {
                        view.updatePictureBody(picture);
                    }

                    bitmap.recycle();
                }

            } catch (IOException e) {
                // Read errors on a selected image are logged at debug level, and the view gets
                // nothing.
                Log.d(TAG, "onSelectPictureResult: " + e.getMessage());
            }

        }
    }

    private String getRealPathFromURI(Activity activity, Uri contentUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return RealPathUtils.getRealPathFromUri_API19(activity, contentUri);
        } else {
            return RealPathUtils.getRealPathFromUri_APIBelow19(activity, contentUri);
        }
    }

    public void dispatchTakePictureIntent(Activity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Proceeds only when some installed app can handle image capture. Otherwise the call does
        // nothing.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = PictureUtils.createTemporaryJPEGFile(activity);
                // Stores the path that handleTakePicture reads when the camera result comes back.
                currentFileName = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            // If creating the temporary file failed, the exception is swallowed and no camera is
            // launched.
            if (photoFile != null) {
                // The camera app gets a content URI built with the authority from
                // getAuthFileProvider, not a raw file path.
                final Uri photoUri = FileProvider.getUriForFile(activity, getAuthFileProvider(activity), photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                provideGrantPermission(takePictureIntent, activity, photoUri);

                // CAMERA_PICTURE_REQUEST marks camera results and FILE_PICTURE_REQUEST gallery
                // results; callers must match these in their result handling.
                activity.startActivityForResult(takePictureIntent, ActivityCodes.CAMERA_PICTURE_REQUEST);
            }
        }
    }

    public void dispatchSelectPictureIntent(Activity activity) {
        // Start the Intent
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Opens a chooser over apps able to supply any image type. handleSelectPicture reads the
        // result.
        activity.startActivityForResult(Intent.createChooser(intent,
                "Select picture"), ActivityCodes.FILE_PICTURE_REQUEST);
    }

    /**
     * Follows the same steps as the Activity overload, but the result is delivered to the
     * Fragment. The host Activity supplies the package manager, the file location and the provider
     * context.
     */
    public void dispatchTakePictureIntent(Fragment fragment) {
        final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;

            try {
                photoFile = PictureUtils.createTemporaryJPEGFile(fragment.getActivity());
                currentFileName = photoFile.getAbsolutePath();

            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {
                final Uri photoUri = FileProvider.getUriForFile(fragment.getActivity(),
                        getAuthFileProvider(fragment.getActivity()), photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                provideGrantPermission(takePictureIntent, fragment.getActivity(), photoUri);

                fragment.startActivityForResult(takePictureIntent, ActivityCodes.CAMERA_PICTURE_REQUEST);
            }
        }
    }

    public void dispatchSelectPictureIntent(Fragment fragment) {
        // Start the Intent
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        fragment.startActivityForResult(Intent.createChooser(intent,
                "Select picture"), ActivityCodes.FILE_PICTURE_REQUEST);
    }

    /**
     * Both camera dispatch methods pass this value to FileProvider.getUriForFile, so it must match
     * a provider authority declared for the app.
     */
    public String getAuthFileProvider(Activity activity) {
        //override to return the file provider authority
        return "";
    }

    private void provideGrantPermission(Intent intent, Activity activity, Uri photoUri) {
       // On API 21 and up, adding the grant flags is all this method does.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION | FLAG_GRANT_READ_URI_PERMISSION);
       } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
           // On API 16 to 20, the URI is also placed in ClipData, because the grant flags apply to
           // the URIs carried there.
           intent.setClipData(ClipData.newUri(activity.getContentResolver(), "A photo", photoUri));
           intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION | FLAG_GRANT_READ_URI_PERMISSION);
       } else {
           // Below API 16, read and write access is granted explicitly to the package of every
           // activity that can handle the intent.
           List<ResolveInfo> resInfoList = activity.getPackageManager()
                   .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

           for (ResolveInfo resolveInfo : resInfoList) {
               String packageName = resolveInfo.activityInfo.packageName;
               activity.grantUriPermission(packageName, photoUri,
                       FLAG_GRANT_WRITE_URI_PERMISSION | FLAG_GRANT_READ_URI_PERMISSION);
           }
       }
    }
}
