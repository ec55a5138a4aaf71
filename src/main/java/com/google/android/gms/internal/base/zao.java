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
    // zan.zaa() is called a second time below; the receiver is exported if that call returns true.
    if (zan.zaa()) {
      return context.registerReceiver(broadcastReceiver, intentFilter, zan.zaa() ? RECEIVER_EXPORTED : 0);
    } else {
      // This path calls the overload without a flags argument.
      return context.registerReceiver(broadcastReceiver, intentFilter);
    }
  }
}
