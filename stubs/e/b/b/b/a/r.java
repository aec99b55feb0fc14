// Stand-in for Mobile Ads' VideoController: the placeholder ad has no video; r.a are its callbacks.
package e.b.b.b.a;

public class r {
    public a callbacks;

    public boolean a() {
        return false;
    }

    public void b(a callbacks) {
        this.callbacks = callbacks;
    }

    public interface a {
        void a();
    }
}
