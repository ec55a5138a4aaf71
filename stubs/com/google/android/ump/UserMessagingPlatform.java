/*
 * Stand-in for Google's User Messaging Platform (consent for ads), which no registry here serves:
 * plain answers through the listeners. Consent is asked for once: the status stays in the app's
 * shared preferences (see ConsentInformation), and showing the form records it as obtained.
 */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        ConsentInformation information = getConsentInformation(context);
        if (information.isConsentFormAvailable()) {
            success.onConsentFormLoadSuccess(new ConsentForm(information));
        } else {
            failure.onConsentFormLoadFailure(new FormError("No consent form is available"));
        }
    }
}
