package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of the component runtime's deferred tasks, selected by c.
public final class e_2 implements Runnable {
  public final int c;
  public final Object o;
  public final Object e;

  public e_2(int kind, Object first, Object second) {
    this.c = kind;
    this.o = first;
    this.e = second;
  }

  @Override
  public final void run() {
    // o and e are cast to the types of the task c selects; a mismatched pair throws
    // ClassCastException.
    switch (c) {
      case 0:
        ((OptionalProvider) o).set((Provider) e);
        return;
      case 1:
        ((LazySet) o).add((Provider) e);
        return;
      // Any c other than 0 or 1 goes to EventBus.
      default:
        ((EventHandler) ((Map.Entry) o).getKey()).handle((Event) e);
    }
  }
}
