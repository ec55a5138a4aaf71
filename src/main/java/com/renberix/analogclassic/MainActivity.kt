/*
 * Hosts the main screen and runs three start-up jobs: the notification-permission request, the
 * consent information update and its form, and the watch check on the IO dispatcher. One
 * ConsentCallbacks built from the activity is the permission result callback and both consent
 * listeners. The companion's static handlers take the activity as an explicit argument. Permission
 * outcomes only set the two Compose dialog flags. launchPlayStoreOnWear reads the watch state from
 * wearOSDeviceInfo and reports each outcome as a text message.
 */
package com.renberix.analogclassic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.CheckWatchMessage
import app.ui.CheckWearOsDeviceTask
import app.ui.ConsentCallbacks
import app.ui.ForwardMessage
import app.ui.MainScreenLambda
import app.ui.NoWatchMessage
import app.ui.PlayServicesUnavailableMessage
import app.ui.PlayStoreFailedMessage
import app.ui.WearConnectFailedMessage
import app.ui.WearVerifyFailedMessage
import app.ui.detectWearDevice
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    // Written by the watch check, read by the main screen
    @JvmField
    val wearOSDeviceInfo = MutableStateFlow(WearOSDeviceInfo(false))

    /**
     * Backed by Compose state, so setting either flag recomposes whatever reads it.
     * checkAndRequestNotificationPermission and onNotificationPermissionResult set them.
     */
    var showRationaleDialog by mutableStateOf(false)
    var showSettingsDialog by mutableStateOf(false)

    /**
     * Assigned in onCreate before any permission request, because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Private, yet the companion handlers read it through the activity parameter. It is assigned
     * before requestConsentInfoUpdate, so a callback that reads it finds it set.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callbacks = ConsentCallbacks(this)
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), callbacks)
        // The screen's composable is built from this activity and invoked inside setContent, so it
        // can read the state held here.
        setContent { MainScreenLambda(this, 3)() }

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Both the success and failure listeners are the same callbacks object, which leads to
        // onConsentInfoUpdated or onConsentInfoUpdateFailed.
        consentInformation.requestConsentInfoUpdate(
            this, ConsentRequestParameters.Builder().build(), callbacks, callbacks
        )
        // Asked at start only, not again when the screen is recreated (e.g. rotated).
        if (savedInstanceState == null) checkAndRequestNotificationPermission()
        // The watch check blocks on the node list, so it runs off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { CheckWearOsDeviceTask(this@MainActivity)() }
    }

    // Before API 33 notifications need no runtime permission.
    fun checkAndRequestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // The branches run in order. A granted permission does nothing, a case where the system
        // advises an explanation raises the rationale dialog flag, and otherwise the system
        // request starts and its answer reaches onNotificationPermissionResult.
        when {
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> Unit
            shouldShowRequestPermissionRationale(permission) -> showRationaleDialog = true
            else -> requestPermissionLauncher.launch(permission)
        }
    }

    suspend fun checkWearOSDevice() = detectWearDevice(this)

    /**
     * Sends this app's store link to the nearby watch, which opens it in the Play Store there;
     * the outcome goes to callback as a message. Blocks on the Tasks, so call it off the main thread.
     */
    suspend fun launchPlayStoreOnWear(context: Context, callback: (String) -> Any?) {
        // This wraps callback so the message helpers get a (String) -> Unit and whatever callback
        // returns is dropped.
        val report: (String) -> Unit = { callback(it) }
        try {
            val availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            // Any result other than SUCCESS stops here, before any Wearable API call.
            if (availability != ConnectionResult.SUCCESS) {
                PlayServicesUnavailableMessage(report)()
                return
            }
            val nodes = try {
                // Tasks.await blocks the calling thread and throws if the task fails. Any such
                // failure is reported as a connection failure rather than reaching the outer
                // catch.
                Tasks.await(Wearable.getNodeClient(context).connectedNodes)
            } catch (e: Exception) {
                WearConnectFailedMessage(report)()
                return
            }
            // Only a nearby node qualifies, and with several the first in the returned list is
            // used.
            val node = nodes.firstOrNull { it.isNearby }
            if (node == null) {
                NoWatchMessage(report)()
                return
            }
            val info = wearOSDeviceInfo.value
            // This reads the state the last watch check wrote. Until a check stores a compatible
            // result, the initial WearOSDeviceInfo(false) fails this test, since
            // isWearOS4Compatible also defaults to false, and the user gets the verify-failed
            // message.
            if (!info.isConnected || !info.isWearOS4Compatible) {
                WearVerifyFailedMessage(report)()
                return
            }
            try {
                val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
                // The message goes to the chosen node's id, with the store link as the string's
                // bytes in the Kotlin default UTF-8 encoding. A failed send is reported as a store
                // failure.
                Tasks.await(Wearable.getMessageClient(context).sendMessage(node.id, PLAY_STORE_PATH, link.toByteArray()))
            } catch (e: Exception) {
                PlayStoreFailedMessage(report)()
                return
            }
            // This runs only after the send completed, so the user is told to look at the watch.
            CheckWatchMessage(report)()
        } catch (e: Exception) {
            // The inner try blocks return on their own failures, so only exceptions from the other
            // steps reach this point. When e.message is null, the exception's toString is
            // forwarded instead.
            ForwardMessage(report, e.message ?: e.toString())()
        }
    }

    companion object {
        private const val TAG = "MainActivity"
        const val PLAY_STORE_PATH = "/open_play_store"

        // Consent information updated: load the form where one is available.
        @JvmStatic
        fun onConsentInfoUpdated(activity: MainActivity) {
            // With no form available, nothing further happens and no form is loaded.
            if (activity.consentInformation.isConsentFormAvailable) {
                val callbacks = ConsentCallbacks(activity)
                UserMessagingPlatform.loadConsentForm(activity, callbacks, callbacks)
            }
        }

        // Consent form loaded: shown while consent is still required.
        @JvmStatic
        fun onConsentFormLoaded(activity: MainActivity, form: ConsentForm) {
            // The form is shown only while the status is REQUIRED. The dismissal callback logs
            // only a non-null error.
            if (activity.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                form.show(activity) { error -> error?.let { Log.w(TAG, "Consent form: ${it.message}") } }
            }
        }

        /**
         * A failed update is only logged, and the app goes on without a consent form.
         */
        @JvmStatic
        fun onConsentInfoUpdateFailed(activity: MainActivity, error: FormError) {
            Log.w(TAG, "Consent information update failed: ${error.message}")
        }

        @JvmStatic
        fun onConsentFormLoadFailed(activity: MainActivity, error: FormError) {
            // A load failure is also only logged and is not retried.
            Log.w(TAG, "Consent form failed to load: ${error.message}")
        }

        // Notification permission answer; a denial explains why, or points to the settings.
        @JvmStatic
        fun onNotificationPermissionResult(activity: MainActivity, granted: Boolean) {
            if (granted) return
            // Before API 33 the rationale check is skipped, so a denial there goes straight to the
            // settings dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                // On API 33 the first denial usually makes the system advise a rationale, so the
                // rationale dialog appears. After a later denial the system stops advising it and
                // asking again shows no prompt, so the else branch offers the settings dialog.
                activity.showRationaleDialog = true
            } else {
                activity.showSettingsDialog = true
            }
        }
    }
}
