/*
 * Checks and requests the nine listed permissions for the navigation activity, calling its
 * getAlllPermissions only when all of them are held. getAlllPermissionsWithCheck either calls it
 * at once or starts a request with code 0. The activity's onRequestPermissionsResult forwards the
 * outcome here, where the code is matched and all results are verified before the call.
 */
package com.dravino.johomeweitao.activity;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ConstantConditions")
final class PritaRenNigationActivityPermissionsDispatcher {
    private static final int REQUEST_GETALLLPERMISSIONS = 0;
    private static final String[] PERMISSION_GETALLLPERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.CALL_PHONE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_CONTACTS};
    private PritaRenNigationActivityPermissionsDispatcher() {
    }
    static void getAlllPermissionsWithCheck(PritaRenNigationActivity target) {
        // If all nine are already granted, no request dialog appears and the target method runs at
        // once.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETALLLPERMISSIONS)) {
            target.getAlllPermissions();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETALLLPERMISSIONS, REQUEST_GETALLLPERMISSIONS);
        }
    }
    static void onRequestPermissionsResult(PritaRenNigationActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_GETALLLPERMISSIONS:
            // When the target SDK is below M, the result array is not relied on. Current
            // permissions are checked again, and the method returns if any is missing.
            if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETALLLPERMISSIONS)) {
                return;
            }
            // Any denied entry skips the call; the activity handles the denied-permissions dialog
            // itself.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.getAlllPermissions();
            }
            break;
        default:
            break;
        }
    }
}
