/*
 * Activity base class that injects its dependencies once its context is available, then builds
 * view models through a factory from a Hilt entry point. The constructor registers an
 * InjectListener, which calls getComponentManager; that call lazily creates a single
 * ActivityComponentHolder.
 */
package app.activity;

import androidx.lifecycle.ViewModelProvider;

import app.base.HostActivity;
import app.hilt.ViewModelFactories;
import app.injection.ActivityComponentHolder;
import app.injection.ComponentManagerOwner;
import dagger.hilt.EntryPoints;

import java.util.Objects;

public abstract class BaseInjectActivity extends HostActivity
    implements ComponentManagerOwner {
  
  public volatile ActivityComponentHolder componentManager;
  
  public final Object componentLock = new Object();
  
  public boolean injected = false;
  
  public BaseInjectActivity() {
    addOnContextAvailableListener(new InjectListener(this));
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is wrapped together with the intent extras, which are null
    // when there is no intent.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    ViewModelFactories.Builder builder = EntryPoints.get(this,
        ViewModelFactories.FactoryEntryPoint.class).getBuilder();
    Objects.requireNonNull(builder);
    return builder.create(
        this,
        getIntent() != null ? getIntent().getExtras() : null,
        defaultFactory);
  }
  
  @Override
  public final Object getComponentManager() {
    // The volatile read skips the lock once the holder exists, and the second check under
    // componentLock stops two threads from each creating a holder.
    if (componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    
    return this.componentManager.getComponentManager();
  }
}
