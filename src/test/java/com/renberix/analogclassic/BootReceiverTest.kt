/*
 * Checks that BootReceiver subscribes to the all_watchfaces topic on boot completed and on a
 * package being replaced, whether this package or any other. It also checks that the receiver does
 * nothing for other actions or for a null context or intent.
 */
package com.renberix.analogclassic

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val topics = FirebaseMessaging.getInstance().topics

    @Test
    fun bootOrAppUpdateSubscribesToTheWatchFacesTopic() {
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED)) {
            // Cleared before each case so that only that case's subscription is compared.
            topics.clear()
            // setPackage makes the broadcast explicit to this app, and the main looper must then
            // be idled to deliver it.
            context.sendBroadcast(Intent(action).setPackage(context.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(setOf("all_watchfaces"), topics)
        }
        topics.clear()
        // ACTION_PACKAGE_REPLACED goes straight to onReceive, not through a broadcast.
        BootReceiver().onReceive(context, Intent(Intent.ACTION_PACKAGE_REPLACED))
        assertEquals(setOf("all_watchfaces"), topics)
    }

    @Test
    fun otherActionsOrNoContextOrIntentDoNothing() {
        topics.clear()
        BootReceiver().onReceive(context, Intent(Intent.ACTION_SCREEN_ON))
        BootReceiver().onReceive(null, Intent(Intent.ACTION_BOOT_COMPLETED))
        BootReceiver().onReceive(context, null)
        assertEquals(emptySet<String>(), topics)
    }
}
