/*
 * Stand-in for Google Play services' Wearable Data Layer: the paired watch is a device that this
 * machine does not have. The watches come from the system property wear.watches, names separated
 * by commas (none by default); a name that starts with '-' is paired but not nearby. The system
 * property wear.failure set to "nodes" makes reading the node list fail, set to "send" makes
 * sending fail. Tests may change watches and failure themselves.
 */
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Wearable {
    /** The paired watches. */
    public static final List<Node> watches = new CopyOnWriteArrayList<>();
    /** "nodes" or "send" to make that step fail; anything else for none. */
    public static volatile String failure = System.getProperty("wear.failure", "");
    /** What each watch received: its name, the path and the data, space separated. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    static {
        int id = 0;
        for (String name : System.getProperty("wear.watches", "").split(",")) {
            String trimmed = name.trim();
            if (trimmed.isEmpty()) continue;
            boolean nearby = !trimmed.startsWith("-");
            watches.add(new Node("node-" + (++id), nearby ? trimmed : trimmed.substring(1).trim(), nearby));
        }
    }

    private Wearable() {}

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }
}
