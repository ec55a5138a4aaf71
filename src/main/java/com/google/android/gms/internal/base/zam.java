package com.google.android.gms.internal.base;

import collection.BoundedCollection;

public final class zam extends BoundedCollection {
  public zam() {
    // Passes 10 as the bound to BoundedCollection.
    super(10);
  }
}
