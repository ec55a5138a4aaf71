/*
 * Subscribes Firebase Messaging to the "all_watchfaces" topic again after the device boots or an
 * app package is replaced. onReceive picks a handler from the intent action, and both handlers
 * call the same resubscription method. Every layer catches its own exceptions, so a failure never
 * leaves onReceive.
 */
package com.renberix.analogclassic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class BootReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "\uD83D\uDD04 BootReceiver"
        private const val FCM_TOPIC = "all_watchfaces"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both arguments are platform-nullable here, and a null one ends the broadcast with no
        // work.
        if (context == null || intent == null) return
        
        try {
            when (intent.action) {
                Intent.ACTION_BOOT_COMPLETED -> {
                    handleBootCompleted(context)
                }
                // Other actions match no branch and are ignored.
                Intent.ACTION_MY_PACKAGE_REPLACED, 
                Intent.ACTION_PACKAGE_REPLACED -> {
                    handlePackageReplaced(context)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
    
    private fun handleBootCompleted(context: Context) {
        try {
            // Riabilita la sottoscrizione FCM dopo il boot
            reSubscribeToFCMTopic()
        } catch (e: Exception) {
            e.message
        }
    }
    
    private fun handlePackageReplaced(context: Context) {
        try {
            // Riabilita la sottoscrizione FCM dopo aggiornamento app
            reSubscribeToFCMTopic()
        } catch (e: Exception) {
            e.message
        }
    }
    
    private fun reSubscribeToFCMTopic() {
        try {
            val messaging = FirebaseMessaging.getInstance()
            // The returned Task completes asynchronously, possibly after onReceive has returned;
            // on failure the listener only reads the exception message.
            messaging.subscribeToTopic(FCM_TOPIC)
                .addOnCompleteListener { task: Task<Void> ->
                    if (!task.isSuccessful) {
                        task.exception?.message
                    }
                }
        } catch (e: Exception) {
            e.message
        }
    }
}
