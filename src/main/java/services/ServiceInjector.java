package services;

import com.dalnetix.fitnessapp.analytics.FirebaseMessagingService;

/**
 * Implemented by the service component; fills the messaging service's injected members.
 */
public interface ServiceInjector {
    void inject(FirebaseMessagingService service);
}
