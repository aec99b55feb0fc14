/*
 * Shows the apps installed on the TV and launches the one the user taps, over TLS WebSocket
 * connections whose URL is commandUrlBase plus "&token=" and the stored token. onCreate may start
 * a native ad load, sets up the list and its click handler, then opens an AppsListSocketClient.
 * handleAppsListMessage turns one reply into AppItem rows posted to the UI thread and then posts
 * AppsListDoneRunnable. A tap opens an AppLaunchSocketClient carrying the app id and an action
 * type, then closes the screen. Rows are cleared in onPause and onDestroy, and onResume calls
 * onOpen again on a still-open socket.
 */
package renlevia.samsung.smart.tv.remote.control;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import remote.control.app.samsung.tv.helpers.AdVideoCallbacks;
import remote.control.app.samsung.tv.helpers.AddAppRunnable;
import remote.control.app.samsung.tv.helpers.AppItem;
import remote.control.app.samsung.tv.helpers.AppLaunchSocketClient;
import remote.control.app.samsung.tv.helpers.AppLaunchTrustManager;
import remote.control.app.samsung.tv.helpers.AppListAdapter;
import remote.control.app.samsung.tv.helpers.AppsAdListener;
import remote.control.app.samsung.tv.helpers.AppsListDoneRunnable;
import remote.control.app.samsung.tv.helpers.AppsListSocketClient;
import remote.control.app.samsung.tv.helpers.AppsListTrustManager;
import remote.control.app.samsung.tv.helpers.NativeAdLoadedListener;

import e.b.b.b.a.d_2;
import e.b.b.b.a.e_2;
import e.b.b.b.a.r;
import e.b.b.b.a.s;
import e.b.b.b.a.u.c_2;
import e.b.b.b.i.a.eb;
import e.b.b.b.i.a.fk2;
import e.b.b.b.i.a.g5;
import e.b.b.b.i.a.o2;
import e.b.b.b.i.a.uj2;
import e.b.b.b.i.a.wi2;
import e.b.b.b.i.a.xj2;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsListSamsung extends Activity {

    /**
     * Copied once when the class is initialised, so a later reassignment of
     * RemoteActivity_Samsung.socketUrl is not seen here. Both connection paths append "&token=",
     * so the value is expected to already carry a query string.
     */
    public static String commandUrlBase = RemoteActivity_Samsung.socketUrl;
    /**
     * Static, and reloaded from the default shared preferences before every token read, both on
     * list load and on each tap.
     */
    public static SharedPreferences prefs;
    /**
     * Holds the socket opened last: the list socket from onCreate, replaced by the launch socket
     * on a tap. onResume checks this field.
     */
    public WebSocketClient webSocketClient;
    public ListView appListView;
    public AppListAdapter appListAdapter;

    /**
     * Expects JSON whose "data" field is a string holding a further JSON object, whose own "data"
     * string is a JSON array of apps, so the text is parsed three times. Each element must have
     * appId, icon, name and app_type. A missing key throws, which ends the loop: apps already
     * posted stay and later ones are skipped. Messages with any other event add no rows.
     */
    public static void handleAppsListMessage(AppsListSamsung context, String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String event = jsonObject.getString("event");
            if (event.equals("ed.installedApp.get")) {
                String dataText = jsonObject.getString("data");

                JSONObject dataObject = new JSONObject(dataText);
                String data = dataObject.getString("data");

                JSONArray applist = new JSONArray(data);
                for (int i = 0; i < applist.length(); i++) {
                    JSONObject json_data = applist.getJSONObject(i);
                    String appId = json_data.getString("appId");
                    String item_icon = json_data.getString("icon");
                    String itemText = json_data.getString("name");
                    String itemApp_Type = json_data.getString("app_type");

                    final AppItem app = new AppItem(appId, item_icon, itemText, itemApp_Type);
                    // Each app is posted on its own, so rows reach the UI thread one at a time
                    // while parsing goes on in the calling thread.
                    context.runOnUiThread(new AddAppRunnable(context, app));
                }

            }
        } catch (JSONException e1) {
            // A malformed message or a missing key ends up here; the done runnable below still
            // runs.
            e1.printStackTrace();
        }
        // Posted after every message: a matching event, any other event, a parse failure or an
        // empty array.
        context.runOnUiThread(new AppsListDoneRunnable(context));
    }

    /**
     * Registers the media, headline, body and call-to-action views by id, fills their text from
     * the ad, then attaches the ad and, when the media content reports true from a(), adds video
     * callbacks.
     */
    public static void populateNativeAd(AppsListSamsung context, e.b.b.b.a.u.j_2 nativeAd,
                                        UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad card keeps
        // its shape when an ad has no body text; the button below is handled the same way.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        adView.setNativeAd(nativeAd);

        r mediaContent = nativeAd.d();
        if (mediaContent.a()) {
            mediaContent.b(new AdVideoCallbacks(context));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apps_list);

        // When hideAds is set, no ad is requested at all; the list and the socket below are set up
        // either way.
        if (!_LogoScreen_Samsung.hideAds) {
            String nativeAdUnitId = getString(R.string.native_samsungAndroid_Remote_High);
            e.b.b.b.c.a.p(this, "context cannot be null");
            // Each configuration call below may throw RemoteException. Each failure is only
            // logged, so the loader is still built with whatever was set.
            fk2 adLoaderBuilder = new uj2(xj2.j.b, this, nativeAdUnitId, new eb()).b(this, false);
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
            try {
                adLoaderBuilder.I1(new g5(loadedListener));
            } catch (RemoteException e1) {
                e.b.b.b.c.a.Y2("Failed to add google native ad listener", e1);
            }
            s.a videoOptionsBuilder = new s.a();
            videoOptionsBuilder.a = true;
            s videoOptions = videoOptionsBuilder.a();
            c_2.a adOptionsBuilder = new c_2.a();
            adOptionsBuilder.e = videoOptions;
            adOptionsBuilder.c = 2;
            adOptionsBuilder.d = true;
            try {
                adLoaderBuilder.Z2(new o2(adOptionsBuilder.a()));
            } catch (RemoteException e1) {
                e.b.b.b.c.a.Y2("Failed to specify native ad options", e1);
            }
            AppsAdListener listener = new AppsAdListener(this);
            try {
                adLoaderBuilder.E1(new wi2(listener));
            } catch (RemoteException e1) {
                e.b.b.b.c.a.Y2("Failed to set AdListener.", e1);
            }
            // If building fails, adLoader stays null and no request is sent; the screen goes on
            // without an ad.
            d_2 adLoader;
            try {
                adLoader = new d_2(this, adLoaderBuilder.O2());
            } catch (RemoteException e1) {
                e.b.b.b.c.a.T2("Failed to build AdLoader.", e1);
                adLoader = null;
            }
            if (adLoader != null) {
                // Sends one request, built from a fresh e_2.a builder with nothing set on it.
                adLoader.a(new e_2.a().a());
            }
        }

        appListAdapter = new AppListAdapter(getApplicationContext(), R.layout.app_item);
        appListView = findViewById(R.id.appListView);
        appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppItem item = (AppItem) parent.getItemAtPosition(position);
                String appId = item.appId;
                String appType = item.appType;
                String actionType;

                // App type "2" becomes a deep link; every other value, including an unknown one
                // such as "4", becomes a native launch.
                if (appType.equals("2")) {
                    actionType = "DEEP_LINK";
                } else {
                    actionType = "NATIVE_LAUNCH";
                }

                String commandUrl = commandUrlBase;
                prefs = PreferenceManager.getDefaultSharedPreferences(AppsListSamsung.this);
                // With no stored token, null is appended as the literal text "null", e.g.
                // "...&token=null".
                String token = prefs.getString("token", null);

                commandUrl = commandUrl + "&token=" + token;

                Log.d("CommandURl", commandUrlBase);

                URI uri;
                try {
                    uri = new URI(commandUrl);
                    // The launch socket receives the app id and action type when it is built; it
                    // replaces the list socket in the field.
                    webSocketClient = new AppLaunchSocketClient(AppsListSamsung.this, uri, appId, actionType);

                    TrustManager[] trustManagers = {new AppLaunchTrustManager(AppsListSamsung.this)};
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // Only the trust managers are given; null key managers and a null random
                    // source leave those to the platform defaults.
                    sslContext.init(null, trustManagers, null);
                    webSocketClient.setSocketFactory(sslContext.getSocketFactory());
                    // connect() starts the connection on the library's own thread and returns at
                    // once.
                    webSocketClient.connect();
                } catch (URISyntaxException e1) {
                    e1.printStackTrace();
                } catch (NoSuchAlgorithmException e1) {
                    e1.printStackTrace();
                } catch (KeyManagementException e1) {
                    e1.printStackTrace();
                }
                // Runs in every case, including after a caught exception, so a failed launch still
                // closes the list.
                finish();
            }
        });

        String commandUrl = commandUrlBase;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String token = prefs.getString("token", null);

        commandUrl = commandUrl + "&token=" + token;

        Log.d("CommandURl", commandUrlBase);

        URI uri;
        try {
            uri = new URI(commandUrl);
            // The TLS socket factory must be set before connect(), so that the handshake uses
            // AppsListTrustManager.
            webSocketClient = new AppsListSocketClient(this, uri);

            TrustManager[] trustManagers = {new AppsListTrustManager(this)};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            webSocketClient.setSocketFactory(sslContext.getSocketFactory());
            webSocketClient.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (KeyManagementException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appListAdapter.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cleared the list: ask the TV again
        if (webSocketClient != null && webSocketClient.isOpen()) {
            // Calls the socket's open handler directly with a null handshake, so that handler must
            // not depend on its argument.
            webSocketClient.onOpen(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emptied on every pause; onResume asks for the list again only if the socket is still
        // open.
        appListAdapter.clear();
    }

}
