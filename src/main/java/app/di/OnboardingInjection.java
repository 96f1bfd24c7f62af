/*
 * Fills the @Inject fields of the onboarding steps, the sign-in screens, the sync conflict dialog
 * and the paywalls when their generated injectors or ready callbacks call in. Like the other
 * injection groups, it holds no state: every default method reads providers through app(), which
 * FragmentsComponent supplies. Sign-in, sync-dialog and base paywall injection are handed to
 * SignInProviders and BillingProviders, so their field lists live in one place; the remaining
 * methods set their fields here.
 */
package app.di;

import app.onboarding.callbacks.FitnessLevelVisitor;
import app.onboarding.callbacks.TrainingGoalVisitor;
import app.onboarding.callbacks.TrainingLocationVisitor;
import app.onboarding.callbacks.TrainingZonesVisitor;
import app.paywall.DietPayWallListener;
import app.paywall.DietPayWallPromoListener;

import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog;
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog_GeneratedInjector;
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment;
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment;
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment2;
import com.dalnetix.fitnessapp.ui.onboarding.container.ContainerFragment;
import com.dalnetix.fitnessapp.ui.onboarding.container.OnBoardingPresenter;
import com.dalnetix.fitnessapp.ui.onboarding.input.BaseInputFragment;
import com.dalnetix.fitnessapp.ui.onboarding.input.BasePickersFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingGoalFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingLocationFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingZonesFragment;
import com.dalnetix.fitnessapp.ui.onboarding.round_choice.RoundChoiceFragment;
import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment;
import com.dalnetix.fitnessapp.ui.onboarding.signin.CreateAccountFragment;
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment;
import com.dalnetix.fitnessapp.ui.onboarding.unique.FitnessLevelFragment;
import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment;
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment;
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment;

import containercallbacks.ContainerReadyListener;
import inputcallbacks.InputReadyListener;
import inputcallbacks.PickersReadyListener;
import paywall.PaywallFragmentInjector;
import signininjectors.BaseSignInFragment_GeneratedInjector;
import signininjectors.CreateAccountFragment_GeneratedInjector;
import signininjectors.SignInFragment_GeneratedInjector;
import ui.onboarding.OnBoardingReadyListener;
import ui.onboarding.Start2ReadyListener;
import ui.onboarding.StartReadyListener;
import ui.roundchoice.RoundChoiceBinder;

/** The onboarding, sign-in and paywall fragments' injection: their @Inject fields from the app's providers. */
interface OnboardingInjection extends ContainerReadyListener, OnBoardingReadyListener, InputReadyListener,
        PickersReadyListener, StartReadyListener, Start2ReadyListener, FitnessLevelVisitor, TrainingGoalVisitor,
        TrainingLocationVisitor, TrainingZonesVisitor, RoundChoiceBinder, BaseSignInFragment_GeneratedInjector,
        SignInFragment_GeneratedInjector, CreateAccountFragment_GeneratedInjector,
        SyncConflictDialog_GeneratedInjector, PaywallFragmentInjector, DietPayWallListener, DietPayWallPromoListener {
    ApplicationComponent app();          // FragmentsComponent provides it

    @Override
    default void onContainerReady(ContainerFragment fragment) {
        // Captured so that each call of presenterProvider builds a new OnBoardingPresenter from
        // the remote and local config defaults, the tracker and the application's resources.
        ApplicationComponent app = app();
        fragment.presenterProvider = () -> new OnBoardingPresenter(app.remoteConfigDefaults.get(),
                app.configDefaults.get(), app.tracker.get(), app.application.getResources());
    }

    @Override
    default void onBoardingReady(BaseOnBoardingFragment fragment) {
        // The onboarding, input and pickers base screens each get the sync module; the pickers
        // screen also gets the weight history.
        fragment.remoteDataSyncModule = app().remoteDataSyncModule.get();
    }

    @Override
    default void onInputReady(BaseInputFragment fragment) {
        fragment.remoteDataSyncModule = app().remoteDataSyncModule.get();
    }

    @Override
    default void onPickersReady(BasePickersFragment fragment) {
        fragment.weightHistoryStorage = app().weightHistoryStorage.get();
        fragment.remoteDataSyncModule = app().remoteDataSyncModule.get();
    }

    /**
     * Sets nothing for the first start screen, while the second start screen below gets the user
     * settings.
     */
    @Override
    default void onStartReady(StartFragment fragment) {
    }

    @Override
    default void onStart2Ready(StartFragment2 fragment) {
        fragment.preferences = app().userSettings.get();
    }

    @Override
    default void visitFitnessLevel(FitnessLevelFragment fragment) {
        // Three of the four onboarding list screens get the valvoNorManager provider as customer;
        // the training location screen below gets nothing.
        fragment.customer = app().valvoNorManager.get();
    }

    @Override
    default void visitTrainingGoal(TrainingGoalFragment fragment) {
        fragment.customer = app().valvoNorManager.get();
    }

    @Override
    default void visitTrainingLocation(TrainingLocationFragment fragment) {
    }

    @Override
    default void visitTrainingZones(TrainingZonesFragment fragment) {
        fragment.customer = app().valvoNorManager.get();
    }

    @Override
    default void bind(RoundChoiceFragment fragment) {
    }

    @Override
    default void injectBaseSignInFragment(BaseSignInFragment fragment) {
        // The base, sign-in and create-account injectors all call one helper, which accepts each
        // of them because both screens are BaseSignInFragment subclasses. It sets preferences,
        // tracker, a Google sign-in client, the sync module, remote storage and adHelper.
        SignInProviders.injectBaseSignInFragment(app(), fragment);
    }

    @Override
    default void injectSignInFragment(SignInFragment fragment) {
        SignInProviders.injectBaseSignInFragment(app(), fragment);
    }

    @Override
    default void injectCreateAccountFragment(CreateAccountFragment fragment) {
        SignInProviders.injectBaseSignInFragment(app(), fragment);
    }

    @Override
    default void injectSyncConflictDialog(SyncConflictDialog dialog) {
        // Only the dialog's prefsEntity is set, from the user settings.
        SignInProviders.injectSyncConflictDialog(app(), dialog);
    }

    @Override
    default void injectBasePayWallFragment(BasePayWallFragment fragment) {
        // BillingProviders sets the paywall's tracker and user settings for any paywall injected
        // through the base class.
        BillingProviders.injectBasePayWallFragment(app(), fragment);
    }

    @Override
    default void onDietPayWallReady(DietPayWallFragment fragment) {
        // The diet paywall and its promo version get the same pair of fields: navigator from
        // nutritionTracker and customer from valvoNorManager.
        fragment.navigator = app().nutritionTracker.get();
        fragment.customer = app().valvoNorManager.get();
    }

    @Override
    default void onDietPayWallPromoReady(DietPayWallPromoFragment fragment) {
        fragment.navigator = app().nutritionTracker.get();
        fragment.customer = app().valvoNorManager.get();
    }
}
