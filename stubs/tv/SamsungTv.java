// Stand-in for Samsung Smart TVs (a device) on loopback: SSDP on 127.0.0.1:1900, the wss channel on 127.0.0.1:8002.
package tv;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

public class SamsungTv extends WebSocketServer {
    public final String apps;
    public final String token = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE);
    public final List<String> launched = new CopyOnWriteArrayList<>();
    public final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    public final DatagramSocket ssdp;

    public SamsungTv(String[] names, String apps) throws Exception {
        super(new InetSocketAddress("127.0.0.1", 8002));
        this.apps = apps;
        setReuseAddr(true);
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(selfSigned()));
        ssdp = new DatagramSocket(new InetSocketAddress("127.0.0.1", 1900));
        http.createContext("/", exchange -> {
            String name = names[Integer.parseInt(exchange.getRequestURI().getPath().substring(1))];
            // The description holds only a friendly name, while a UPnP device description also
            // carries fields such as the device type and unique device name.
            byte[] body = ("<root><device><friendlyName>" + name + "</friendlyName></device></root>").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        new Thread(() -> {
            byte[] buffer = new byte[2048];
            try {
                while (true) {
                    DatagramPacket search = new DatagramPacket(buffer, buffer.length);
                    ssdp.receive(search);
                    // Any datagram that begins with M-SEARCH gets one answer per name, whatever
                    // search target it asks for, whereas a UPnP device answers only searches that
                    // match its own type.
                    for (int i = 0; i < names.length && new String(buffer, 0, 8).equals("M-SEARCH"); i++) {
                        byte[] answer = ("HTTP/1.1 200 OK\r\nST: urn:dial-multiscreen-org:service:dial:1\r\nLOCATION: http://127.0.0.1:"
                                + http.getAddress().getPort() + "/" + i + "\r\n\r\n").getBytes("UTF-8");
                        ssdp.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
                    }
                }
            } catch (IOException stopped) {
            }
        }).start();
        start();
    }

    public static SSLContext selfSigned() throws Exception {
        File store = File.createTempFile("samsung-tv", ".p12");
        store.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-storetype", "PKCS12", "-keyalg", "RSA",
                "-dname", "CN=TV", "-ext", "san=ip:127.0.0.1", "-keystore", store.getPath(), "-storepass", "changeit")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(store), "changeit".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    public void shutdown() throws InterruptedException {
        ssdp.close();
        http.stop(0);
        stop();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.send("{\"event\":\"ms.channel.connect\",\"data\":{\"token\":\"" + token + "\"}}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JSONObject params = new JSONObject(message).getJSONObject("params");
            if (params.getString("event").equals("ed.installedApp.get")) {
                conn.send("{\"event\":\"ed.installedApp.get\",\"data\":{\"data\":" + apps + "}}");
            } else if (params.getString("event").equals("ed.apps.launch")) {
                // A launch request is only recorded in launched and no app is started, unlike on a
                // real TV.
                launched.add(params.getString("data"));
            }
        } catch (JSONException e) {
            System.out.println("TV: unreadable message " + message);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception error) {
        System.out.println("TV: " + error);
    }

    @Override
    public void onStart() {
    }
}
