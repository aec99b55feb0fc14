/*
 * Dialog-sized purchase screen for two ad-removal products that connects to Google Play Billing in
 * onCreate, passing itself to the d_2 client. The connection steps are written out inline: a
 * client state of 1 or 3 reports an error at once; otherwise the state is set to 1, a
 * purchases-updated receiver is registered once and the Play Store billing service is bound. If
 * that fails, the state goes back to 0. a() handles a billing result with its purchases: it
 * records owned products as boolean flags in two SharedPreferences files and acknowledges
 * unacknowledged purchases through the same client.
 */
package renlevia.samsung.smart.tv.remote.control;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import remote.control.app.samsung.tv.helpers.BillingSetupListener;
import remote.control.app.samsung.tv.helpers.PurchaseAcknowledgeListener;
import remote.control.app.samsung.tv.helpers.RemoveAllAdsClickListener;
import remote.control.app.samsung.tv.helpers.RemoveInterstitialsClickListener;

import e.a.a.a.a;
import e.a.a.a.c_2;
import e.a.a.a.d_2;
import e.a.a.a.f_2;
import e.a.a.a.g_2;
import e.a.a.a.h_2;
import e.a.a.a.p;
import e.a.a.a.q;
import e.a.a.a.t;
import e.a.a.a.u;
import e.a.a.a.y;
import e.a.a.a.z;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class InAppActivity extends Activity implements h_2 {

    public FirebaseAnalytics analytics;

    public c_2 billingClient;
    /**
     * Checked only on response code 7; when both are true, the all-ads branch wins.
     */
    public boolean interstitialsPurchased, allAdsPurchased;
    public f_2 interstitialPurchaseFlow, adPurchaseFlow;
    public Vibrator vibrator;
    public Button removeAllAdsButton, removeInterstitialsButton;
    public SkuDetails removeInterstitialsDetails, removeAllAdsDetails;

    /**
     * Each purchase's "productId" is compared with these two ids in a().
     */
    public List<String> skuList = new ArrayList<>();
    public String removeAllAdsSku = "remove_all_ads_samsung";
    public String removeInterstitialsSku = "remove_interstitial_ads_samsung";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /*
         * Allows setting custom dimensions for the dialog window
         * */
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 94% of the screen width, truncated: a 1080 px screen gives (int) 1015.2 = 1015 px; the
        // height wraps the content.
        int width = (int) (metrics.widthPixels * 0.94);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);

        setContentView(R.layout.inapp_activity);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        analytics = FirebaseAnalytics.getInstance(this);

        Button subRemoveAllAds = findViewById(R.id.sub_remove_all_ads);
        Button subRemoveInterstitials = findViewById(R.id.sub_remove_interstitials);

        removeAllAdsButton = findViewById(R.id.buy_remove_all_ads);
        removeInterstitialsButton = findViewById(R.id.buy_remove_interstitials);

        // Initialize Google Play Billing Library
        d_2 client = new d_2(null, this, this);
        billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener(this);

        // Labelled block: a successful bind breaks out before setupListener.a runs, so that path
        // gives the listener no immediate result; the listener was handed to client.h instead.
        billingSetup:
        {
            g_2 setupResult;
            // Already connected: the listener gets q.k and nothing is re-bound.
            if (client.b()) {
                e.b.b.b.i.j.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = q.k;
            } else {
                int connectionState = client.a_4;

                if (connectionState == 1) {
                    e.b.b.b.i.j.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                    setupResult = q.d;
                } else if (connectionState == 3) {
                    e.b.b.b.i.j.a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    setupResult = q.l;
                } else {
                    // Set to 1 before any other work, so a second call made during setup takes the
                    // "already connecting" branch.
                    client.a_4 = 1;
                    u broadcastManager = client.d;
                    t receiver = broadcastManager.b;
                    Context receiverContext = broadcastManager.a;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b ensures the receiver is registered at most once for this receiver
                    // object.
                    if (!receiver.b) {
                        receiverContext.registerReceiver(receiver.c.b, filter);
                        receiver.b = true;
                    }

                    e.b.b.b.i.j.a.a("BillingClient", "Starting in-app billing setup.");
                    client.h = new p(client, setupListener);
                    Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    bindIntent.setPackage("com.android.vending");
                    // Only the first resolved service is tried, and only if it belongs to
                    // com.android.vending and has a class name.
                    List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(bindIntent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName component = new ComponentName(packageName, serviceName);
                                Intent serviceIntent = new Intent(bindIntent);
                                serviceIntent.setComponent(component);
                                serviceIntent.putExtra("playBillingLibraryVersion", client.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE.
                                if (client.f.bindService(serviceIntent, client.h, 1)) {
                                    e.b.b.b.i.j.a.a("BillingClient", "Service was bonded successfully.");
                                    break billingSetup;
                                }

                                e.b.b.b.i.j.a.b("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                e.b.b.b.i.j.a.b("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }

                    // Every failed path falls through to here: no services, no service info, the
                    // wrong package, or a refused bind. The state returns to 0 and the listener
                    // gets q.c.
                    client.a_4 = 0;
                    e.b.b.b.i.j.a.a("BillingClient", "Billing service unavailable on device.");
                    setupResult = q.c;
                }
            }

            setupListener.a(setupResult);
        }

        removeAllAdsButton.setOnClickListener(new RemoveAllAdsClickListener(this));

        removeInterstitialsButton.setOnClickListener(new RemoveInterstitialsClickListener(this));

    }

    /**
     * Response 0 with a non-null list records owned products and acknowledges them; 1 (logged as a
     * user cancel) sets both flags to false; 7 restores flags from the fields and closes; any
     * other code is only logged.
     */
    @Override
    public void a(g_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {

            for (Purchase purchase : purchases) {

                // The all-ads product sets both the native and interstitial flags; the
                // interstitial product sets only its own flag. finish() does not return early, so
                // the loop still reaches the acknowledge step for this purchase.
                if (purchase.c.optString("productId").equals(removeAllAdsSku)) {

                    // Mode 0 is Context.MODE_PRIVATE; apply() writes asynchronously.
                    SharedPreferences mPrefs = getSharedPreferences("samsung_remove_native_ads", 0);
                    SharedPreferences.Editor mEditor = mPrefs.edit();
                    mEditor.putBoolean("samsung_remove_native_ads_id", true).apply();

                    SharedPreferences mPrefs2 = getSharedPreferences("samsung_remove_interstitial_ads", 0);
                    SharedPreferences.Editor mEditor2 = mPrefs2.edit();
                    mEditor2.putBoolean("samsung_remove_interstitial_ads_id", true).apply();

                    finish();
                }

                if (purchase.c.optString("productId").equals(removeInterstitialsSku)) {

                    SharedPreferences mPrefs = getSharedPreferences("samsung_remove_interstitial_ads", 0);
                    SharedPreferences.Editor mEditor = mPrefs.edit();
                    mEditor.putBoolean("samsung_remove_interstitial_ads_id", true).apply();
                    finish();
                }


                // purchaseState 4 maps to state 2; any other value, or a missing one (default 1),
                // maps to state 1. For example purchaseState 0 gives state 1. Only state 1 goes on
                // to acknowledgement.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                byte state;
                if (purchaseState != 4) {
                    state = 1;
                } else {
                    state = 2;
                }

                if (state == 1) {
                    // A missing "acknowledged" key defaults to true, so such a purchase is not
                    // acknowledged.
                    boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
                    if (!acknowledged) {
                        JSONObject purchaseJson = purchase.c;
                        // Reads "token" and falls back to "purchaseToken"; optString gives "" for
                        // a missing key, so an absent token is caught by the isEmpty check below.
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        a acknowledgeParams = new a();
                        acknowledgeParams.a = purchaseToken;
                        PurchaseAcknowledgeListener acknowledgeListener = new PurchaseAcknowledgeListener(this);
                        d_2 client = (d_2) this.billingClient;
                        g_2 result;
                        // Not connected: the listener gets q.l and nothing is sent.
                        if (!client.b()) {
                            result = q.l;
                            acknowledgeListener.a(result);
                        } else {
                            if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                e.b.b.b.i.j.a.b("BillingClient", "Please provide a valid purchase token.");
                                result = q.i;
                                acknowledgeListener.a(result);
                            } else if (!client.m) {
                                result = q.b;
                                acknowledgeListener.a(result);
                            } else {
                                y acknowledgeTask = new y(client, acknowledgeParams, acknowledgeListener);
                                // The task runs with a 30000 ms (30 s) limit. If f returns no
                                // Future, the listener gets client.c() at once.
                                if ((Future) client.f(acknowledgeTask, 30000L, new z(acknowledgeListener)) == null) {
                                    result = client.c();
                                    acknowledgeListener.a(result);
                                }
                            }

                        }

                    }
                } else {
                    purchase.c.optInt("purchaseState", 1);
                }
                Log.d("TAG", "User OK" + billingResult);
            }


        } else if (responseCode == 1) {

            // Sets both flags to false, even ones stored by an earlier purchase.
            SharedPreferences mPrefs = getSharedPreferences("samsung_remove_native_ads", 0);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("samsung_remove_native_ads_id", false).apply();

            SharedPreferences mPrefs2 = getSharedPreferences("samsung_remove_interstitial_ads", 0);
            SharedPreferences.Editor mEditor2 = mPrefs2.edit();
            mEditor2.putBoolean("samsung_remove_interstitial_ads_id", false).apply();


            Log.d("TAG", "User Canceled" + billingResult);
        } else if (responseCode == 7) {

            // If neither field is set, no preference is written and no toast is shown, but the
            // activity still finishes.
            if (allAdsPurchased) {
                SharedPreferences mPrefs = getSharedPreferences("samsung_remove_native_ads", 0);
                SharedPreferences.Editor mEditor = mPrefs.edit();
                mEditor.putBoolean("samsung_remove_native_ads_id", true).apply();

                SharedPreferences mPrefs2 = getSharedPreferences("samsung_remove_interstitial_ads", 0);
                SharedPreferences.Editor mEditor2 = mPrefs2.edit();
                mEditor2.putBoolean("samsung_remove_interstitial_ads_id", true).apply();

                Toast toast = Toast.makeText(getApplicationContext(), "You have already Paid for this earlier. \nAll Ads are removed", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else if (interstitialsPurchased) {
                SharedPreferences mPrefs2 = getSharedPreferences("samsung_remove_interstitial_ads", 0);
                SharedPreferences.Editor mEditor2 = mPrefs2.edit();
                mEditor2.putBoolean("samsung_remove_interstitial_ads_id", true).apply();

                Toast toast = Toast.makeText(getApplicationContext(), "You have already Paid for this earlier. \nFull Screen Ads are removed", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            finish();

        } else {
            Log.d("TAG", "Other code" + billingResult);
        }
    }


}
