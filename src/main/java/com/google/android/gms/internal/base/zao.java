package com.google.android.gms.internal.base;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ContextCompat {
  @ResultIgnorabilityUnspecified
  @Deprecated
  public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
    // zan.zaa() is called a second time below; flags is 2 if that call returns true, otherwise 0.
    if (zan.zaa()) {
      boolean flag = zan.zaa();
      return context.registerReceiver(broadcastReceiver, intentFilter, true != flag ? 0 : 2);
    } else {
      // This path calls the overload without a flags argument.
      return context.registerReceiver(broadcastReceiver, intentFilter);
    }
  }
}
