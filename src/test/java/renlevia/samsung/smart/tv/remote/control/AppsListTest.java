/*
 * Walks from the home screen through the remote to the apps list, against a fake Samsung TV that
 * serves APPS. Then checks what the list shows, the stored token, how other messages are handled,
 * the reload on resume, and what tapping an app sends to the TV.
 */
package renlevia.samsung.smart.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tv.SamsungTv;

public class AppsListTest extends AppTest {

    public AppsListSamsung openAppsList() throws Exception {
        // Only one device is announced, so it is item 0 of the home list.
        tv = new SamsungTv(new String[] {"[TV] Samsung Q60"}, APPS);
        MainActivity home = startApp();
        MainActivity.deviceListView.performItemClick(null, 0, 0);
        RemoteActivity_Samsung remote = next(home);
        // The remote connects over wss on port 8002 to the host that discovery saved.
        assertEquals("wss://127.0.0.1:8002/api/v2/channels/samsung.remote.control?name=U2Ftc3VuZyBUViBSZW1vdGU=", RemoteActivity_Samsung.socketUrl);
        remote.findViewById(R.id.apps_button).performClick();
        AppsListSamsung apps = next(remote);
        // Both apps arrive from the TV over the WebSocket, so the test waits until the adapter
        // holds two.
        waitFor(() -> apps.appListView.getAdapter() != null && apps.appListView.getAdapter().getCount() == 2);
        return apps;
    }

    @Test
    public void appsListShowsTheTvsAppsInOrderAndKeepsItsToken() throws Exception {
        AppsListSamsung apps = openAppsList();
        // Item 1 is Netflix, the second entry of APPS, so the TV's order is kept.
        assertEquals("Netflix", apps.appListAdapter.getItem(1).name);
        // The token comes from the TV's ms.channel.connect message, which AppsListSocketClient
        // stores.
        assertEquals(tv.token, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token", null));
        // The apps screen also puts a native ad view as the first child of its ad frame.
        assertTrue(((ViewGroup) apps.findViewById(R.id.apps_ad_frame)).getChildAt(0) instanceof UnifiedNativeAdView);

        // A message from the TV that is not the app list leaves the list as it was
        AppsListSamsung.handleAppsListMessage(apps, "{\"event\":\"ms.channel.clientConnect\",\"data\":{\"id\":\"1\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, apps.appListView.getCount());

        // Resumed, the list asks the TV again
        apps.onPause();
        // After the activity resumes, the list must again hold the two apps from a fresh request
        // to the TV.
        apps.onResume();
        waitFor(() -> apps.appListView.getCount() == 2);
    }

    @Test
    public void tappingAnAppLaunchesItOnTheTvAndClosesTheList() throws Exception {
        AppsListSamsung apps = openAppsList();
        // The tap finishes the list at once, but the launch reaches the TV later on its own
        // connection, hence the wait.
        apps.appListView.performItemClick(null, 0, 0);
        assertTrue(apps.isFinishing());
        waitFor(() -> tv.launched.size() == 1);
        // A tap on the already finishing list still sends a second launch.
        apps.appListView.performItemClick(null, 1, 1);
        waitFor(() -> tv.launched.size() == 2);
        // YouTube has app_type 2 and gets DEEP_LINK; Netflix has app_type 4 and gets
        // NATIVE_LAUNCH.
        assertEquals("{\"appId\":\"111299001912\",\"action_type\":\"DEEP_LINK\"}", tv.launched.get(0));
        assertEquals("{\"appId\":\"3201907018807\",\"action_type\":\"NATIVE_LAUNCH\"}", tv.launched.get(1));
    }
}
