package app.lifecycle;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * androidx's OnContextAvailableListener under the name the activity's injector uses.
 */
public interface ContextListener extends OnContextAvailableListener {
}
