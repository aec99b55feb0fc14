/*
 * Opens a WebSocket to the TV and, once the handshake completes, sends one ms.channel.emit request
 * with event ed.apps.launch that carries the app id and launch type. It then closes the
 * connection. Replies are only logged, and onClose does nothing.
 */
package remote.control.app.samsung.tv.helpers;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AppLaunchSocketClient extends WebSocketClient {
    public final AppsListSamsung activity;
    public final String appId, actionType;

    public AppLaunchSocketClient(AppsListSamsung activity, URI uri, String appId, String actionType) {
        super(uri);
        this.activity = activity;
        this.appId = appId;
        this.actionType = actionType;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        // The data object sent here is what the TV records as the launch, e.g.
        // {"appId":"111299001912","action_type":"DEEP_LINK"}.
        send("{\"method\":\"ms.channel.emit\",\"params\":{\"event\":\"ed.apps.launch\",\"to\":\"host\",\"data\":{\"appId\":\""
                + appId + "\",\"action_type\":\"" + actionType + "\"}}}");
        // Closing straight after sending means each client carries exactly one launch request.
        close();
    }

    @Override
    public void onMessage(String message) {
        Log.d("AppLaunch", message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception e) {
        Log.e("AppLaunch", "Connection to the TV failed", e);
    }
}
