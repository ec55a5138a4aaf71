/*
 * Publishes into activity.wearOSDeviceInfo whether a nearby Wear OS node is reachable. Google Play
 * Services is checked first, then the Data Layer's connected nodes are fetched and the first
 * nearby one is chosen. An unavailable service, no nearby node and any thrown exception all end in
 * WearOSDeviceInfo(false).
 */
package app.ui

import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.renberix.analogclassic.MainActivity
import com.renberix.analogclassic.WearOSDeviceInfo

suspend fun detectWearDevice(activity: MainActivity) {
    try {
        // Verifica la disponibilità di Google Play Services
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity)

        if (resultCode != ConnectionResult.SUCCESS) {
            activity.wearOSDeviceInfo.value = WearOSDeviceInfo(false)
            return
        }

        // Ottieni i nodi connessi via Data Layer API
        val nodeClient = Wearable.getNodeClient(activity)
        val nodesTask = nodeClient.connectedNodes
        // Tasks.await blocks the calling thread until the node list arrives, and it throws if
        // called on the main thread; that throw lands in the catch below.
        val nodes = Tasks.await(nodesTask)

        // An empty node list or one with no nearby node gives null; if several nodes are nearby,
        // the first one in the list wins.
        val connectedNode = nodes.firstOrNull { it.isNearby }

        if (connectedNode == null) {
            activity.wearOSDeviceInfo.value = WearOSDeviceInfo(false)
            return
        }

        // Controlla se è un emulatore
        val isEmulator = Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK") ||
                Build.PRODUCT.contains("sdk")

        // Build describes the phone running this code, not the watch, and this name is used only
        // when displayName is null.
        val defaultName = if (isEmulator) "Emulator Wear OS Device" else "Wear OS Device"

        activity.wearOSDeviceInfo.value = WearOSDeviceInfo(
            true,
            connectedNode.displayName ?: defaultName,
            true
        )
    } catch (e: Exception) {
        e.message
        activity.wearOSDeviceInfo.value = WearOSDeviceInfo(false)
    }
}
