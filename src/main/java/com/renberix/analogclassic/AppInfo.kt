package com.renberix.analogclassic

// Data class per i metadati delle app
data class AppInfo(
    val name: String,
    val description: String,
    val iconResId: Int,
    val playStoreUrl: String,
    val isVideo: Boolean = false,
    val videoResId: Int? = null
)
