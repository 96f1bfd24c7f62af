/*
 * Fills the @Inject fields of the plan, article, dialog, account, schedule and diet screens when
 * each fragment's generated injector calls the matching method. Every method is a default method
 * that reads the app-wide providers through app(), so the interface keeps no state of its own, and
 * FragmentsComponent gains all of these methods just by listing the interface. Some methods set
 * fields directly, the three diet screens hand their fragment to DietInjectors, and several set
 * nothing. Presenters are given as lambdas, so each one is built only when the fragment asks for
 * it.
 */
package app.di;

import com.dalnetix.fitnessapp.ui.content.ContentFragment;
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment;
import com.dalnetix.fitnessapp.ui.content.account.personal_settings.PersonalSettingsFragment;
import com.dalnetix.fitnessapp.ui.content.account.settings_container.SettingsContainerFragment;
import com.dalnetix.fitnessapp.ui.content.account.settings_container.SettingsPresenter;
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.TrainingScheduleSettingsFragment;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises.ExercisesScheduleFragment;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises.ExercisesScheduleFragment_GeneratedInjector;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment_GeneratedInjector;
import com.dalnetix.fitnessapp.ui.content.account.workout_settings.WorkoutSettingsFragment;
import com.dalnetix.fitnessapp.ui.content.article.ArticleFragment;
import com.dalnetix.fitnessapp.ui.content.article.ArticleFragment_GeneratedInjector;
import com.dalnetix.fitnessapp.ui.content.dialogs.TooEarlyDialog;
import com.dalnetix.fitnessapp.ui.content.dialogs.TooEarlyDialog_GeneratedInjector;
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment;
import com.dalnetix.fitnessapp.ui.content.diets.diet_recipe.DietsRecipeFragment;
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment;
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment;
import com.dalnetix.fitnessapp.ui.content.diets.webview.DietsWebviewFragment;
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment;
import com.dalnetix.fitnessapp.ui.content.plan.PlanPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.diet.adapters.DietsRecipeFragmentComponent;
import app.diet.view.DietCynoVoCallback;
import app.diet.view.DietsFragmentComponent;
import app.diet.webview.DietsWebviewFragmentComponent;
import app.libraries.MultiTypeHolder;
import app.plan.PlanFragmentInjector;
import app.reminders.RemindersManager;
import app.streaming.ui.StreamingFragmentComponent;
import app.ui.content.ContentFragmentComponent;
import app.ui.personalsettings.PersonalSettingsCallback;
import diettype.DietTypeFragmentComponent;
import schedule.TrainingScheduleSettingsFragmentComponent;
import ui.account.actions.AccountFragmentComponent;
import ui.workoutsettings.WorkoutSettingsBinder;
import views.SettingsContainerFragmentComponent;

/** The content fragments' injection (plan, article, dialogs, account, diets): their @Inject fields from the app's providers. */
interface ContentInjection extends ContentFragmentComponent, PlanFragmentInjector, ArticleFragment_GeneratedInjector,
        TooEarlyDialog_GeneratedInjector, AccountFragmentComponent, PersonalSettingsCallback,
        SettingsContainerFragmentComponent, StreamingFragmentComponent, TrainingScheduleSettingsFragmentComponent,
        ExercisesScheduleFragment_GeneratedInjector, WorkoutsScheduleFragment_GeneratedInjector, WorkoutSettingsBinder,
        DietsFragmentComponent, DietCynoVoCallback, DietTypeFragmentComponent, DietsRecipeFragmentComponent,
        DietsWebviewFragmentComponent {
    /**
     * This is the only abstract member, and every default method below reaches the providers
     * through this call alone.
     */
    ApplicationComponent app();          // FragmentsComponent provides it

    @Override
    default void injectContentFragment(ContentFragment fragment) {
        // A new RemindersManager is built on every injection, over the application and the user
        // settings, instead of being taken from a provider.
        fragment.remindersManager = new RemindersManager(app().application, app().userSettings.get());
        fragment.tracker = app().menuEventTracker.get();
        fragment.imageLoader = app().nutritionTracker.get();
    }

    @Override
    default void bind(PlanFragment fragment) {
        // Held in a local so the presenter lambda captures the component itself; each call of
        // presenterProvider then builds a fresh PlanPresenter and reads the five providers at that
        // moment, not at injection time.
        ApplicationComponent app = app();
        fragment.presenterProvider = () -> new PlanPresenter(app.planDependencies.get(), app.analytics.get(),
                app.userSettings.get(), app.workoutsHistoryStorage.get(), app.remoteDataSyncModule.get());
        // syncModule and the presenter both draw from remoteDataSyncModule, and preferences comes
        // from the same userSettings provider the presenter uses.
        fragment.syncModule = app.remoteDataSyncModule.get();
        fragment.preferences = app.userSettings.get();
        fragment.syncScheduler = app.remoteDataStorage.get();
        fragment.tracker = app.adjustEventsHolder.get();
    }

    /**
     * Leaves the fragment as it is; the other empty overrides here likewise satisfy their injector
     * interfaces without setting any field.
     */
    @Override
    default void injectArticleFragment(ArticleFragment fragment) {
    }

    @Override
    default void injectTooEarlyDialog(TooEarlyDialog fragment) {
    }

    @Override
    default void injectAccountFragment(AccountFragment fragment) {
        fragment.signInTracker = app().signInTracker.get();
        fragment.preferences = app().userSettings.get();
        // A Google sign-in client with the default sign-in options is created on each injection,
        // bound to the application rather than to the fragment's activity.
        fragment.googleSignInClient = GoogleSignIn.getClient(app().application, GoogleSignInOptions.DEFAULT_SIGN_IN);
    }

    @Override
    default void onFragmentReady(PersonalSettingsFragment fragment) {
    }

    @Override
    default void injectSettingsContainerFragment(SettingsContainerFragment fragment) {
        ApplicationComponent app = app();
        // Each presenter gets its own MultiTypeHolder over the application's resources, built when
        // the fragment calls presenterProvider.
        fragment.presenterProvider = () -> new SettingsPresenter(new MultiTypeHolder(app.application.getResources()));
    }

    @Override
    default void injectStreamingFragment(StreamingFragment fragment) {
    }

    @Override
    default void injectTrainingScheduleSettingsFragment(TrainingScheduleSettingsFragment fragment) {
    }

    @Override
    default void injectExercisesScheduleFragment(ExercisesScheduleFragment fragment) {
        // Like the content screen, both schedule fragments get their own RemindersManager rather
        // than a shared one.
        fragment.remindersManager = new RemindersManager(app().application, app().userSettings.get());
    }

    @Override
    default void injectWorkoutsScheduleFragment(WorkoutsScheduleFragment fragment) {
        fragment.remindersManager = new RemindersManager(app().application, app().userSettings.get());
    }

    @Override
    default void bind(WorkoutSettingsFragment fragment) {
    }

    @Override
    default void injectFragment(DietsFragment fragment) {
        // All three diet screens delegate to the DietInjectors overloads, which are chosen by the
        // fragment's static type.
        DietInjectors.inject(app(), fragment);
    }

    @Override
    default void showCynoVo(DietCynoVoFragment fragment) {
        DietInjectors.inject(app(), fragment);
    }

    @Override
    default void injectDietTypeFragment(DietTypeFragment fragment) {
        DietInjectors.inject(app(), fragment);
    }

    @Override
    default void injectDietsRecipeFragment(DietsRecipeFragment fragment) {
    }

    @Override
    default void injectDietsWebviewFragment(DietsWebviewFragment fragment) {
    }
}
