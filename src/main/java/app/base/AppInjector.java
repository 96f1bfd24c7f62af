/*
 * Injects dependencies into the App; BaseApplication calls it during onCreate.
 */
package app.base;

import com.dalnetix.fitnessapp.App;

public interface AppInjector {
    void inject(App app);
}
