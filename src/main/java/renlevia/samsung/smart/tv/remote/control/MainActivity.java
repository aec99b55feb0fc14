/*
 * The main screen lists TVs found on the network and opens the remote screen for the one the user
 * picks. It reads static state and flags from _LogoScreen_Samsung to show a saved-device shortcut,
 * maybe start the in-app review flow, and decide whether native and interstitial ads appear.
 * onCreate builds the screen, requests a native ad, wires the bottom buttons and starts a
 * DeviceDiscoveryTask. A click on a list row sets selectedDeviceUrl before the remote screen
 * starts. onResume re-reads the ad-removal flags and the rate counter from SharedPreferences, and
 * onDestroy closes the discovery task's static socket.
 */
package renlevia.samsung.smart.tv.remote.control;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.b.c.e_2;
import c.v.f_2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import remote.samsung.tv.app.main.support.DeviceAdapter;
import remote.samsung.tv.app.main.support.DeviceDiscoveryTask;
import remote.samsung.tv.app.main.support.DeviceItem;
import remote.samsung.tv.app.main.support.DialogBackClickListener;
import remote.samsung.tv.app.main.support.EmailUsClickListener;
import remote.samsung.tv.app.main.support.MoreAppsClickListener;
import remote.samsung.tv.app.main.support.NativeAdListener;
import remote.samsung.tv.app.main.support.NativeAdLoadedListener;
import remote.samsung.tv.app.main.support.NativeVideoCallbacks;
import remote.samsung.tv.app.main.support.QuitAppClickListener;
import remote.samsung.tv.app.main.support.RateUsClickListener;
import remote.samsung.tv.app.main.support.RemoveAdsClickListener;
import remote.samsung.tv.app.main.support.ReviewInfoExecutorListener;
import remote.samsung.tv.app.main.support.ReviewInfoListener;
import remote.samsung.tv.app.main.support.UniversalRemoteClickListener;

import e.b.b.b.a.d_2;
import e.b.b.b.a.l;
import e.b.b.b.a.s;
import e.b.b.b.a.u.c_2;
import e.b.b.b.a.u.j_2;
import e.b.b.b.i.a.eb;
import e.b.b.b.i.a.fk2;
import e.b.b.b.i.a.g5;
import e.b.b.b.i.a.o2;
import e.b.b.b.i.a.uj2;
import e.b.b.b.i.a.wi2;
import e.b.b.b.i.a.xj2;

/**
 * Views, the adapter, the rate counter and the chosen URL are held in public static fields, so
 * each new instance overwrites them and their values outlive any one activity.
 */
public
class MainActivity extends e_2
{
	// Firebase analytics instance used to log events
	public static FirebaseAnalytics analytics;

	/**
	 * Title and discovery-status labels, looked up in onCreate.
	 */
	public static TextView samsungMainTextView, discoveredSamsungTextView;
	/**
	 * Read from the "samsung_rate_us" preferences in both onCreate and onResume; the value 6 is
	 * the one that enables the review flow and the rate button.
	 */
	public static int rateUsCounter;
	public static LinearLayout savedDevicesLayout;
	public static ListView deviceListView;
	public static DeviceAdapter deviceAdapter;
	public static ProgressBar vizioProgressBar;
	/**
	 * Set from either the saved-device shortcut or a list row, each time just before the remote
	 * screen is started.
	 */
	public static String selectedDeviceUrl;
	/**
	 * Bottom action buttons; removeAdsButton and rateUsButton are also shown or hidden in
	 * onResume.
	 */
	public Button emailUsButton, rateUsButton, moreAppsButton, removeAdsButton, quitAppButton;

	/**
	 * Populates a [UnifiedNativeAdView] object with data from a given
	 * [UnifiedNativeAd].
	 *
	 * @param activity              the activity showing the ad
	 * @param nativeAd              the object containing the ad's assets
	 * @param adView                the view to be populated
	 */
	public static void populateNativeAdView(MainActivity activity, j_2 nativeAd, UnifiedNativeAdView adView)
	{
		// Set the media view.
		adView.setMediaView(adView.findViewById(R.id.ad_media));
		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		// The body and call-to-action views must be registered here, because the null checks below
		// reach them through adView's getters.
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

		((TextView) adView.getHeadlineView()).setText(nativeAd.c());

		// These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
		// check before trying to display them.
		if (nativeAd.a() == null)
		{
			// INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
			// an ad has no body.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		}
		else
		{
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.a());
		}

		// The same visibility rule applies to the call-to-action text from b().
		if (nativeAd.b() == null)
		{
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		}
		else
		{
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.b());
		}

		// Binds the native ad to its view.
		adView.setNativeAd(nativeAd);

		// Get the video controller for the ad.
		e.b.b.b.a.r videoController = nativeAd.d();

		// Registers the video callbacks only if the ad has a video asset.
		if (videoController.a()) {
			// NativeVideoCallbacks keeps a reference to the activity passed in.
			videoController.b(new NativeVideoCallbacks(activity));
		}
	}

	@Override
	public
	void onCreate(Bundle savedInstanceState)
	{
		// RateUs variables
		SharedPreferences getRateUsPrefs = getSharedPreferences("samsung_rate_us", MODE_PRIVATE);
		// The counter is read before super.onCreate, so it is already set when the review check
		// further down runs.
		rateUsCounter = getRateUsPrefs.getInt("samsung_rate_us_id", 0);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// START_OF saving samsung devices to the main activity
		analytics = FirebaseAnalytics.getInstance(this);
		TextView savedSamsungDevicesTextView = findViewById(R.id.saved_samsung_devices);
		savedDevicesLayout = findViewById(R.id.ll_saved_samsung);
		TextView savedDeviceNameTextView = findViewById(R.id.saved_device_name);
		TextView savedDeviceUrlTextView = findViewById(R.id.saved_device_ip);
		// The shortcut appears only for a non-null, non-empty saved URL; an empty string leaves
		// the layout at its XML visibility and with no click listener.
		if (_LogoScreen_Samsung.savedDeviceUrl != null && !_LogoScreen_Samsung.savedDeviceUrl.equals(""))
		{
			savedDevicesLayout.setVisibility(View.VISIBLE);
			savedDeviceNameTextView.setText(_LogoScreen_Samsung.savedDeviceName);
			savedDeviceUrlTextView.setText(_LogoScreen_Samsung.savedDeviceUrl);
			savedDevicesLayout.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public
				void onClick(View v)
				{
					// The saved URL replaces any earlier choice before the remote screen starts.
					selectedDeviceUrl = _LogoScreen_Samsung.savedDeviceUrl;
					// Directs user to the remoteActivity
					Intent intent = new Intent(getApplicationContext(), RemoteActivity_Samsung.class);
					startActivity(intent);
					// To share a piece of content with associated Bundle data
					Bundle bundle = new Bundle();
					bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Saved_SamsungDevice");
					// The saved device's name is recorded as a user property before the
					// select_content event is logged.
					analytics.setUserProperty("Saved_Samsung_Model", _LogoScreen_Samsung.savedDeviceName);
					// Logs an app event.
					analytics.logEvent("select_content", bundle);
				}
			});
		}
		// END_OF saving samsung devices to the main activity

		// START_OF RateUs Dialog on the homeActivity
		if (_LogoScreen_Samsung.appOpenCount > 1 && rateUsCounter == 6 && !_LogoScreen_Samsung.reviewCompleted)
		{
			// The review flow needs all three conditions: more than one app open, a counter of
			// exactly 6, and no completed review. For example, a counter of 5 or 7 skips it.
			e.b.b.d.a.g.r<ReviewInfo> review = _LogoScreen_Samsung.reviewInfoTask;
			if (review != null)
			{
				// Starts the in-App Review flow
				review.b(new ReviewInfoListener(this));
				review.c(e.b.b.d.a.g.e_2.a, new ReviewInfoExecutorListener(this));
			}
			// To share a piece of content with associated Bundle data
			Bundle bundle = new Bundle();
			// This event is logged even when reviewInfoTask is null and no review flow starts.
			bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Review_MainScreen_VIZIO");
			// Logs an app event.
			analytics.logEvent("select_content", bundle);
		}
		// END_OF RateUs Dialog on the homeActivity

		if (!_LogoScreen_Samsung.removeNativeAds)
		{
			String nativeAdUnitId = getString(R.string.native_samsungAndroid_Main_High);
			// Checks that the context is not null, using the given message.
			e.b.b.b.c.a.p(this, "context cannot be null");
			fk2 adLoaderBuilder = new uj2(xj2.j.b, this, nativeAdUnitId, new eb()).b(this, false);

			NativeAdLoadedListener onUnifiedNativeAdLoadedListener = new NativeAdLoadedListener(this);
			try
			{
				// Each builder call sits in its own try block, so a RemoteException is only logged
				// and the remaining steps still run.
				adLoaderBuilder.I1(new g5(onUnifiedNativeAdLoadedListener));
			}
			catch (RemoteException e1)
			{
				e.b.b.b.c.a.Y2("Failed to add google native ad listener", e1);
			}

			// Video options for the native ad
			s.a videoOptionsBuilder = new s.a();
			videoOptionsBuilder.a = true;

			// The video options are nested into the ad options before they reach the builder.
			s videoOptions = videoOptionsBuilder.a();
			c_2.a adOptionsBuilder = new c_2.a();
			adOptionsBuilder.e = videoOptions;
			adOptionsBuilder.c = 2;
			adOptionsBuilder.d = true;
			try
			{
				adLoaderBuilder.Z2(new o2(adOptionsBuilder.a()));
			}
			catch (RemoteException e1)
			{
				e.b.b.b.c.a.Y2("Failed to specify native ad options", e1);
			}

			NativeAdListener adListener = new NativeAdListener(this);
			try
			{
				adLoaderBuilder.E1(new wi2(adListener));
			}
			catch (RemoteException e1)
			{
				e.b.b.b.c.a.Y2("Failed to set AdListener.", e1);
			}
			// adLoader stays null if building fails, and then no ad request is sent.
			d_2 adLoader = null;
			try
			{
				adLoader = new d_2(this, adLoaderBuilder.O2());
			}
			catch (RemoteException e1)
			{
				e.b.b.b.c.a.T2("Failed to build AdLoader.", e1);
			}
			if (adLoader != null)
			{
				adLoader.a(new e.b.b.b.a.e_2.a().a());
			}
		}

		// To initialize firebase
		analytics = FirebaseAnalytics.getInstance(this);
		// The bar spins indefinitely, since it has no progress value.
		vizioProgressBar = findViewById(R.id.progressBar_vizio);
		vizioProgressBar.setIndeterminate(true);

		samsungMainTextView = findViewById(R.id.textview_samsung_main);
		discoveredSamsungTextView = findViewById(R.id.textView_discovered_samsung);
		LinearLayout mainLayoutCustomerSupport = findViewById(R.id.ll_samsung_main_customer_support);

		// Bottom buttons (quit, rate us, more apps, email us, remove ads)
		quitAppButton = findViewById(R.id.quit_app);
		rateUsButton = findViewById(R.id.rate_us);
		moreAppsButton = findViewById(R.id.more_apps);
		emailUsButton = findViewById(R.id.email_us);
		removeAdsButton = findViewById(R.id.remove_ads);

		quitAppButton.setOnClickListener(new QuitAppClickListener(this));
		rateUsButton.setOnClickListener(new RateUsClickListener(this));
		emailUsButton.setOnClickListener(new EmailUsClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
		removeAdsButton.setOnClickListener(new RemoveAdsClickListener(this));

		deviceListView = findViewById(R.id.listdevices);
		// The adapter is created before DeviceDiscoveryTask is started.
		deviceAdapter = new DeviceAdapter(MainActivity.this, R.layout.listitems);

		// Executes the AsyncTask
		new DeviceDiscoveryTask(this).execute();

		// ListView Item Click Listener
		deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public
			void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Gets the data bound to the view for selected item
				DeviceItem deviceBean = (DeviceItem) parent.getItemAtPosition(position);
				// Updates the string with the correct value
				selectedDeviceUrl = deviceBean.url;
				// Only the mixed-case and all-caps brand spellings match, so a name written wholly
				// in lower case falls through to the dialog.
				if (deviceBean.name.contains("Samsung") || deviceBean.name.contains("SAMSUNG"))
				{
					// Directs user to the remoteActivity
					Intent intent = new Intent(getApplicationContext(), RemoteActivity_Samsung.class);
					startActivity(intent);

					// Interstitials are skipped when either flag is set.
					if (!_LogoScreen_Samsung.skipInterstitialAds && !_LogoScreen_Samsung.removeInterstitialAds)
					{
						// Shows the first interstitial ad that is loaded
						l interstitialAd = _LogoScreen_Samsung.interstitialAd;
						// At most one interstitial is shown per click: the first ready one,
						// checked in the order _LogoScreen_Samsung.interstitialAd, then f_2.a_4,
						// f_2.b, and f_2.c_4.
						if (interstitialAd != null && interstitialAd.a())
						{
							interstitialAd.f();
						}
						else if (f_2.a_4 != null && f_2.a_4.a())
						{
							f_2.a_4.f();
						}
						else if (f_2.b != null && f_2.b.a())
						{
							f_2.b.f();
						}
						else if (f_2.c_4 != null && f_2.c_4.a())
						{
							f_2.c_4.f();
						}
					}
					// The chosen URL and name are stored under "samsung_url" after the remote
					// screen has been started; apply() writes them asynchronously.
					SharedPreferences sharedPreferences = getSharedPreferences("samsung_url", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("samsung_url_string", selectedDeviceUrl);
					editor.putString("samsung_name_string", deviceBean.name);
					editor.apply();
				}
				else
				{
					// A non-matching device is not opened; the dialog offers
					// UniversalRemoteClickListener or DialogBackClickListener instead.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style
							.DialogStyle);
					alertDialogBuilder.setTitle("   Not a SAMSUNG TV?");
					alertDialogBuilder.setMessage(
							"\nIf your TV is not a Samsung TV, "
									+ " you should try our UNIVERSAL TV REMOTE APP\n")
							.setPositiveButton("Universal TV Remote", new UniversalRemoteClickListener(MainActivity.this))
							.setNeutralButton("Back", new DialogBackClickListener(MainActivity.this));
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
			}
		});
	}

	@Override
	public void onDestroy()
	{
		// The socket belongs to DeviceDiscoveryTask and is static; it is closed only if the task
		// has created one.
		if (DeviceDiscoveryTask.socket != null)
		{
			DeviceDiscoveryTask.socket.close();
		}
		super.onDestroy();
	}

	@Override
	public
	void onResume()
	{
		// To remove ads from the app
		SharedPreferences getNativePrefs = getSharedPreferences("samsung_remove_native_ads", MODE_PRIVATE);
		// The flags are re-read on every resume and default to false when not yet stored, so the
		// screen reflects the stored values each time it comes to the front.
		_LogoScreen_Samsung.removeNativeAds = getNativePrefs.getBoolean("samsung_remove_native_ads_id", false);
		SharedPreferences getInterstitialPrefs = getSharedPreferences("samsung_remove_interstitial_ads", MODE_PRIVATE);
		_LogoScreen_Samsung.removeInterstitialAds = getInterstitialPrefs.getBoolean("samsung_remove_interstitial_ads_id", false);

		LinearLayout adLayout = findViewById(R.id.ll_framelayout_samsung);
		// This only hides the ad area and the button; a false flag leaves their current visibility
		// as it is.
		if (_LogoScreen_Samsung.removeNativeAds)
		{
			adLayout.setVisibility(View.INVISIBLE);
			removeAdsButton.setVisibility(View.GONE);
		}
		//RateUs dialog
		SharedPreferences getRateUsPrefs = getSharedPreferences("samsung_rate_us", MODE_PRIVATE);
		rateUsCounter = getRateUsPrefs.getInt("samsung_rate_us_id", 0);
		// The rate button shows only at exactly 6; any other count, including the default 0, hides
		// it.
		if (rateUsCounter == 6)
		{
			rateUsButton.setVisibility(View.VISIBLE);
		}
		else
		{
			rateUsButton.setVisibility(View.GONE);
		}
		super.onResume();
	}
}
