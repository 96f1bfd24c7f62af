package app.di;

import android.app.Application;

import analytics.RevenueTracker;
import app.libraries.MultiTypeHolder;
import app.watcher.AppWatcherRepository;
import billing.BillingClientStateListener;
import billing.BillingInteractor;
import billing.PurchaseUpdateListener;
import billing.load_details.PayWallLoader;
import billing.load_details.PreloadedDataParser;
import billing.load_details.PromoLoader;
import billing.load_details.SkuDetailsLoader;

import com.android.billingclient.api.BillingClient;
import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment;
import com.dalnetix.fitnessapp.ui.payments.PaymentViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The billing part of the components, as Hilt's processor would have made it: one BillingInteractor
 * for the process (on the billing client, its listeners and loaders, in a main-thread scope), the
 * payment view model, and the paywalls' injection. Listed in not-compiled.txt until billing/ and
 * the paywalls compile; then ApplicationComponent holds
 * {@code billingInteractor = DoubleCheck.provider(() -> BillingProviders.billingInteractor(this));},
 * ViewModelsComponent {@code put(PaymentViewModel.class, BillingProviders::paymentViewModel);} and
 * FragmentsComponent implements PaywallFragmentInjector with
 * {@code BillingProviders.injectBasePayWallFragment(app, fragment)}.
 */
public final class BillingProviders {
    private BillingProviders() {
    }

    public static BillingInteractor billingInteractor(ApplicationComponent app) {
        Application application = app.application;
        CoroutineScope billingScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener();
        BillingClient billingClient = BillingClient.newBuilder(application)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();
        BillingClientStateListener stateListener = new BillingClientStateListener(billingScope, billingClient);
        SkuDetailsLoader detailsLoader = new SkuDetailsLoader(billingClient, billingScope, app.remoteConfigDefaults.get());
        return new BillingInteractor(
                billingClient,
                stateListener,
                purchaseUpdateListener,
                new PayWallLoader(stateListener, detailsLoader, billingScope),
                new PreloadedDataParser(stateListener, detailsLoader),
                new PromoLoader(stateListener, detailsLoader, billingScope),
                billingScope,
                app.remoteConfigDefaults.get(),
                new MultiTypeHolder(new AppWatcherRepository(application, app.dataModule.get().getAppWatcherService())),
                new RevenueTracker(application.getResources()));
    }

    public static PaymentViewModel paymentViewModel(ViewModelsComponent c) {
        BillingInteractor billingInteractor = c.app.billingInteractor.get();
        if (!billingInteractor.getStarted()) {
            billingInteractor.initialize();
        }
        return new PaymentViewModel(c.app.userSettings.get(), c.app.remoteConfigDefaults.get(),
                c.app.configDefaults.get(), billingInteractor);
    }

    public static void injectBasePayWallFragment(ApplicationComponent app, BasePayWallFragment fragment) {
        fragment.tracker = app.tracker.get();
        fragment.userSettings = app.userSettings.get();
    }
}
