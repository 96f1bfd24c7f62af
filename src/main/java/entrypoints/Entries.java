package entrypoints;

import app.hilt.ViewModelFactories;

public interface Entries {
    /**
     * The activity component's entry points: BaseInjectActivity gets its view-model factory here.
     */
    interface AppEntry extends ViewModelFactories.FactoryEntryPoint {
    }

    /**
     * Only FullComponentBase's implements list names it.
     */
    interface BillingCallback {
    }
}
