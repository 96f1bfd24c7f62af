/*
 * Acts as the component for one hosted activity. It injects MainActivity's settings, hands out
 * hilt-android's view-model factory, and builds one FragmentsComponent per fragment, each pointing
 * back to this component and to its ApplicationComponent.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.base.AppComponentBase;
import app.hilt.ViewModelFactories;

import com.dalnetix.fitnessapp.ui.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component: injects MainActivity and builds the components of the fragments it
 * hosts. Its view-model factory (hilt-android's) creates the classes named in
 * ViewModelsComponent.KEYS through a ViewModelsComponent and leaves the others to the default one.
 */
public final class MainActivityComponent extends AppComponentBase implements ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    public final ApplicationComponent app;
    public final Activity activity;

    public MainActivityComponent(ApplicationComponent app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public void inject(MainActivity activity) {
        activity.settings = app.userSettings.get();
    }

    @Override
    public ViewModelFactories.Builder getBuilder() {
        // Returns a new builder on every call; nothing is kept between calls.
        return new ViewModelFactories.Builder();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built anew on each call: the factory gets the application, the key set of view models it
        // may create, and a builder that turns a SavedStateHandle into a ViewModelsComponent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.application,
                ViewModelsComponent.KEYS, new ViewModelComponentBuilder() {
                    // Kept until build(); it stays null if build() is called before
                    // savedStateHandle().
                    private SavedStateHandle handle;

                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        this.handle = handle;
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        // Each view model's component shares the app-wide providers and carries
                        // only its own handle.
                        return new ViewModelsComponent(app, handle);
                    }
                });
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            // Holds the fragment between fragment() and build(); calling build() first passes
            // null.
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Passing this activity component lets the fragment component reach app and reuse
                // this getHiltInternalFactoryFactory for its own view models.
                return new FragmentsComponent(MainActivityComponent.this, fragment);
            }
        };
    }
}
