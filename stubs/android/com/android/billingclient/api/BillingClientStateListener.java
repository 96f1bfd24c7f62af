// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing
// Library 4.0.0).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
