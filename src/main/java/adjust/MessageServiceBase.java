package adjust;

import com.dalnetix.fitnessapp.analytics.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import services.ServiceInjector;

/**
 * The messaging service's hand-kept Hilt base: before the service starts, it builds the service's
 * component through hilt-android's ServiceComponentManager and injects the service from it.
 */
public abstract class MessageServiceBase extends com.google.firebase.messaging.FirebaseMessagingService {
    private final ServiceComponentManager componentManager = new ServiceComponentManager(this);
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) componentManager.generatedComponent()).inject((FirebaseMessagingService) this);
        }
    }
}
