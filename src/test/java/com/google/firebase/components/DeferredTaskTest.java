/*
 * Checks each kind code of DeferredTask.run. Kind 0 hands the provider to an OptionalProvider,
 * kind 1 adds the provided value to a LazySet, and kind 2 passes an event to a handler through the
 * executor paired with it in a map entry.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class DeferredTaskTest {
    @Test
    public void runsTheTaskOfEachKind() {
        OptionalProvider<String> optional = OptionalProvider.empty();
        new DeferredTask(0, optional, (Provider<String>) () -> "provided").run();
        assertEquals("provided", optional.get());

        LazySet<String> set = new LazySet<>(new ArrayList<>());
        new DeferredTask(1, set, (Provider<String>) () -> "added").run();
        assertEquals(Collections.singleton("added"), set.get());

        List<Event<?>> handled = new ArrayList<>();
        EventHandler<String> handler = handled::add;
        // Runs the handler on the calling thread, so the event is recorded before the assertion.
        Executor direct = Runnable::run;
        Event<String> event = new Event<>(String.class, "payload");
        new DeferredTask(2, new AbstractMap.SimpleEntry<>(handler, direct), event).run();
        assertEquals(Collections.singletonList(event), handled);
    }
}
