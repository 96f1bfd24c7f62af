/*
 * Shows the detail page of one recipe passed in the fragment arguments. onViewCreated finds every
 * view by hand, wraps them in a DietRecipeBinding, and fills in the title, image, timing,
 * calories, nutrient values, ingredients and steps in the chosen language. A back-press callback
 * is added on each resume and removed on each pause. It logs a tap event before handing navigation
 * back to the activity.
 */
package com.dalnetix.fitnessapp.ui.content.diets.diet_recipe

import app.diet.adapters.IngredientAdapter
import app.diet.adapters.MethodAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.DietRecipeBinding
import nutrition.events.NutritionEvents
import app.streaming.ui.ViewClickListener
import app.model2.Recipe
import app.analytics.trackEvent
import app.activity.AppUtils.getFragmentLanguage
import app.activity.AppUtils.isSupportedLanguage

@AndroidEntryPoint
class DietsRecipeFragment : Hilt_DietsRecipeFragment(R.layout.fragment_diet_recipe) {

    private lateinit var binding: DietRecipeBinding
    /**
     * Set in onViewCreated, which runs before onResume registers the callback that reads it.
     */
    lateinit var nutritionTracker: NutritionEvents
    /**
     * Replaced on every onResume, and onPause removes it so callbacks do not pile up or fire while
     * the fragment is paused.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Lazy, so requireContext is only called once the fragment is attached, on first use in
     * onViewCreated.
     */
    private val ingredientsAdapter by lazy { IngredientAdapter(requireContext()) }
    private val methodsAdapter by lazy { MethodAdapter(requireContext()) }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            trackEvent(nutritionTracker.foodRecipeBackTap.value)
            // Removing itself first keeps onBackPressed from routing the press back into this same
            // callback.
            backPressedCallback.remove()
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val ingredientsList = findRequiredView<RecyclerView>(R.id.ingredients_list)
        val ivBack = findRequiredView<ImageView>(R.id.iv_back)
        val ivKkal = findRequiredView<ImageView>(R.id.iv_kkal)
        val ivTime = findRequiredView<ImageView>(R.id.iv_time)
        val ivTopImage = findRequiredView<AppCompatImageView>(R.id.iv_top_image)
        val methodList = findRequiredView<RecyclerView>(R.id.method_list)
        val overlay = findRequiredView<View>(R.id.overlay)
        val tvCarbo = findRequiredView<TextView>(R.id.tv_carbo)
        val tvCarboValue = findRequiredView<TextView>(R.id.tv_carbo_value)
        val tvDishType = findRequiredView<TextView>(R.id.tv_dish_type)
        val tvFats = findRequiredView<TextView>(R.id.tv_fats)
        val tvFatsValue = findRequiredView<TextView>(R.id.tv_fats_value)
        val tvFiber = findRequiredView<TextView>(R.id.tv_fiber)
        val tvFiberValue = findRequiredView<TextView>(R.id.tv_fiber_value)
        val tvIngredientsTitle = findRequiredView<TextView>(R.id.tv_ingredients_title)
        val tvKkalValue = findRequiredView<TextView>(R.id.tv_kkal_value)
        val tvMethodTitle = findRequiredView<TextView>(R.id.tv_method_title)
        val tvProtein = findRequiredView<TextView>(R.id.tv_protein)
        val tvProteinValue = findRequiredView<TextView>(R.id.tv_protein_value)
        val tvTimeValue = findRequiredView<TextView>(R.id.tv_time_value)
        val tvTitle = findRequiredView<TextView>(R.id.tv_title)

        // The root view must be a CoordinatorLayout, and the views must follow the constructor's
        // argument order.
        binding = DietRecipeBinding(
            view as CoordinatorLayout, ingredientsList, ivBack, ivKkal, ivTime, ivTopImage, methodList, overlay,
            tvCarbo, tvCarboValue, tvDishType, tvFats, tvFatsValue, tvFiber, tvFiberValue, tvIngredientsTitle,
            tvKkalValue, tvMethodTitle, tvProtein, tvProteinValue, tvTimeValue, tvTitle
        )

        nutritionTracker = NutritionEvents(resources)

        // as? yields null for a missing or non-Recipe argument, in which case nothing below is
        // bound and the views keep their layout contents.
        val recipe = requireArguments().getSerializable("DIET_RECIPE") as? Recipe
        val dishType = requireArguments().getString("DIET_RECIPE_DISH_TYPE")

        // Unsupported languages fall back to English text.
        val lang = if (requireContext().isSupportedLanguage()) {
            getFragmentLanguage()
        } else {
            "en"
        }

        // Inside the nested with blocks, bare names resolve to the binding first and then the
        // recipe, as with image and cpff.
        recipe?.let {
            with(it) {
                with(binding) {
                    cvBack.setOnClickListener(ViewClickListener(this@DietsRecipeFragment))
                    Glide.with(ivTopImage)
                        .load(image)
                        .into(ivTopImage)
                    tvTimeValue.text = getString(R.string.minutes_format, cookingTime)
                    tvKkalValue.text = getString(R.string.kkal_format, kkal)
                    tvDishType.text = dishType
                    // The with block just returns name(lang).
                    tvTitle.text = with(name(lang)) { this }
                    tvCarboValue.text = cpff.carbo.toString()
                    tvProteinValue.text = cpff.protein.toString()
                    tvFatsValue.text = cpff.fats.toString()
                    tvFiberValue.text = cpff.fiber.toString()
                    // Items are set before the adapters are attached to the lists.
                    ingredientsAdapter.setItems(ingredients(lang))
                    methodsAdapter.setItems(cookingSteps(lang))
                    rvIngredientsList.adapter = ingredientsAdapter
                    rvMethodList.adapter = methodsAdapter
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
