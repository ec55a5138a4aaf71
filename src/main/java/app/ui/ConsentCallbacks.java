/*
 * Bridges Google's User Messaging Platform consent flow and a Boolean activity result to
 * MainActivity: each of the five callback methods calls one static MainActivity handler, passing
 * the stored activity first and the callback's own argument, if any, unchanged.
 */
package app.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.renberix.analogclassic.MainActivity;

// Forwards the UMP consent callbacks and a boolean result to MainActivity.
public final class ConsentCallbacks
		implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
					   UserMessagingPlatform.OnConsentFormLoadFailureListener,
					   ConsentInformation.OnConsentInfoUpdateSuccessListener,
					   ConsentInformation.OnConsentInfoUpdateFailureListener,
					   androidx.activity.result.ActivityResultCallback<Boolean> {
	/**
	 * Set once in the constructor; every forwarded call hands this same instance to the static
	 * handler.
	 */
	public final MainActivity activity;

	public ConsentCallbacks(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConsentFormLoadFailure(FormError error) {
		MainActivity.onConsentFormLoadFailed(activity, error);
	}

	@Override
	public void onConsentFormLoadSuccess(ConsentForm form) {
		MainActivity.onConsentFormLoaded(activity, form);
	}

	@Override
	public void onConsentInfoUpdateFailure(FormError formError) {
		MainActivity.onConsentInfoUpdateFailed(activity, formError);
	}

	@Override
	public void onConsentInfoUpdateSuccess() {
		// The update-success callback carries no data, so only the activity is forwarded.
		MainActivity.onConsentInfoUpdated(activity);
	}

	/**
	 * granted must not be null; null throws NullPointerException.
	 */
	@Override
	public void onActivityResult(Boolean granted) {
		MainActivity.onNotificationPermissionResult(activity, granted);
	}
}
