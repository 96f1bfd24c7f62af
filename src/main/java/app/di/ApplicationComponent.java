/*
 * The constructor only wires providers. Each lambda calls other providers' get when it runs, so
 * nothing is built until some caller asks. The first get of one provider can cascade; for example,
 * planDependencies builds DataModule and, through it, UserSettings. The inject methods copy shared
 * instances into the app and the alarms receiver. The two builder methods hand out builders whose
 * retained and service components keep a reference to this component.
 */
package app.di;

import android.app.Application;
import android.app.Service;

import java.util.Map;

import javax.inject.Provider;

import app.analytics2.AdjustEventsHolder;
import app.auth.AuthInteractor;
import app.auth.CachingInteractor;
import app.network.FitnessUserApi;
import billing.BillingInteractor;
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer;
import remotesync.RemoteDataStorage;
import remotesync.RemoteDataSyncModule;
import analytics.Analytics;
import app.base.AppInjector;
import app.base.FragmentComponentBase;
import app.reminders.RemindersManager;
import com.dalnetix.fitnessapp.notifications.AlarmsReceiver;
import app.data.DataModule;
import common.PlanDependencies;
import app.listeners.ConfigDefaultsFileKt;
import app.listeners.RemoteConfigDefaults;
import app.menu.MenuEventTracker;
import app.onboard.OnboardEvents;
import app.progress.CaloriesHistoryStorage;
import app.progress.WeightHistoryStorage;
import app.progress.WorkoutsHistoryStorage;
import app.reminders.ContextHolder;
import app.settings.UserSettings;
import app.tracking.Tracker;
import app.valvonor.ValvoNorManager;
import app.workout.tracking.WorkoutTracker;

import com.dalnetix.fitnessapp.App;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.internal.DoubleCheck;

import nutrition.events.NutritionTracker;

import tracking.SignInTracker;

/**
 * The application-wide (singleton) component, written by hand as Hilt's processor would have
 * made it. It injects App and holds one provider per provided type, created on first use and kept
 * for the process. The activity, fragment and view-model components read their dependencies from
 * these providers.
 *
 * To provide a new type: add one `Provider<T>` field below (DoubleCheck.provider for one shared
 * instance, a plain lambda for a new one each time); the inject methods of the components use it.
 */
public final class ApplicationComponent extends FragmentComponentBase implements AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, di.ComponentMarker {

    /**
     * Kept so that provider lambdas and inject methods can build objects needing a context after
     * the constructor has returned.
     */
    public final Application application;

    public final Provider<UserSettings> userSettings;
    /** The remote config defaults shipped in res/raw/remote_config_defaults.json. */
    public final Provider<Map<String, String>> configDefaults;
    public final Provider<RemoteConfigDefaults> remoteConfigDefaults;
    /** Retrofit, the Room databases, their DAOs and the repositories. */
    public final Provider<DataModule> dataModule;
    public final Provider<ContextHolder> contextHolder;
    public final Provider<ValvoNorManager> valvoNorManager;
    public final Provider<WorkoutsHistoryStorage> workoutsHistoryStorage;
    public final Provider<WeightHistoryStorage> weightHistoryStorage;
    public final Provider<CaloriesHistoryStorage> caloriesHistoryStorage;
    public final Provider<Tracker> tracker;
    public final Provider<SignInTracker> signInTracker;
    public final Provider<MenuEventTracker> menuEventTracker;
    public final Provider<NutritionTracker> nutritionTracker;
    public final Provider<WorkoutTracker> workoutTracker;
    public final Provider<AdjustEventsHolder> adjustEventsHolder;
    /** The plan's daily articles. */
    public final Provider<Analytics> analytics;
    /** What the plan presenter reads: settings, workouts, stored plan days, exercise types. */
    public final Provider<PlanDependencies> planDependencies;
    public final Provider<BillingInteractor> billingInteractor;
    public final Provider<FitnessUserApi> fitnessUserApi;
    public final Provider<RemoteDataStorage> remoteDataStorage;
    public final Provider<RemoteDataSyncModule> remoteDataSyncModule;
    public final Provider<AuthInteractor> authInteractor;
    public final Provider<CachingInteractor> cachingInteractor;
    /** The voice cues of the training screens (a new player for each screen). */
    public final Provider<TrainingMediaPlayer> trainingMediaPlayer;

    public ApplicationComponent(Application application) {
        this.application = application;
        // Each field must be assigned before any lambda that names it, because Java rejects
        // reading a blank final field that may not yet be set. That is why billingInteractor comes
        // before valvoNorManager.
        userSettings = DoubleCheck.provider(() -> new UserSettings(application));
        configDefaults = DoubleCheck.provider(() -> ConfigDefaultsFileKt.readConfigDefaults(application));
        // Wraps the very map that configDefaults returns, so the file is read only once.
        remoteConfigDefaults = DoubleCheck.provider(() -> new RemoteConfigDefaults(configDefaults.get()));
        // The repositories inside DataModule receive this same UserSettings, so changes made
        // through App's injected preferences are visible to them.
        dataModule = DoubleCheck.provider(() -> new DataModule(application, userSettings.get()));
        contextHolder = DoubleCheck.provider(() -> new ContextHolder(application));
        billingInteractor = DoubleCheck.provider(() -> BillingProviders.billingInteractor(this));
        // The premium and nutrition checks are passed as lambdas. The billing interactor is looked
        // up only when a check runs, and each check asks it again. This is a different instance
        // from DataModule's own valvoNorManager.
        valvoNorManager = DoubleCheck.provider(() -> new ValvoNorManager(userSettings.get(),
                dataModule.get().getCustomerRepository(), () -> billingInteractor.get().hasPremiumAccess(),
                () -> billingInteractor.get().hasNutritionUnlock()));
        workoutsHistoryStorage = DoubleCheck.provider(() -> new WorkoutsHistoryStorage(application));
        weightHistoryStorage = DoubleCheck.provider(() -> new WeightHistoryStorage(application));
        caloriesHistoryStorage = DoubleCheck.provider(() -> new CaloriesHistoryStorage(application));
        // Each tracker reads the app's resources, and Tracker wraps an OnboardEvents made only for
        // it.
        tracker = DoubleCheck.provider(() -> new Tracker(new OnboardEvents(application.getResources())));
        signInTracker = DoubleCheck.provider(() -> new SignInTracker(application.getResources()));
        menuEventTracker = DoubleCheck.provider(() -> new MenuEventTracker(application.getResources()));
        nutritionTracker = DoubleCheck.provider(() -> new NutritionTracker(application.getResources()));
        workoutTracker = DoubleCheck.provider(() -> new WorkoutTracker(application.getResources()));
        adjustEventsHolder = DoubleCheck.provider(() -> new AdjustEventsHolder(application.getResources()));
        // The first get forces DataModule's articles database to be built.
        analytics = DoubleCheck.provider(() -> new Analytics(application, dataModule.get().getArticleDao()));
        // All three repositories come from the one DataModule, so the plan shares their instances
        // with every other reader.
        planDependencies = DoubleCheck.provider(() -> new PlanDependencies(userSettings.get(),
                dataModule.get().getWorkoutsRepository(), dataModule.get().getTrainingDaysRepository(),
                dataModule.get().getExercisesRepository()));
        // Helpers build the sign-in objects from this whole component, and DoubleCheck keeps each
        // of these four lazy and shared like the rest.
        fitnessUserApi = DoubleCheck.provider(() -> SignInProviders.fitnessUserApi(this));
        remoteDataStorage = DoubleCheck.provider(() -> SignInProviders.remoteDataStorage(this));
        remoteDataSyncModule = DoubleCheck.provider(() -> SignInProviders.remoteDataSyncModule(this));
        authInteractor = DoubleCheck.provider(() -> SignInProviders.authInteractor(this));
        // DataModule already keeps one CachingInteractor, so this provider and DataModule hand out
        // the same object.
        cachingInteractor = DoubleCheck.provider(() -> dataModule.get().getCachingInteractor());
        // No DoubleCheck here: every get constructs a fresh player, so a screen must keep the one
        // it got.
        trainingMediaPlayer = () -> new TrainingMediaPlayer(application);
    }

    @Override
    public void inject(App app) {
        // The same instance every other provider gets.
        app.preferences = userSettings.get();
    }

    @Override
    public void inject(AlarmsReceiver receiver) {
        // Each injected receiver gets a new RemindersManager, while the history storage and
        // context holder are the shared ones.
        receiver.remindersManager = new RemindersManager(application, userSettings.get());
        receiver.workoutsHistoryStorage = workoutsHistoryStorage.get();
        receiver.notificationService = contextHolder.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build call creates a new RetainedComponent over this component, and nothing about
        // it is cached here.
        return () -> new RetainedComponent(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A fresh builder is made on each call. service must be set before build, otherwise the
        // component is created with a null service.
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                // ApplicationComponent.this reaches the outer component from inside the anonymous
                // builder.
                return new ServicesComponent(ApplicationComponent.this, service);
            }
        };
    }
}
