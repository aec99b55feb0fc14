// Stand-in for Play Billing's BillingFlowParams: the product to buy.
package e.a.a.a;

public class f_2 {
    public final String sku;

    public f_2(String sku) {
        this.sku = sku;
    }
}
