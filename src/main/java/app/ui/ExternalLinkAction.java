/*
 * Opens something outside the app from a Context, chosen by the action code: 0 the Wear OS watch
 * setup screen, 1 an email draft to the contact address, any other value the studio website. Each
 * launch is wrapped so that a missing handler shows a short toast and the exception goes no
 * further.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExternalLinkAction implements Function0<Unit> {
    public final int action;
    public final Context context;

    public ExternalLinkAction(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        int i = this.action;
        Context context;
        Intent intent;

        if (i == 0) {
            context = this.context;
            try {
                intent = new Intent("com.google.android.wearable.app.CONFIGURE_WATCHES");
                // NEW_TASK lets the launch succeed even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "Could not open Wear OS settings", Toast.LENGTH_SHORT).show();
            }
        } else if (i == 1) {
            context = this.context;
            try {
                // SENDTO with a mailto URI limits the choice to email apps.
                intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:contact@studio.example"));
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "Could not open email app", Toast.LENGTH_SHORT).show();
            }
        } else {
            context = this.context;
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.studio.example")));
            } catch (Exception e) {
                Toast.makeText(context, "Could not open website", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
