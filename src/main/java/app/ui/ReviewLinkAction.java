/*
 * Click handler for the store link buttons: it first sets visibleState to false, then opens a
 * store page with a view intent. Code 0 opens the developer's Google Play listing and any other
 * value the Samsung Themes seller list. The flag is cleared before the launch, so the surrounding
 * UI closes even when no app can open the link.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewLinkAction implements Function0 {
    public final Context context;
    public final MutableState visibleState;
    public final int action;

    public ReviewLinkAction(Context context, MutableState visibleState, int i) {
        this.action = i;
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Context context;


        if (i == 0) {
            MutableState mutableState = this.visibleState;
            mutableState.setValue(Boolean.FALSE);
            Context context2 = this.context;
            // Any exception from the launch, such as no activity handling the URI, turns into a
            // short toast.
            try {
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
            } catch (Exception e) {
                Toast.makeText(context2, "Could not open Google Play Store", Toast.LENGTH_SHORT).show();
            }
        } else {
            MutableState mutableState2 = this.visibleState;
            mutableState2.setValue(Boolean.FALSE);
            context = this.context;
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.samsung.com/theme/SellerProductList.as?id=YOUR_SELLER_ID&from=GBadge_02_220_tag")));
            } catch (Exception e2) {
                Toast.makeText(context, "Could not open Samsung Themes", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
