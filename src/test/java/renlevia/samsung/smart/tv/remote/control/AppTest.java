package renlevia.samsung.smart.tv.remote.control;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.SamsungTv;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The TV's app list holds two apps, YouTube first; the subclass tests rely on this order and
     * on the count of two.
     */
    public static final String APPS = "[{\"appId\":\"111299001912\",\"icon\":\"y.png\",\"name\":\"YouTube\",\"app_type\":2},"
            + "{\"appId\":\"3201907018807\",\"icon\":\"n.png\",\"name\":\"Netflix\",\"app_type\":4}]";
    /**
     * Set only by tests that need a TV; it stays null otherwise, which is why stopTv checks it.
     */
    public SamsungTv tv;

    @Before
    public void pointDiscoveryAtThisMachine() {
        System.setProperty("ssdp.host", "127.0.0.1");
    }

    @After
    public void stopTv() throws InterruptedException {
        if (tv != null) {
            tv.shutdown();
        }
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 seconds in all. Each pass idles the main looper so
     * posted work such as onPostExecute can run. The test fails if the condition is still false at
     * the end.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Takes the next started intent off the shadow's queue, then builds and sets up the
        // activity named by its component, passing the intent along.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData();
    }

    public static MainActivity startApp() throws Exception {
        // The logo screen starts MainActivity; a GONE progress bar means discovery's onPostExecute
        // has run.
        MainActivity home = next(Robolectric.buildActivity(_LogoScreen_Samsung.class).setup().get());
        waitFor(() -> MainActivity.vizioProgressBar.getVisibility() == View.GONE);
        return home;
    }

    public static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }
}
