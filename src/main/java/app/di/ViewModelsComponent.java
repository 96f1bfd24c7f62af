/*
 * Maps view-model class names to construction functions and gives Hilt one provider per name,
 * which builds the view model from this component's application dependencies. The static PROVIDERS
 * table is filled once, when the class loads, and every instance shares it. Each instance adds
 * only its own ApplicationComponent and SavedStateHandle. KEYS is a view of the table's key set,
 * so it lists exactly the names registered in the static block.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.inject.Provider;

import app.base.ViewModelComponentBase;
import app.data.DataModule;
import app.exercise.tracking.ExerciseEventTracker;
import app.libraries.MultiTypeHolder;
import com.dalnetix.fitnessapp.ui.MainViewModel;
import com.dalnetix.fitnessapp.ui.content.ContentViewModel;
import com.dalnetix.fitnessapp.ui.content.exercises.ExercisesViewModel;
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToViewModel;
import com.dalnetix.fitnessapp.ui.content.training.working_out.SurveyViewModel;
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutsViewModel;
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel;
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInViewModel;
import com.dalnetix.fitnessapp.ui.payments.PaymentViewModel;

/**
 * The view-model component: hilt-android's HiltViewModelFactory asks it for the provider of a
 * view-model class by name. One is built per view model, with that view model's SavedStateHandle.
 * View models not listed here go to the default factory (no-argument or Application constructor).
 */
public final class ViewModelsComponent extends ViewModelComponentBase {

    /**
     * How each view model is made, by class name. To provide one, add a line here, e.g.
     * {@code put(OnBoardingViewModel.class, c -> new OnBoardingViewModel(c.app.userSettings.get(), ...));}
     */
    private static final Map<String, Function<ViewModelsComponent, ViewModel>> PROVIDERS = new HashMap<>();

    static {
        // Constructor arguments are fetched from the component's providers when the view model is
        // created, not when the table is filled; the static block only stores the lambdas.
        put(MainViewModel.class, c -> new MainViewModel(c.app.userSettings.get(), c.app.remoteConfigDefaults.get(),
                c.app.billingInteractor.get(), c.app.cachingInteractor.get()));
        put(ContentViewModel.class, c -> new ContentViewModel(c.app.cachingInteractor.get(),
                c.app.remoteConfigDefaults.get(), c.app.billingInteractor.get(), c.app.configDefaults.get()));
        put(OnBoardingViewModel.class, c -> {
            OnBoardingViewModel viewModel = new OnBoardingViewModel(c.app.userSettings.get(),
                    c.app.remoteConfigDefaults.get(), c.app.application.getResources(), c.app.configDefaults.get());
            viewModel.remoteSyncModule = c.app.remoteDataSyncModule.get();
            return viewModel;
        });
        // These helpers take the component and return the view model, so they match the same
        // function type as the lambdas around them.
        put(SignInViewModel.class, SignInProviders::signInViewModel);
        put(PaymentViewModel.class, BillingProviders::paymentViewModel);
        put(SurveyViewModel.class, c -> new SurveyViewModel(c.app.dataModule.get().getTrainingDaysRepository(),
                c.app.workoutsHistoryStorage.get(), c.app.remoteDataSyncModule.get()));
        put(WorkoutsViewModel.class, c -> {
            DataModule data = c.app.dataModule.get();
            WorkoutsViewModel viewModel = new WorkoutsViewModel(new MultiTypeHolder(data.getWorkoutsRepository()),
                    data.getExercisesRepository(), data.getTrainingDaysRepository(), c.app.userSettings.get());
            viewModel.eventTracker = c.app.workoutTracker.get();
            return viewModel;
        });
        put(ExercisesViewModel.class, c -> {
            ExercisesViewModel viewModel = new ExercisesViewModel(c.app.dataModule.get().getExercisesRepository(),
                    c.app.userSettings.get(), c.app.cachingInteractor.get());
            // A new ExerciseEventTracker is made for each view model from the application's
            // resources, unlike the other fields, which come from component providers.
            viewModel.eventTracker = new ExerciseEventTracker(c.app.application.getResources());
            viewModel.trainingMediaPlayer = c.app.trainingMediaPlayer.get();
            viewModel.dataSource = c.app.valvoNorManager.get();
            return viewModel;
        });
        put(ExerciseHowToViewModel.class, c -> {
            ExerciseHowToViewModel viewModel = new ExerciseHowToViewModel(c.app.dataModule.get().getWorkoutsRepository());
            viewModel.mediaPlayer = c.app.trainingMediaPlayer.get();
            return viewModel;
        });
    }

    /** The names of the view-model classes made here. */
    public static final Set<String> KEYS = PROVIDERS.keySet();

    public final ApplicationComponent app;
    public final SavedStateHandle savedStateHandle;

    public ViewModelsComponent(ApplicationComponent app, SavedStateHandle savedStateHandle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
    }

    private static void put(Class<? extends ViewModel> type, Function<ViewModelsComponent, ViewModel> provider) {
        // Entries are keyed by Class.getName(), so a lookup by class name must use the fully
        // qualified binary name; MainViewModel, for example, is stored under its package-qualified
        // name. A second put for the same class replaces the first.
        PROVIDERS.put(type.getName(), provider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on each call. Each entry's provider captures this component, so
        // every get() constructs a new view model using this instance's app.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        for (Map.Entry<String, Function<ViewModelsComponent, ViewModel>> e : PROVIDERS.entrySet()) {
            map.put(e.getKey(), () -> e.getValue().apply(this));
        }
        return map;
    }
}
