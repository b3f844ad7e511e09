/*
 * Checks and requests Android runtime permissions for storage, camera, location and phone calls.
 * Each public check builds a permission array and a reason text. checkPermission returns true only
 * when every permission is already granted; otherwise it starts a request and returns false, and
 * the outcome arrives later with the matching request code. The context must be an Activity,
 * because the request and rationale calls cast it.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvinia.ent.onetaxi.core.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * These request codes tell which permission group a later permission result belongs to.
     */
    public final static int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1101;
    public final static int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1102;
    public final static int PERMISSIONS_REQUEST_CAMERA = 1103;
    public final static int PERMISSIONS_REQUEST_CALL_PHONE = 1104;

    public static boolean checkReadExternalStoragePermission(Context context) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        String reason = context.getString(R.string.READ_EXTERNAL_STORAGE_PERMISSION);
        return checkPermission(context, permissions, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE, reason);
    }

    public static boolean checkCameraPermission(Context context) {
        // The camera check also asks for external storage read and write, so all three must be
        // granted before it returns true.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String reason = context.getString(R.string.CAMERA_PERMISSION);
        return checkPermission(context, permissions, PERMISSIONS_REQUEST_CAMERA, reason);
    }

    public static boolean checkLocationPermission(Context context) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        String reason = context.getString(R.string.LOCATION_PERMISSION);
        return checkPermission(context, permissions, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION, reason);
    }

    public static boolean checkCallPhonePermission(Context context) {
        String[] permissions = {Manifest.permission.CALL_PHONE};
        String reason = context.getString(R.string.CALL_PHONE_PERMISSION);
        return checkPermission(context, permissions, PERMISSIONS_REQUEST_CALL_PHONE, reason);
    }

    private static boolean checkPermission(final Context context, final String[] permissions, final int permissionRequestCode, String reason) {
        // Below API 23 permissions are granted at install time, so nothing is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> permissionsNotGranted = new ArrayList<>();
        boolean shouldShowRequestPermission = false;

        // Visits every permission, so permissionsNotGranted collects all missing ones. The flag is
        // set when any missing permission returns false from addPermission.
        for (String permission : permissions) {
            if (!addPermission(context, permissionsNotGranted, permission)) {
                shouldShowRequestPermission = true;
            }
        }

        if (permissionsNotGranted.size() > 0) {
            // When the flag is set, the reason dialog comes first, and the request starts only if
            // the user taps yes. Cancelling the dialog requests nothing.
            if (shouldShowRequestPermission) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PermissionDialog);
                builder.setCancelable(true);
                builder.setTitle(context.getString(R.string.PERMISSION_NECESSARY));
                builder.setMessage(reason);
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Requests the whole array, including any permissions already granted.
                        ActivityCompat.requestPermissions((Activity) context, permissions, permissionRequestCode);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                ActivityCompat.requestPermissions((Activity) context, permissions, permissionRequestCode);
            }

            // Returns false whether the dialog was shown or the request was sent directly, because
            // the grant is not known yet.
            return false;
        }

        return true;
    }

    /**
     * Adds a missing permission to the list and returns false only when
     * shouldShowRequestPermissionRationale is also false, for example a permission that was never
     * requested. A granted permission returns true and is not added.
     */
    private static boolean addPermission(Context context, List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission))
                return false;
        }
        return true;
    }

    /**
     * Requests location straight away, with no grant check and no reason dialog.
     */
    public static void requestLocationPermission(Context context) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        ActivityCompat.requestPermissions((Activity) context, permissions, PermissionUtils.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }
}
