/*
 * Opens a WebSocket to the TV and, on open, asks it for the installed apps. The connection stays
 * open, and every message received is passed to AppsListSamsung.handleAppsListMessage. Along the
 * way, the data.token of a ms.channel.connect message is saved under "token" in the default shared
 * preferences.
 */
package remote.control.app.samsung.tv.helpers;

import android.preference.PreferenceManager;
import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AppsListSocketClient extends WebSocketClient {
    public final AppsListSamsung activity;

    public AppsListSocketClient(AppsListSamsung activity, URI uri) {
        super(uri);
        this.activity = activity;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        send("{\"method\":\"ms.channel.emit\",\"params\":{\"event\":\"ed.installedApp.get\",\"to\":\"host\"}}");
    }

    @Override
    public void onMessage(String message) {
        // A message that isn't JSON, or that has no "event" field, throws JSONException and is
        // logged. It is still handed on below, as is any message whose event isn't
        // ms.channel.connect.
        try {
            JSONObject json = new JSONObject(message);
            if (json.getString("event").equals("ms.channel.connect")) {
                String token = json.getJSONObject("data").getString("token");
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("token", token).apply();
            }
        } catch (JSONException e) {
            Log.e("AppsList", "Unreadable message from the TV", e);
        }
        // This runs after the token is stored, so the handler sees the token already in the
        // preferences.
        AppsListSamsung.handleAppsListMessage(activity, message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception e) {
        Log.e("AppsList", "Connection to the TV failed", e);
    }
}
