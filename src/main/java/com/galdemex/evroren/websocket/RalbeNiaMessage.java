package com.galdemex.evroren.websocket;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Stop-listening message received over the WebSocket: the devices that took over the listening
 * session.
 */
@Keep
public class RalbeNiaMessage {

    private List<String> deviceIds;

    public RalbeNiaMessage() {
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }
}
