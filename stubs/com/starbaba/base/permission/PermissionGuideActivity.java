// Stand-in for the permission guide page of the maker's base library: toasts the tips, asks the system, reports its answer.
package com.starbaba.base.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionGuideActivity extends Activity {

    private static PermissionCallback sCallback;

    public interface PermissionCallback {
        void onResult(boolean isAllGranted, List<String> granted, List<String> deniedForEver);
    }

    public static void requestPermissionAndToast(Activity activity, String tips, PermissionCallback callback, String... permissions) {
        Toast.makeText(activity, tips, Toast.LENGTH_LONG).show();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true, Arrays.asList(permissions), new ArrayList<>());
            return;
        }
        sCallback = callback;
        activity.startActivity(new Intent(activity, PermissionGuideActivity.class)
                .putExtra("permissions", missing.toArray(new String[0])));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> deniedForEver = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!shouldShowRequestPermissionRationale(permissions[i])) {
                deniedForEver.add(permissions[i]);
            }
        }
        PermissionCallback callback = sCallback;
        sCallback = null;
        finish();
        if (callback != null) {
            callback.onResult(granted.size() == permissions.length, granted, deniedForEver);
        }
    }
}
