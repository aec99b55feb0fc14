// Stand-in for Play Billing's SkuDetails: the stand-in store has no products to describe.
package com.android.billingclient.api;

public class SkuDetails {
}
