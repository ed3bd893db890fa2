package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.internal.g_2;
import com.google.android.play.core.internal.v_2;
import com.google.android.play.core.splitcompat.q_2;

import java.util.HashSet;
import java.util.Set;

/** Manages and notifies {@link StateListener} instances on state broadcasts. */
public abstract class StateListenerReceiver<StateT> {

  /** Logger. */
  public final g_2 logger;

  private final IntentFilter intentFilter;
  private final Context appContext;

  /** Set of listeners to be notified on broadcasts. */
  protected final Set<StateListener<StateT>> listeners = new HashSet<>();

  /** Broadcast receiver, registered only while it is needed. */
  private StateBroadcastReceiver receiver = null;

  /** Flag to keep a receiver alive even after no more listeners are registered. */
  private volatile boolean keepAlive = false;

  protected StateListenerReceiver(g_2 logger, IntentFilter intentFilter, Context context) {
    this.logger = logger;
    this.intentFilter = intentFilter;
    this.appContext = q_2.c(context);
  }

  /** Checks if receiver needs to be active. */
  private final void updateReceiverRegistration() {
    // Registers only when keepAlive is set or a listener exists, and only if no receiver is
    // registered yet, so the system never gets a second registration.
    if ((keepAlive || !listeners.isEmpty()) && receiver == null) {
      receiver = new StateBroadcastReceiver(this);
      appContext.registerReceiver(receiver, intentFilter);
    }
    // Unregisters only when keepAlive is off and no listeners remain. The field is cleared so the
    // next need registers a fresh receiver.
    if (!keepAlive && listeners.isEmpty() && receiver != null) {
      appContext.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  /** Handles a received broadcast. */
  protected abstract void onReceive(Context context, Intent intent);

  /** Keeps the receiver registered even when no listeners are registered. */
  public final synchronized void setKeepAlive(boolean keepAlive) {
    this.keepAlive = keepAlive;
    updateReceiverRegistration();
  }

  /** Registers a listener to be notified on state broadcasts. */
  public final synchronized void registerListener(StateListener<StateT> listener) {
    logger.d("registerListener");
    v_2.d(listener, "Registered Play Core listener should not be null.");
    listeners.add(listener);
    updateReceiverRegistration();
  }

  /** Unregisters a previously registered listener. */
  public final synchronized void unregisterListener(StateListener<StateT> listener) {
    logger.d("unregisterListener");
    v_2.d(listener, "Unregistered Play Core listener should not be null.");
    listeners.remove(listener);
    updateReceiverRegistration();
  }

  /** Notifies registered listeners on state change. */
  public final synchronized void notifyListeners(StateT state) {
    // Iterates over a copy. The lock is reentrant, so a listener could register or unregister from
    // its callback, and the copy avoids a ConcurrentModificationException.
    for (StateListener<StateT> listener : new HashSet<>(listeners)) {
      listener.onStateChanged(state);
    }
  }

  /** Checks if the receiver is already registered with the OS. */
  public final synchronized boolean isReceiverRegistered() {
    return receiver != null;
  }

}
