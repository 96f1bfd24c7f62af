/*
 * Handles results for a DietPayWallPromoFragment, with the job chosen by type. Type 0 takes
 * SubsData, fills the price texts from the first SKU and also derives the pre-discount price from
 * discountPercent in the fragment's JSON value. Any other type takes a PurchaseState. Once billing
 * has started and the purchase is PURCHASED or ACKNOWLEDGED, it syncs the customer, resets the
 * state and leaves the paywall with a result.
 */
package app.paywall;

import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData;
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment;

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

public final class DietPayWallPromoConsumer implements ResultCallback {
    public final int type;
    public final DietPayWallPromoFragment fragment;

    @Override
    public final void onResult(Object obj) {

        switch(type) {
            case 0: {
                DietPayWallPromoFragment fragment = this.fragment;
                SubsData subsData = (SubsData) obj;
                int defaultFlag = DietPayWallPromoFragment.DEFAULT_FLAG;
                // The SKU list is kept on the fragment, and every price shown here comes from its
                // first entry, so an empty list makes CollectionsKt.first throw
                // NoSuchElementException.
                fragment.skuDetails = subsData.getSkuDetails();
                ActivityPaywallBinding activityPaywallBinding = fragment.binding;
                double price = AppUtils.microsToUnits(CollectionsKt.first(subsData.getSkuDetails()).getPriceAmountMicros());
                String currencyCode = CollectionsKt.first(subsData.getSkuDetails()).getPriceCurrencyCode();
                String priceText = price + " " + AppUtils.currencySymbol(currencyCode);
                activityPaywallBinding.benefitThree.setText(priceText);
                activityPaywallBinding.discountBadge.setText(fragment.getString(R.string.diet_paywall_restore_purchase_info, priceText));
                // undiscounted price: current price over the share left by the configured discount
                double oldPrice = AppUtils.microsToUnits(CollectionsKt.first(subsData.getSkuDetails()).getPriceAmountMicros() * 100 / (100 - Integer.parseInt(fragment.requireJsonValue().getString("discountPercent"))));
                // For the old price above, 6,000,000 micros with discountPercent 40 gives
                // 600,000,000 / 60 = 10,000,000 micros before conversion. The long division
                // truncates any remainder. discountPercent must parse as an int, or parseInt
                // throws NumberFormatException.
                String oldCurrencyCode = CollectionsKt.first(subsData.getSkuDetails()).getPriceCurrencyCode();
                String oldPriceText = oldPrice + " " + AppUtils.currencySymbol(oldCurrencyCode);
                activityPaywallBinding.oldPrice.setText(oldPriceText);
                return;
            }
            default: {
                DietPayWallPromoFragment fragment = this.fragment;
                PurchaseState it = (PurchaseState) obj;
                int defaultFlag = DietPayWallPromoFragment.DEFAULT_FLAG;
                PurchaseState purchaseState = PurchaseState.ACKNOWLEDGED;
                // Only PURCHASED or ACKNOWLEDGED count, and only after the billing interactor
                // reports started; other states leave the paywall open.
                if (fragment.getPaymentViewModel().getBillingInteractor().getStarted() && (it == PurchaseState.PURCHASED || it == purchaseState)) {
                    ValvoNorManager valvoNorManager = fragment.customer;
                    valvoNorManager.syncCustomer();
                    // Remote data is fetched again only for ACKNOWLEDGED.
                    if (it == purchaseState) {
                        RemoteDataSyncModule remoteDataSyncModule = fragment.remoteDataSync;
                        RemoteDataSyncModule.fetchAll$default(remoteDataSyncModule, null, 1);
                    }
                    // The state is reset before the result is posted and the back press closes the
                    // paywall, so the listener sees DIET_PAYWALL_PURCHASED_STATE true.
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
    public DietPayWallPromoConsumer(DietPayWallPromoFragment fragment, int i) {

        this.type = i;

        this.fragment = fragment;

    }

}
