/*
 * An X509TrustManager whose client and server checks both return without throwing, so no chain is
 * rejected. It lists no accepted issuers, and the activity it keeps is not read by these methods.
 */
package remote.control.app.samsung.tv.helpers;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

/** Accepts the TV's self-signed certificate. */
public class AppsListTrustManager implements X509TrustManager {
    public final AppsListSamsung activity;

    public AppsListTrustManager(AppsListSamsung activity) {
        this.activity = activity;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null, so callers that iterate it simply see no
        // issuers.
        return new X509Certificate[0];
    }
}
