/* Stand-in for a Wearable Data Layer node: one paired watch (see Wearable). */
package com.google.android.gms.wearable;

public final class Node {
    private final String id;
    private final String displayName;
    private final boolean nearby;

    public Node(String id, String displayName, boolean nearby) {
        this.id = id;
        this.displayName = displayName;
        this.nearby = nearby;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isNearby() {
        return nearby;
    }
}
