/* Stand-in for the Wearable Data Layer's node client: lists the watches of Wearable. */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NodeClient {
    public Task<List<Node>> getConnectedNodes() {
        if ("nodes".equals(Wearable.failure)) {
            return Tasks.forException(new IOException("The connected nodes could not be read"));
        }
        return Tasks.forResult(new ArrayList<>(Wearable.watches));
    }
}
