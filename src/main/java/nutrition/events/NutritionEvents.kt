/*
 * Holds the Adjust analytics events for the nutrition area. Each event is built from an event
 * token kept as a string resource, wrapped in lazyValue, and read by callers through value. The
 * groups cover the nutrition and meal plan screens, the purchase screen and the promo screen.
 * Getter aliases at the end give some of the same holders the names the diet screen uses.
 */
package nutrition.events

import android.content.res.Resources
import app.util2.lazyValue
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

/**
 * The Resources passed in are captured by every holder's lambda and resolve that event's token
 * through getString.
 */
class NutritionEvents(resources: Resources) {
    /**
     * Nutrition
     */
    val nutritionTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_tap)) }

    /**
     * Mealplan
     */
    val mealcheckTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_mealcheck_tap)) }
    /**
     * Mealplan actions: checkbox, recipe, cynovo, date and settings taps, with matching back
     * taps.
     */
    val foodCheckboxTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_food_checkbox_tap)) }
    val foodRecipeTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_food_recipe_tap)) }
    val foodRecipeBackTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_food_recipe_back_tap)) }
    val cynovoTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_cynovo_tap)) }
    val cynovoBackTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_cynovo_back_tap)) }
    val dateTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_date_tap)) }
    val settingsTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_settings_tap)) }
    val settingsBackTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_settings_back_tap)) }

    /** The diet screen's names for the taps above. */
    val settingsEvent get() = settingsTap
    /**
     * Each alias getter re-reads its backing property, so it returns the same holder object as the
     * tap it names, and tracking under either name sends the same event token.
     */
    val shopListEvent get() = cynovoTap
    val foodEatenEvent get() = foodCheckboxTap
    val recipeOpenedEvent get() = foodRecipeTap
    val recipeBackTap get() = foodRecipeBackTap
    val mealCheckTap get() = mealcheckTap
    /**
     * Unlike the aliases above, this getter and the next read value on each access, so they return
     * the AdjustEvent itself rather than the lazyValue holder.
     */
    val dateChooseTap get() = dateTap.value
    val preferencesSaved get() = settingsBackTap.value

    /**
     * Pro
     */
    val purchaseOpen = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_purchase_open)) }
    val purchaseCloseTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_purchase_close_tap)) }
    val purchaseRestoreTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_purchase_restore_tap)) }
    val purchaseContinueTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_purchase_continue_tap)) }

    /**
     * Pro - Promo
     */
    val promoOpen = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_promo_open)) }
    val promoCloseTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_promo_close_tap)) }
    val promoRestoreTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_promo_restore_tap)) }
    val promoContinueTap = lazyValue { AdjustEvent(resources.getString(R.string.nutrition_promo_continue_tap)) }
}
