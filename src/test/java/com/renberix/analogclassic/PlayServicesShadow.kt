package com.renberix.analogclassic

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google Play services' availability on this machine (robolectric.properties registers it): the
 * real class answers SERVICE_INVALID here, so this answers SERVICE_MISSING until a run says that
 * services are there, or throws the failure a test sets.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesShadow {
    companion object {
        @JvmStatic var available = false
        @JvmStatic var failure: RuntimeException? = null
    }

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int {
        failure?.let { throw it }
        return if (available) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_MISSING
    }
}
