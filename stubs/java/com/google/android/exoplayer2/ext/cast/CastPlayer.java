// Stand-in for ExoPlayer's Cast extension (not served by the registry): a player with no Cast session, since there is no Cast device here.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CastPlayer extends SimpleBasePlayer {

  @Nullable private SessionAvailabilityListener sessionAvailabilityListener;

  public CastPlayer(CastContext castContext) {
    super(Looper.getMainLooper());
  }

  /** No session is ever available, so the listener is kept but never called. */
  public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
    sessionAvailabilityListener = listener;
  }

  public boolean isCastSessionAvailable() {
    return false;
  }

  /** Idle, with no available commands: every playback call is ignored. */
  @Override
  protected State getState() {
    return new State.Builder().build();
  }

  @Override
  protected ListenableFuture<?> handleRelease() {
    sessionAvailabilityListener = null;
    return Futures.immediateVoidFuture();
  }
}
