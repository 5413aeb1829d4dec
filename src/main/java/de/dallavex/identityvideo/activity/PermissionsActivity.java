/*
 * Requests the permissions passed in the intent and finishes with RESULT_OK once all are granted.
 * After each system answer it rechecks them. While the system would still show a rationale for at
 * least one, a dialog with the rationale message asks again. Otherwise a dialog with the settings
 * message opens the app's settings page. Declining either dialog, or opening settings, finishes
 * with RESULT_CANCELED.
 */
package de.dallavex.identityvideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import de.dallavex.identityvideo.PermissionChecker;
import de.dallavex.identityvideo.core.R;

/**
 * Asks for runtime permissions and finishes with RESULT_OK once all are granted. After a refusal it
 * explains why they are needed and asks again; when the system no longer asks, it offers the app
 * settings. Giving up finishes with RESULT_CANCELED.
 */
public class PermissionsActivity extends AppCompatActivity {
    /**
     * Read from the intent in every onCreate, including after recreation, since the result handler
     * needs it.
     */
    private String[] permissions;

    public static Intent createIntent(Context context, String[] permissions, String rationaleMessage, String settingsMessage) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra("KEY_PERMISSIONS", permissions);
        intent.putExtra("KEY_RATIONALE", rationaleMessage);
        intent.putExtra("KEY_SETTINGS", settingsMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra("KEY_PERMISSIONS");
        // Only the first creation starts a request, so a recreated activity does not send a second
        // one.
        if (savedInstanceState == null) {
            requestOrFinish();
        }
    }

    private void requestOrFinish() {
        // When everything is already granted, it finishes at once without showing the system
        // dialog.
        if (PermissionChecker.hasPermissions(this, permissions)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        // Rechecks the real permission state instead of reading grantResults, so the request code
        // and the arrays passed in are not used.
        if (PermissionChecker.hasPermissions(this, permissions)) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        boolean canAskAgain = false;
        // True as soon as one permission would show a rationale. Example: camera refused once
        // gives true and the rationale dialog; all refused with "don't ask again" gives false and
        // the settings dialog.
        for (String permission : permissions) {
            canAskAgain |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (canAskAgain) {
            showDialog(getIntent().getStringExtra("KEY_RATIONALE"), this::requestOrFinish);
        } else {
            showDialog(getIntent().getStringExtra("KEY_SETTINGS"), () -> {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                // Finishes right after opening settings, so the caller gets RESULT_CANCELED and
                // must start this screen again once the user returns.
                cancel();
            });
        }
    }

    private void showDialog(String message, Runnable onOk) {
        // Not cancelable, so only its two buttons close it; the back button reports
        // RESULT_CANCELED.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.generic_ok, (dialog, which) -> onOk.run())
                .setNegativeButton(R.string.generic_back, (dialog, which) -> cancel())
                .show();
    }

    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
