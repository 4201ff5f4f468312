/*
 * A caller starts this screen through the static startActivityForResult, passing the permissions
 * to ask for. onCreate answers at once when each one is already held; otherwise it hands the whole
 * array to the system dialog, and onRequestPermissionsResult turns the grant results into the
 * answer. answer() sets the result code and closes the screen.
 */
package com.prinolio.wzy.Course.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the given permissions and answers its caller: result 0 when all are granted, 1 when
 * any is denied.
 */
public class PermissionsActivity extends AppCompatActivity {

    private static final int PERMISSIONS_GRANTED = 0;
    private static final int PERMISSIONS_DENIED = 1;
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * The results are 0 and 1 rather than RESULT_OK, so the caller must compare against those
     * numbers.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Requests the full array, not only the missing permissions; those already held
                // come back granted.
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        answer(PERMISSIONS_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry must be PERMISSION_GRANTED (0). For example, results [0, -1] stop at the -1
        // and answer 1.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                answer(PERMISSIONS_DENIED);
                return;
            }
        }
        // An empty result array is treated as a denial.
        answer(grantResults.length > 0 ? PERMISSIONS_GRANTED : PERMISSIONS_DENIED);
    }

    private void answer(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
