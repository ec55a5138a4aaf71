package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of the component runtime's deferred tasks, selected by kind.
public final class DeferredTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object value;

  public DeferredTask(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    // target and value are cast to the types of the task kind selects; a mismatched pair throws
    // ClassCastException.
    switch (kind) {
      case 0:
        ((OptionalProvider) target).set((Provider) value);
        return;
      case 1:
        ((LazySet) target).add((Provider) value);
        return;
      // Any kind other than 0 or 1 goes to EventBus.
      default:
        ((EventHandler) ((Map.Entry) target).getKey()).handle((Event) value);
    }
  }
}
