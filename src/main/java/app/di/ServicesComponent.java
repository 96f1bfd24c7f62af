package app.di;

import android.app.Service;

import app.base.ServiceComponentBase;

import com.dalnetix.fitnessapp.analytics.FirebaseMessagingService;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The component of one service (built through the application component by hilt-android's
 * ServiceComponentManager). To inject a service: declare its inject method in
 * services.ServiceInjector and write it here from app's providers.
 */
public final class ServicesComponent extends ServiceComponentBase implements ServiceComponent {

    public final ApplicationComponent app;
    public final Service service;

    public ServicesComponent(ApplicationComponent app, Service service) {
        this.app = app;
        this.service = service;
    }

    @Override
    public void inject(FirebaseMessagingService messagingService) {
        messagingService.preferences = app.userSettings.get();
        messagingService.customer = app.valvoNorManager.get();
    }
}
