package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.inject.Provider;

import app.base.ViewModelComponentBase;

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
        PROVIDERS.put(type.getName(), provider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        for (Map.Entry<String, Function<ViewModelsComponent, ViewModel>> e : PROVIDERS.entrySet()) {
            map.put(e.getKey(), () -> e.getValue().apply(this));
        }
        return map;
    }
}
