// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library 4.0.0):
// the Play service behind the served library can't run here. Only the members the app calls.
// It answers unpaid: no purchases, and a purchase flow ends as cancelled by the user. Product
// details come from stubs/billing/products.json. Only a test's own call, setTestPurchase(..), sets
// a purchase (for the application it names); a flow for that product then delivers it, and the
// purchase queries report it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    /** purchases set by tests, per application */
    private static final Map<Context, List<Purchase>> testPurchases = new WeakHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test only: the application's user now owns this product (from stubs/billing/products.json),
     * purchased and not yet acknowledged. Returns the purchase.
     */
    public static Purchase setTestPurchase(Context context, String sku) {
        SkuDetails details = Products.find(sku);
        if (details == null) throw new IllegalArgumentException("no such product in " + Products.FILE + ": " + sku);
        Purchase purchase = new Purchase(sku, details.getType(), "test-token-" + sku + "-" + System.nanoTime());
        synchronized (testPurchases) {
            testPurchases.computeIfAbsent(context.getApplicationContext(), k -> new ArrayList<>()).add(purchase);
        }
        return purchase;
    }

    List<Purchase> purchases(String skuType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (testPurchases) {
            for (Purchase p : testPurchases.getOrDefault(context, Collections.emptyList())) {
                if (p.type.equals(skuType)) result.add(p);
            }
        }
        return result;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /** Shows no dialog: delivers the test's purchase of this product if it set one, else a cancel. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        List<Purchase> owned = new ArrayList<>();
        for (Purchase p : purchases(params.getSkuDetails().getType())) {
            if (p.getSkus().contains(sku)) owned.add(p);
        }
        main.post(() -> {
            if (owned.isEmpty()) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), owned);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (testPurchases) {
            for (Purchase p : testPurchases.getOrDefault(context, Collections.emptyList())) {
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) p.acknowledged = true;
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }
}
