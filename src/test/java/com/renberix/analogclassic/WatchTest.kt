/*
 * Checks under Robolectric how MainActivity tracks and uses a paired watch. The status card and
 * install button follow a nearby watch, which is checked again on resume. checkWearOSDevice picks
 * the nearby node and reports its name or a default. launchPlayStoreOnWear sends the app's store
 * link to the watch or reports each failure as a message. Each case resets the world first, then
 * sets Wearable.failure or PlayServicesShadow.failure to make one step fail.
 */
package com.renberix.analogclassic

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class WatchTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The third argument marks the node as nearby, which launch and the device check look for.
     */
    private val pixel = Node("node-1", "Pixel Watch", true)

    @Test
    fun statusCardFollowsTheNearbyWatchAndIsCheckedAgainOnResume() {
        world(services = true)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("No Wear OS watch connected").assertExists()

        Wearable.watches.add(pixel)
        // Moving back through STARTED to RESUMED runs onResume, which checks the watches again and
        // finds the one just added.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.waitUntil(5000) { rule.shows("Connected: Pixel Watch") }
        rule.onNodeWithText("Install on Wear OS Watch").assertIsEnabled()
    }

    @Test
    fun noServicesNoNearbyWatchOrNoNodeListMeansNoDevice() {
        world(services = false, pixel)
        val activity = rule.launch()
        rule.onNodeWithText("No Wear OS watch connected").assertExists()
        rule.onNodeWithText("Install on Wear OS Watch").assertIsNotEnabled()
        // Runs the check off the main thread and returns the state it stored.
        fun check(): WearOSDeviceInfo = runBlocking(Dispatchers.IO) {
            activity.checkWearOSDevice()
            activity.wearOSDeviceInfo.value
        }
        world(services = true, Node("node-2", "Galaxy Watch", false), pixel)
        // Of a non-nearby node and a nearby one, the nearby one is reported, with its name.
        assertEquals(WearOSDeviceInfo(true, "Pixel Watch", true), check())
        world(services = true, Node("node-2", "Galaxy Watch", false))
        assertEquals(WearOSDeviceInfo(false), check())
        world(services = true, pixel)
        Wearable.failure = "nodes"
        // A failed node query counts as no watch, even though one is nearby.
        assertEquals(WearOSDeviceInfo(false), check())

        // A watch without a name gets the default one, the emulator's on an emulator.
        world(services = true, Node("node-3", null, true))
        assertEquals("Wear OS Device", check().deviceName)
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64a:15")
        // With this emulator fingerprint, the default name changes.
        assertEquals("Emulator Wear OS Device", check().deviceName)
    }

    @Test
    fun installSendsTheStoreLinkToTheWatchAndReportsIt() {
        world(services = true, pixel)
        rule.launch()
        rule.onNodeWithText("Install on Wear OS Watch").performScrollTo().performClick()
        rule.waitUntil(5000) { Wearable.received.isNotEmpty() }
        // Each sent message is recorded as watch name, path and data.
        assertEquals(listOf("Pixel Watch /open_play_store https://play.google.com/store/apps/details?id=com.renberix.analogclassic"),
            Wearable.received)
        rule.waitUntil(5000) { rule.shows("Please check your watch to continue the installation") }
        rule.onNodeWithText("Attention").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Attention").assertDoesNotExist()
    }

    @Test
    fun installReportsEachFailure() {
        world(services = true, pixel)
        val activity = rule.launch()
        // launchPlayStoreOnWear reports through its callback, and the last message given is
        // returned.
        fun install(): String = runBlocking(Dispatchers.IO) {
            var message = ""
            activity.launchPlayStoreOnWear(activity) { message = it }
            message
        }
        Wearable.failure = "send"
        assertEquals("Could not open Play Store on watch. Please install manually from your watch.", install())
        Wearable.failure = "nodes"
        assertEquals("Could not connect to Wear OS. Please check if your watch is properly paired.", install())
        // world clears the failure set above, leaving only the watch's distance at fault.
        world(services = true, Node("node-2", "Galaxy Watch", false))
        assertEquals("No Wear OS watch connected nearby. Please make sure your watch is paired and connected.", install())
        world(services = true, pixel)
        // The stored state says connected but has its third flag false, which install refuses.
        activity.wearOSDeviceInfo.value = WearOSDeviceInfo(true, "Pixel Watch", false)
        assertEquals("Could not verify Wear OS connection. Please check your watch settings.", install())
        PlayServicesShadow.failure = IllegalStateException("Play services crashed")
        // The thrown exception's own message is what gets reported.
        assertEquals("Play services crashed", install())
        world(services = false, pixel)
        assertEquals("Google Play Services not available", install())
    }
}
