package app.di;

import android.app.Application;

import java.util.Map;

import javax.inject.Provider;

import app.base.AppInjector;
import app.data.DataModule;
import app.listeners.ConfigDefaultsFileKt;
import app.listeners.RemoteConfigDefaults;
import app.settings.UserSettings;

import com.dalnetix.fitnessapp.App;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.internal.DoubleCheck;

/**
 * The application-wide (singleton) component, written by hand as Hilt's processor would have
 * made it. It injects App and holds one provider per provided type, created on first use and kept
 * for the process. The activity, fragment and view-model components read their dependencies from
 * these providers.
 *
 * To provide a new type: add one `Provider<T>` field below (DoubleCheck.provider for one shared
 * instance, a plain lambda for a new one each time); the inject methods of the components use it.
 */
public final class ApplicationComponent implements AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, di.ComponentMarker {

    public final Application application;

    public final Provider<UserSettings> userSettings;
    /** The remote config defaults shipped in res/raw/remote_config_defaults.json. */
    public final Provider<Map<String, String>> configDefaults;
    public final Provider<RemoteConfigDefaults> remoteConfigDefaults;
    /** Retrofit, the Room databases, their DAOs and the repositories. */
    public final Provider<DataModule> dataModule;

    public ApplicationComponent(Application application) {
        this.application = application;
        userSettings = DoubleCheck.provider(() -> new UserSettings(application));
        configDefaults = DoubleCheck.provider(() -> ConfigDefaultsFileKt.readConfigDefaults(application));
        remoteConfigDefaults = DoubleCheck.provider(() -> new RemoteConfigDefaults(configDefaults.get()));
        dataModule = DoubleCheck.provider(() -> new DataModule(application, userSettings.get()));
    }

    @Override
    public void inject(App app) {
        app.preferences = userSettings.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new RetainedComponent(this);
    }
}
