/*
 * Handles results for a DietPayWallFragment, with the job chosen by type. Type 0 takes loaded
 * SubsData and fills the paywall price texts from the first SKU. Any other type takes a
 * PurchaseState; on a completed purchase while billing has started, it syncs the customer, resets
 * the purchase state and closes the paywall with a result. The callback holds no state beyond the
 * fragment and type set in the constructor.
 */
package app.paywall;

import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData;
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment;

import app.activity.AppUtils;
import app.binding.ActivityPaywallBinding;
import app.valvonor.ValvoNorManager;
import billing.PurchaseState;
import app.callbacks.ResultCallback;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import views.ViewFinder;
import remotesync.RemoteDataSyncModule;
import kotlin.collections.CollectionsKt;

public final class DietPayWallConsumer implements ResultCallback {
    public final int type;
    public final DietPayWallFragment fragment;

    @Override
    public final void onResult(Object obj) {

        switch(type) {
            case 0: {
                DietPayWallFragment fragment = this.fragment;
                SubsData subsData = (SubsData) obj;
                int defaultFlag = DietPayWallFragment.DEFAULT_FLAG;
                // The full SKU list is kept on the fragment, but the price texts use only the
                // first entry, so an empty list makes CollectionsKt.first throw
                // NoSuchElementException.
                fragment.skuDetails = subsData.getSkuDetails();
                ActivityPaywallBinding activityPaywallBinding = fragment.binding;
                double price = AppUtils.microsToUnits(CollectionsKt.first(subsData.getSkuDetails()).getPriceAmountMicros());
                String currencyCode = CollectionsKt.first(subsData.getSkuDetails()).getPriceCurrencyCode();
                String priceText = price + " " + AppUtils.currencySymbol(currencyCode);
                activityPaywallBinding.benefitThree.setText(priceText);
                activityPaywallBinding.discountBadge.setText(fragment.getString(R.string.diet_paywall_restore_purchase_info, priceText));
                return;
            }
            default: {
                DietPayWallFragment fragment = this.fragment;
                PurchaseState it = (PurchaseState) obj;
                int defaultFlag = DietPayWallFragment.DEFAULT_FLAG;
                PurchaseState purchaseState = PurchaseState.ACKNOWLEDGED;
                // Only PURCHASED or ACKNOWLEDGED count, and only once the billing interactor
                // reports started; any other state falls through and the paywall stays open.
                if (fragment.getPaymentViewModel().getBillingInteractor().getStarted() && (it == PurchaseState.PURCHASED || it == purchaseState)) {
                    ValvoNorManager valvoNorManager = fragment.customer;
                    valvoNorManager.syncCustomer();
                    // Remote data is fetched again only for ACKNOWLEDGED, not for PURCHASED.
                    if (it == purchaseState) {
                        RemoteDataSyncModule remoteDataSyncModule = fragment.remoteDataSync;
                        RemoteDataSyncModule.fetchAll$default(remoteDataSyncModule, null, 1);
                    }
                    // The purchase state is reset, then DIET_PAYWALL_RESULT carries
                    // DIET_PAYWALL_PURCHASED_STATE true to the listener before the back press
                    // leaves the paywall.
                    fragment.getPaymentViewModel().getBillingInteractor().resetPurchaseState();
                    ViewFinder.setFragmentResult(fragment, "DIET_PAYWALL_RESULT", BundleKt.bundleOf(new Pair("DIET_PAYWALL_PURCHASED_STATE", Boolean.TRUE)));
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
        }
    }

    /**
     * Type 0 must be paired with SubsData results and any other value with PurchaseState, or the
     * cast in onResult throws ClassCastException.
     */
    public DietPayWallConsumer(DietPayWallFragment fragment, int i) {

        this.type = i;

        this.fragment = fragment;

    }

}
