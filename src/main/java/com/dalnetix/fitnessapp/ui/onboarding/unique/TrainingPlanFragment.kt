/*
 * Chooses one of three weight-graph items from the stored current and desired weights and lets it
 * set visibility, texts and animation on the binding. It then fades in each visible weight label
 * one after another and starts the graph animation.
 */
package com.dalnetix.fitnessapp.ui.onboarding.unique

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.activity.AppUtils.getFragmentLanguage
import app.binding.PlanReadyBinding
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment
import rf.DownWeightItem
import rf.MidWeightItem
import rf.TrainingPlanAnimateViewReference
import rf.UpWeightItem

/**
 * The plan-ready step: the weight graph from the user's current weight to the desired one, going
 * up, level or down, with the two weights fading in.
 */
class TrainingPlanFragment : BaseOnBoardingFragment() {

    private lateinit var binding: PlanReadyBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        PlanReadyBinding.inflate(inflater).also { binding = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = viewModel.preferences
        val current = settings.weight.toInt()
        val desired = settings.desiredWeight.toInt()
        val language = getFragmentLanguage()
        val item = when {
            desired > current -> UpWeightItem(current, desired, settings.weightUnits, binding, language)
            desired < current -> DownWeightItem(current, desired, settings.weightUnits, binding, language)
            else -> MidWeightItem(current, desired, settings.weightUnits, binding, language)
        }
        // The item decides which labels are visible before the filter below reads visibility, so
        // these calls must come first.
        item.applyVisibility()
        item.bindText()
        item.bindAnimation()
        val animateView = TrainingPlanAnimateViewReference(this)
        listOf(binding.upPrimary, binding.upSecondary, binding.midPrimary, binding.midSecondary, binding.downPrimary, binding.downSecondary)
            .filter { it.visibility == View.VISIBLE }
            .forEachIndexed { index, text -> animateView(text, 500L * (index + 1)) }
        binding.planAnimation.playAnimation()
    }
}
