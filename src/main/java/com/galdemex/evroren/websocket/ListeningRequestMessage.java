/*
 * Carries a device ID, a consumable ID and a supportCount flag as a plain mutable holder, marked
 * with Keep so code shrinking leaves it intact.
 */
package com.galdemex.evroren.websocket;

import androidx.annotation.Keep;

/**
 * Listening request message exchanged over the WebSocket.
 */
@Keep
public class ListeningRequestMessage {

    private String deviceId;

    private String consumableId;

    /**
     * Defaults to false and has no setter, so only the three-argument constructor can make it
     * true.
     */
    private boolean supportCount = false;

    /**
     * Leaves both IDs null and supportCount false.
     */
    public ListeningRequestMessage() {
    }

    public ListeningRequestMessage(String deviceId, String consumableId, boolean supportCount) {
        this.deviceId = deviceId;
        this.consumableId = consumableId;
        this.supportCount = supportCount;
    }

    public String getConsumableId() {
        return consumableId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isSupportCount() {
        return supportCount;
    }

    public void setConsumableId(String consumableId) {
        this.consumableId = consumableId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
