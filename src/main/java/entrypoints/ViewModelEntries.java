package entrypoints;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface ViewModelEntries {
    /**
     * The view-model component as hilt-android's HiltViewModelFactory reads it: the providers of
     * the @HiltViewModel classes by class name.
     */
    interface Entry extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
