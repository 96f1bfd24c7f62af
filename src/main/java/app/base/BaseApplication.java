/*
 * Application base class that holds the dependency component and injects itself during startup.
 */
package app.base;

import android.app.Application;

import com.dalnetix.fitnessapp.App;

import components.ComponentFactory;
import components.ComponentManager;

public abstract class BaseApplication extends Application implements di.ComponentHolder {

    /**
     * The factory builds an ApplicationComponent that is bound to this application instance.
     */
    public final ComponentManager componentManager = new ComponentManager(new ComponentFactory() {
        @Override
        public Object get() {
            return new app.di.ApplicationComponent(BaseApplication.this);
        }
    });

    /**
     * Both casts throw ClassCastException if the component is not an AppInjector or the subclass
     * is not App.
     */
    @Override
    public void onCreate() {
        // The application component injects the concrete App before the framework setup continues
        ((AppInjector) getComponent()).inject((App) this);
        super.onCreate();
    }

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }
}
