// Stand-in for Play Billing's BillingResult: a is the response code.
package e.a.a.a;

public class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
