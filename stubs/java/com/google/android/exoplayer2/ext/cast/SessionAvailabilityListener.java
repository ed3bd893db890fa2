// Stand-in for ExoPlayer's Cast extension (not served by the registry): the session availability callback.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {

  void onCastSessionAvailable();

  void onCastSessionUnavailable();
}
