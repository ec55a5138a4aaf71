package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.renberix.analogclassic.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler selected by action: 0 requests the permission check, 1 and 3 only dismiss a
 * dialog, 2 dismisses and requests the permission, and any other value opens the app settings.
 */
public final class ActivityAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public ActivityAction(MainActivity weatherActivity, int i) {
        this.action = i;
        this.activity = weatherActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity weatherActivity;
        int i = this.action;
        if (i == 0) {
            weatherActivity = this.activity;
            weatherActivity.checkAndRequestNotificationPermission();
            return Unit.INSTANCE;
        } else if (i == 1) {
            this.activity.setShowRationaleDialog(false);
            return Unit.INSTANCE;
        } else if (i == 2) {
            weatherActivity = this.activity;
            weatherActivity.setShowRationaleDialog(false);
            // The notification permission can only be requested at runtime from API 33 onward.
            // Below that, the dialog just closes.
            if (Build.VERSION.SDK_INT >= 33) {
                weatherActivity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            return Unit.INSTANCE;
        } else if (i == 3) {
            this.activity.setShowSettingsDialog(false);
            return Unit.INSTANCE;
        } else {
            // The dialog closes before the launch, so it is gone even if the settings screen
            // cannot be opened.
            weatherActivity = this.activity;
            weatherActivity.setShowSettingsDialog(false);
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI targets this app's own details page.
                intent.setData(Uri.fromParts("package", weatherActivity.getPackageName(), null));
                weatherActivity.startActivity(intent);
                return Unit.INSTANCE;
            } catch (Exception e) {
                e.getMessage();
                Toast.makeText(weatherActivity, "Could not open app settings", 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
