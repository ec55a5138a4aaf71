/*
 * Wraps one MainActivity action as a no-argument callback, picked by the code given at
 * construction: 0 asks for the notification permission, 1 and 3 close the rationale or settings
 * dialog, 2 closes the rationale dialog and asks for the permission, and any other code closes the
 * settings dialog and opens this app's system settings page.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.renberix.analogclassic.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        if (i == 0) {
            this.activity.checkAndRequestNotificationPermission();
            return Unit.INSTANCE;
        } else if (i == 1) {
            this.activity.setShowRationaleDialog(false);
            return Unit.INSTANCE;
        } else if (i == 2) {
            this.activity.setShowRationaleDialog(false);
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so the request is
            // skipped on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.activity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            return Unit.INSTANCE;
        } else if (i == 3) {
            this.activity.setShowSettingsDialog(false);
            return Unit.INSTANCE;
        } else {
            this.activity.setShowSettingsDialog(false);
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package-scheme URI with this app's package name points the details screen at
                // this app.
                intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            } catch (Exception e) {
                e.getMessage();
                Toast.makeText(this.activity, "Could not open app settings", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
