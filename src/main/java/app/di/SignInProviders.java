package app.di;

import android.app.Application;

import app.auth.AuthInteractor;
import app.libraries.ProgressDirectoryKt;
import app.network.FitnessUserApi;
import app.reminders.RemindersManager;

import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog;
import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment;
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import remotesync.RemoteDataStorage;
import remotesync.RemoteDataSyncModule;

/**
 * The sign-in and sync part of the components, as Hilt's processor would have made it: the users
 * API on the app's Retrofit, one RemoteDataStorage / RemoteDataSyncModule / AuthInteractor for the
 * process, the Google sign-in client, SignInViewModel, and the injection of the sign-in screens and
 * the sync conflict dialog. Listed in not-compiled.txt until the sign-in screens compile; then
 * ApplicationComponent holds (after billingInteractor)
 * {@code fitnessUserApi = DoubleCheck.provider(() -> SignInProviders.fitnessUserApi(this));}
 * {@code remoteDataStorage = DoubleCheck.provider(() -> SignInProviders.remoteDataStorage(this));}
 * {@code remoteDataSyncModule = DoubleCheck.provider(() -> SignInProviders.remoteDataSyncModule(this));}
 * {@code authInteractor = DoubleCheck.provider(() -> SignInProviders.authInteractor(this));},
 * ViewModelsComponent {@code put(SignInViewModel.class, SignInProviders::signInViewModel);} and
 * FragmentsComponent implements SignInFragment_GeneratedInjector / CreateAccountFragment_GeneratedInjector
 * (signininjectors) and SyncConflictDialog_GeneratedInjector with the methods below.
 */
public final class SignInProviders {
    private SignInProviders() {
    }

    public static FitnessUserApi fitnessUserApi(ApplicationComponent app) {
        return app.dataModule.get().getRetrofit().create(FitnessUserApi.class);
    }

    public static RemoteDataStorage remoteDataStorage(ApplicationComponent app) {
        Application application = app.application;
        return new RemoteDataStorage(ProgressDirectoryKt.getProgressDirectory(application), app.userSettings.get(),
                app.billingInteractor.get(), app.weightHistoryStorage.get(), app.workoutsHistoryStorage.get(),
                app.caloriesHistoryStorage.get(), app.dataModule.get().getCynoVoRepository(),
                new RemindersManager(application, app.userSettings.get()));
    }

    public static RemoteDataSyncModule remoteDataSyncModule(ApplicationComponent app) {
        return new RemoteDataSyncModule(app.application, app.remoteDataStorage.get(), app.userSettings.get(),
                app.fitnessUserApi.get());
    }

    public static AuthInteractor authInteractor(ApplicationComponent app) {
        return new AuthInteractor(app.fitnessUserApi.get(), app.billingInteractor.get(), app.userSettings.get(),
                app.valvoNorManager.get());
    }

    public static SignInViewModel signInViewModel(ViewModelsComponent c) {
        return new SignInViewModel(c.app.authInteractor.get(), c.app.userSettings.get());
    }

    /** Both sign-in screens: their injector sets BaseSignInFragment's fields. */
    public static void injectBaseSignInFragment(ApplicationComponent app, BaseSignInFragment fragment) {
        fragment.preferences = app.userSettings.get();
        fragment.tracker = app.tracker.get();
        fragment.googleSignInClient = GoogleSignIn.getClient(app.application, GoogleSignInOptions.DEFAULT_SIGN_IN);
        fragment.syncModule = app.remoteDataSyncModule.get();
        fragment.remoteDataStorage = app.remoteDataStorage.get();
        fragment.adHelper = app.valvoNorManager.get();
    }

    public static void injectSyncConflictDialog(ApplicationComponent app, SyncConflictDialog dialog) {
        dialog.prefsEntity = app.userSettings.get();
    }
}
