package renlevia.samsung.smart.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import tv.SamsungTv;

public class HomeScreenTest extends AppTest {
    /**
     * Two devices with the Samsung first, so a tap on item 0 picks the Samsung.
     */
    public static final String[] TVS = {"[TV] Samsung Q60", "LG OLED TV"};

    /** Also the README's start command: prints the home screen for the devices it is given. */
    @Test
    public void launcherOpensHomeScreenListingTheFoundTvs() throws Exception {
        // Device names come from tv.devices split on ';', and default to one Samsung and one LG.
        String[] devices = System.getProperty("tv.devices", "Samsung Q60 Series (55);LG OLED TV").split(";");
        // tv.apps overrides the served app list, which defaults to APPS.
        tv = new SamsungTv(devices, System.getProperty("tv.apps", APPS));
        startApp();
        System.out.println(MainActivity.samsungMainTextView.getText() + "\n" + MainActivity.discoveredSamsungTextView.getText());
        List<String> shown = new ArrayList<>(), expected = new ArrayList<>();
        // Each item's toString is the name, a newline, then the host; every fake device answers
        // from 127.0.0.1.
        for (int i = 0; i < MainActivity.deviceListView.getCount(); i++) {
            shown.add(MainActivity.deviceListView.getItemAtPosition(i).toString());
            // The newline becomes two spaces, so each TV prints on one line.
            System.out.println("  " + shown.get(i).replace("\n", "  "));
        }
        for (String device : devices) {
            // The expected list has one entry per given device, in the same order.
            expected.add(device + "\n127.0.0.1");
        }
        assertEquals(expected, shown);
    }

    @Test
    public void homeScreenSaysSoWhenNoTvAnswers() throws Exception {
        // No SamsungTv is created here, so nothing answers and discovery ends on its 2-second
        // timeout.
        startApp();
        assertEquals(0, MainActivity.deviceListView.getCount());
        assertEquals("No TV found", MainActivity.samsungMainTextView.getText().toString());
    }

    @Test
    public void choosingASamsungTvSavesItOpensTheRemoteAndShowsTheInterstitial() throws Exception {
        tv = new SamsungTv(TVS, APPS);
        MainActivity home = startApp();
        MainActivity.deviceListView.performItemClick(null, 0, 0);
        assertEquals(".RemoteActivity_Samsung", started(home));
        // Copying into a TreeMap sorts the keys, so the string is the same whatever order getAll
        // returns.
        assertEquals("{samsung_name_string=[TV] Samsung Q60, samsung_url_string=127.0.0.1}", String.valueOf(new java.util.TreeMap<>(prefs("samsung_url").getAll())));
        // The first log under the Ads tag comes from the interstitial shown on this choice.
        assertEquals("Interstitial ad shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void anotherMakersTvShowsTheNotASamsungDialog() throws Exception {
        // The first TV's description can't be read: the LG is still listed
        tv = new SamsungTv(TVS, APPS);
        // Any request for /0 gets a 404 with no body (-1 length).
        tv.http.createContext("/0", exchange -> exchange.sendResponseHeaders(404, -1));
        MainActivity home = startApp();
        // Item 0 is not a Samsung TV, so the tap opens a dialog instead of the remote.
        MainActivity.deviceListView.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Both buttons are pressed; the store search checked below is the next activity started.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling runs pending main-thread work before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.intent.action.VIEW market://search?q=pub:Renlevia universal tv remote", started(home));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedTvIsShownOnTheNextStartAndOpensTheRemote() throws Exception {
        // commit() writes synchronously, so the saved TV is in place before the app starts.
        prefs("samsung_url").edit().putString("samsung_url_string", "127.0.0.1").putString("samsung_name_string", "[TV] Samsung Q60").commit();
        MainActivity home = startApp();
        // A saved URL makes the saved-device row visible and shows its name.
        assertEquals(View.VISIBLE, MainActivity.savedDevicesLayout.getVisibility());
        assertEquals("[TV] Samsung Q60", ((TextView) home.findViewById(R.id.saved_device_name)).getText().toString());
        MainActivity.savedDevicesLayout.performClick();
        assertEquals(".RemoteActivity_Samsung", started(home));
    }
}
