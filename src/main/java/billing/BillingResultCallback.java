/*
 * Sends a billing result to the interactor, using a kind fixed at construction to choose between
 * publishing a purchase state and handling a purchase.
 */
package billing;

import com.android.billingclient.api.Purchase;

import app.callbacks.ResultCallback;

public final class BillingResultCallback implements ResultCallback {
    /**
     * This value selects the branch in onResult; every value other than 0 and 1 treats the result
     * as a Purchase.
     */
    public final int kind;
    public final BillingInteractor interactor;

    public BillingResultCallback(BillingInteractor billingInteractor, int i) {
        this.kind = i;
        this.interactor = billingInteractor;
    }

    // Kinds 0 and 1 publish a purchase state, any other kind handles a finished purchase
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws if the result is not a PurchaseState.
                this.interactor.getPurchaseState().setValue((PurchaseState) obj);
                return;
            case 1:
                this.interactor.getPurchaseState().setValue((PurchaseState) obj);
                return;
            default:
                this.interactor.handlePurchase((Purchase) obj);
                return;
        }
    }
}
