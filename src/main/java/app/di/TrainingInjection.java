/*
 * Builds the dependencies of the training, exercise-break and survey fragments from the
 * application component that the implementer returns from app(). Because it combines nine
 * callback, visitor and injector interfaces, one component object can take all of those inject and
 * visit calls. Presenters are not created during injection. Each fragment instead gets a provider
 * lambda that builds a fresh presenter every time it is invoked, while trackers, settings and
 * managers are fetched right away.
 */
package app.di;

import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseFragment;
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment;
import com.dalnetix.fitnessapp.ui.content.exercises.ExercisesContainer;
import com.dalnetix.fitnessapp.ui.content.training.SurveyFragment;
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment;
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment;
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragmentPresenter;
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment;
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter;
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment;
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleListFragment;

import app.ui.training.SurveyCallback;
import app.ui.training.WorkoutExercisesCallback;
import app.velvador.VelvaDorView2;
import exercise.visitors.ExerciseFragmentVisitor;
import exercise.visitors.ExerciseListFragmentVisitor;
import exercise.visitors.ExercisesContainerVisitor;
import interactors.TrainingInteractor;
import training.FragmentCallback;
import workouts.WorkoutMuscleInjector;
import workouts.WorkoutMuscleListInjector;

/** The training, workouts and exercises fragments' injection: their @Inject fields from the app's providers. */
interface TrainingInjection extends FragmentCallback, SurveyCallback, VelvaDorView2, WorkoutExercisesCallback,
        ExerciseFragmentVisitor, ExerciseListFragmentVisitor, ExercisesContainerVisitor, WorkoutMuscleInjector,
        WorkoutMuscleListInjector {
    /**
     * Every default method below reads its dependencies through this call, so the implementer must
     * be able to return the component before any fragment is injected.
     */
    ApplicationComponent app();          // FragmentsComponent provides it

    @Override
    default void inject(TrainingFragment fragment) {
        // The component is read once into a local so that the lambda below captures it, rather
        // than calling app() again when the presenter is built later.
        ApplicationComponent app = app();
        // Each call of the provider builds a new TrainingPresenter with its own new
        // TrainingInteractor; only the data module and the user settings come from the component's
        // providers.
        fragment.presenterProvider = () -> new TrainingPresenter(app.application,
                new TrainingInteractor(app.application, app.dataModule.get()), app.userSettings.get());
        fragment.tracker = app.workoutTracker.get();
        fragment.customer = app.valvoNorManager.get();
    }

    @Override
    default void inject(SurveyFragment fragment) {
        fragment.tracker = app().workoutTracker.get();
        fragment.preferences = app().userSettings.get();
    }

    @Override
    default void inject(VelvaDorFragment fragment) {
        ApplicationComponent app = app();
        fragment.presenterProvider = () -> {
            VelvaDorFragmentPresenter presenter = new VelvaDorFragmentPresenter();
            // The media player is set on the new presenter before it is returned, so the presenter
            // never leaves the provider without one.
            presenter.mediaPlayer = app.trainingMediaPlayer.get();
            return presenter;
        };
    }

    @Override
    default void inject(WorkoutExercisesFragment fragment) {
    }

    @Override
    default void visitFragment(ExerciseFragment fragment) {
    }

    @Override
    default void visitListFragment(ExerciseListFragment fragment) {
    }

    @Override
    default void visitContainer(ExercisesContainer container) {
    }

    @Override
    default void inject(WorkoutMuscleFragment fragment) {
    }

    @Override
    default void inject(WorkoutMuscleListFragment fragment) {
    }
}
