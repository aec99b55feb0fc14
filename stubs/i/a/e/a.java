// Stand-in for the app's WebSocket client base over Java-WebSocket's client: k is the SSL socket factory, m() connects with it.
package i.a.e;

import java.net.URI;

import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;

public abstract class a extends WebSocketClient {
    public SSLSocketFactory k;

    public a(URI uri) {
        super(uri);
    }

    public void m() {
        setSocketFactory(k);
        connect();
    }
}
