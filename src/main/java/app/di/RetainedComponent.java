/*
 * Acts as the activity-retained component. It owns one ActivityRetainedLifecycle for its whole
 * life and builds a new MainActivityComponent each time it is asked, with all of them sharing the
 * same ApplicationComponent.
 */
package app.di;

import android.app.Activity;

import app.base.ActivityComponentBase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity-retained component (kept across configuration changes by hilt-android's
 * ActivityRetainedComponentManager); it builds the activity components.
 */
public final class RetainedComponent extends ActivityComponentBase implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final ApplicationComponent app;
    /**
     * Created once with the component and returned by every getActivityRetainedLifecycle call, so
     * all callers see the same lifecycle object.
     */
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public RetainedComponent(ApplicationComponent app) {
        this.app = app;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            // Set by activity() and read in build(); if build() runs first, the activity component
            // gets null.
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Makes a fresh activity component on each build, while this retained component
                // and its app stay the same.
                return new MainActivityComponent(app, activity);
            }
        };
    }
}
