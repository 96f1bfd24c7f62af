package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Creates and keeps an activity's component: hilt-android's ActivityComponentManager, which asks the
 * application component for an activity-retained component and that one for the activity's.
 */
public class ActivityComponentHolder extends ActivityComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }

    public Object getComponentManager() {
        return generatedComponent();
    }
}
