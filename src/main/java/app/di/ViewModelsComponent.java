package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.base.ViewModelComponentBase;

/**
 * The view-model component: hilt-android's HiltViewModelFactory asks it for the provider of a
 * view-model class by name. One is built per view model, with that view model's SavedStateHandle.
 *
 * To provide a view model: put its provider in the map below, and its class name into KEYS.
 */
public final class ViewModelsComponent extends ViewModelComponentBase {

    /** The names of the view-model classes created here; others go to the default factory. */
    public static final Set<String> KEYS = new HashSet<>();

    public final ApplicationComponent app;
    public final SavedStateHandle savedStateHandle;

    public ViewModelsComponent(ApplicationComponent app, SavedStateHandle savedStateHandle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        return map;
    }
}
