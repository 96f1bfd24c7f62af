/*
 * Runs the one-time injection of the owning activity when its context becomes available.
 */
package app.activity;

import android.content.Context;

import app.lifecycle.ContextListener;

import com.dalnetix.fitnessapp.ui.MainActivity;

public class InjectListener implements ContextListener {
  public final BaseInjectActivity owner;
  
  public InjectListener(BaseInjectActivity owner) {
    this.owner = owner;
  }
  
  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated callback returns early. The owner must be a
    // MainActivity and its component manager an Injector, or the casts throw ClassCastException.
    if (!this.owner.injected) {
      this.owner.injected = true;
      ((Injector) this.owner.getComponentManager()).inject(((MainActivity) this.owner));
    }
  }
}
