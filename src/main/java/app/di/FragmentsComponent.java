package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog;
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog_GeneratedInjector;

/**
 * The component of one fragment (built by hilt-android's FragmentComponentManager through the
 * activity component). Each Hilt_ fragment casts it to its injector interface and hands itself in.
 *
 * To inject a fragment: add its injector interface to the implements list and write the method,
 * setting the fragment's @Inject fields from app's providers (the screens' groups do it in
 * OnboardingInjection, ContentInjection and TrainingInjection).
 */
public final class FragmentsComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        di.ComponentMarker, NewExercisesDialog_GeneratedInjector, OnboardingInjection, ContentInjection, TrainingInjection {

    public final MainActivityComponent activityComponent;
    public final ApplicationComponent app;
    public final Fragment fragment;

    public FragmentsComponent(MainActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.app = activityComponent.app;
        this.fragment = fragment;
    }

    /** The app-wide providers, for the injection interfaces' default methods. */
    public ApplicationComponent app() {
        return app;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectNewExercisesDialog(NewExercisesDialog fragment) {
        fragment.preferences = app.userSettings.get();
    }
}
