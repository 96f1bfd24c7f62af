/*
 * Sets the injected fields of three diet screens from the application component's providers, with
 * one static overload for each fragment type.
 */
package app.di;

import com.dalnetix.fitnessapp.ui.content.diets.DietPresenter;
import com.dalnetix.fitnessapp.ui.content.diets.DietRepositories;
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment;
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment;
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment;
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoPresenter;

import app.data.DataModule;
import settings.DietSettings;

/**
 * The diet fragments' injected members, from app's providers. FragmentsComponent's injector
 * methods (DietsFragmentComponent.injectFragment, DietCynoVoCallback.showCynoVo,
 * DietTypeFragmentComponent.injectDietTypeFragment) hand their fragment to these once the diet
 * fragments compile. DietsRecipeFragment and DietsWebviewFragment inject nothing.
 */
final class DietInjectors {
    private DietInjectors() {
    }

    static void inject(ApplicationComponent app, DietsFragment fragment) {
        fragment.tracker = app.nutritionTracker.get();
        fragment.preferences = app.userSettings.get();
        // The data module is looked up only when the presenter is created. Its diet-days
        // repository is requested twice: once for the DietSettings, and once, together with the
        // recipes repository, for DietRepositories.
        fragment.presenterProvider = () -> {
            DataModule data = app.dataModule.get();
            return new DietPresenter(new DietSettings(data.getDietDaysRepository()), app.userSettings.get(),
                    app.caloriesHistoryStorage.get(), app.remoteDataSyncModule.get(),
                    new DietRepositories(data.getDietDaysRepository(), data.getRecipesRepository()));
        };
    }

    static void inject(ApplicationComponent app, DietCynoVoFragment fragment) {
        fragment.tracker = app.nutritionTracker.get();
        fragment.presenterProvider = () -> {
            DataModule data = app.dataModule.get();
            // The presenter gets two separate DietSettings, in this argument order: the first over
            // the diet-days repository, the second over the item repository.
            return new DietCynoVoPresenter(new DietSettings(data.getDietDaysRepository()),
                    new DietSettings(data.getItemRepository()));
        };
    }

    static void inject(ApplicationComponent app, DietTypeFragment fragment) {
        // Only extraHolder is set, from the same nutritionTracker provider the other two screens
        // use for their tracker.
        fragment.extraHolder = app.nutritionTracker.get();
    }
}
