package se

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment

/**
 * The first-use meal-check dialog was confirmed: the coach overlay goes, the cards leave their
 * first-use look, and the diet counts as started.
 */
class MealCheckResultListener(private val fragment: DietsFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.preferences.isNutritionStarted = true
        fragment.binding.overlay.isVisible = false
        fragment.recipesAdapter.isEditable = false
        fragment.recipesAdapter.notifyDataSetChanged()
    }
}
