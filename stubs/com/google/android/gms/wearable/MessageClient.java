/* Stand-in for the Wearable Data Layer's message client: delivers to a nearby watch of Wearable. */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class MessageClient {
    /** Answers the number of messages received so far, the new one included. */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        if (!"send".equals(Wearable.failure)) {
            for (Node node : Wearable.watches) {
                if (node.getId().equals(nodeId) && node.isNearby()) {
                    Wearable.received.add(node.getDisplayName() + " " + path + " " + new String(data, StandardCharsets.UTF_8));
                    return Tasks.forResult(Wearable.received.size());
                }
            }
        }
        return Tasks.forException(new IOException("The message could not reach node " + nodeId));
    }
}
