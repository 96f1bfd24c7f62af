/*
 * Contract for injecting dependencies into MainActivity.
 */
package app.activity;

import com.dalnetix.fitnessapp.ui.MainActivity;

public interface Injector {
  void inject(MainActivity activity);
}
