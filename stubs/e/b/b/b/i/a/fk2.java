// Stand-in for Mobile Ads' AdLoader builder: keeps the listeners and options it is given.
package e.b.b.b.i.a;

import android.os.RemoteException;

public class fk2 {
    public final String adUnitId;
    public g5 loadedListener;
    public wi2 adListener;

    public fk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void I1(g5 listener) throws RemoteException {
        loadedListener = listener;
    }

    /**
     * Ignores the options, unlike the real builder.
     */
    public void Z2(o2 options) throws RemoteException {
    }

    public void E1(wi2 listener) throws RemoteException {
        adListener = listener;
    }

    public fk2 O2() throws RemoteException {
        return this;
    }
}
