// Stand-in for Mobile Ads' AdListener: a() is told when an ad has loaded.
package e.b.b.b.a;

public interface c {
    void a();
}
