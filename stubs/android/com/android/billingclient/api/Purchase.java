// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library 4.0.0). Only
// BillingClient.setTestPurchase (a test's own call) makes one. Only the members the app calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String sku;
    final String type;
    private final String purchaseToken;
    volatile boolean acknowledged;

    Purchase(String sku, String type, String purchaseToken) {
        this.sku = sku;
        this.type = type;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        // This stub always reports PURCHASED. The library's Purchase can also report PENDING or
        // UNSPECIFIED_STATE, depending on the purchase.
        return PurchaseState.PURCHASED;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku + " " + purchaseToken + (acknowledged ? " acknowledged" : "");
    }
}
