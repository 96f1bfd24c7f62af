package app.hilt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity's view-model factory, got from its component (hilt-android's
 * DefaultViewModelFactories does the work; it reads the intent extras itself).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public interface FactoryEntryPoint {
        Builder getBuilder();
    }

    public static final class Builder {
        public ViewModelProvider.Factory create(ComponentActivity activity, Bundle extras, ViewModelProvider.Factory delegate) {
            return DefaultViewModelFactories.getActivityFactory(activity, delegate);
        }
    }
}
