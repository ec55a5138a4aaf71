package com.renberix.analogclassic

// What the last watch check found
data class WearOSDeviceInfo(
    val isConnected: Boolean,
    val deviceName: String = "",
    val isWearOS4Compatible: Boolean = false,
    val batteryLevel: Int = 0,
    val wearOsVersion: String = "Unknown"
)
