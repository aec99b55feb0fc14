// Stand-in for Mobile Ads' UnifiedNativeAd: a plain placeholder ad, and its loaded listener (j_2.a).
package e.b.b.b.a.u;

import e.b.b.b.a.r;

public class j_2 {
    public final String headline, body, callToAction;

    public j_2(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String a() {
        return body;
    }

    public String b() {
        return callToAction;
    }

    public String c() {
        return headline;
    }

    public r d() {
        return new r();
    }

    public interface a {
        void a(j_2 nativeAd);
    }
}
