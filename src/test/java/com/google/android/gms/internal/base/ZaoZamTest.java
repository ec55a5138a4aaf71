/*
 * Checks under Robolectric that zao.zaa registers a receiver that gets matching broadcasts and
 * carries the RECEIVER_EXPORTED flag. It also checks that zam holds at most ten entries and drops
 * the key put first.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ZaoZamTest {
    @Test
    public void zaoRegistersAnExportedReceiver() {
        Application context = ApplicationProvider.getApplicationContext();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };

        zao.zaa(context, receiver, new IntentFilter("app.test.PING"));
        context.sendBroadcast(new Intent("app.test.PING"));
        // Broadcasts are delivered on the main looper, so it must be idled before onReceive has
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("app.test.PING"), received);
        // The last registered wrapper is the receiver that zaa just added.
        List<ShadowApplication.Wrapper> registered = shadowOf(context).getRegisteredReceivers();
        assertEquals(Context.RECEIVER_EXPORTED, registered.get(registered.size() - 1).flags);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zamKeepsTheTenLatestEntries() {
        zam cache = new zam();
        // Keys 0 to 10 make eleven puts, one over the limit, so key 0, put first, is the one gone.
        for (int i = 0; i <= 10; i++) cache.put(i, "v" + i);

        assertEquals(10, cache.size());
        assertNull(cache.get(0));
        assertEquals("v10", cache.get(10));
    }
}
