/*
 * Click handler whose two fields change meaning with the action code. Code 0 treats both as
 * MutableState flags and raises the first on Samsung devices and the second elsewhere. Any other
 * code treats first as AppInfo and second as a Context, and opens the app's Play Store URL, with a
 * toast if that fails.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.renberix.analogclassic.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class StoreLinkAction implements Function0<Unit> {
    public final int action;
    public final Object first;
    public final Object second;

    public StoreLinkAction(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        int i = this.action;
        Context activity;
        if (i == 0) {
            // The third argument makes the comparison ignore case, so a manufacturer of "Samsung"
            // or "SAMSUNG" also matches.
            if (StringsKt.equals(Build.MANUFACTURER, "samsung", true)) {
                ((MutableState) first).setValue(Boolean.TRUE);
            } else {
                ((MutableState) second).setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        AppInfo appInfo = (AppInfo) first;
        activity = (Context) second;

        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appInfo.getPlayStoreUrl())));
        } catch (Exception e) {
            Toast.makeText(activity, "Could not open Google Play Store", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
