package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

public final class zam extends LruCache {
  public zam() {
    // Passes 10 as the maximum size to LruCache.
    super(10);
  }
}
