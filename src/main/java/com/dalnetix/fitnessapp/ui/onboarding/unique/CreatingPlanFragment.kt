/*
 * Plays the plan-building screen: it fades in the subtitle and wait text read from json, then runs
 * a linear 0–1000 ValueAnimator. Its frames go to an AnimationUpdateListener and its lifecycle
 * events to a CreatingPlanAnimatorListener, and both are given this fragment. The json "duration"
 * sets how long the animator runs.
 */
package com.dalnetix.fitnessapp.ui.onboarding.unique

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewbinding.ViewBinding
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment
import app.activity.AppUtils.clearBottomMargin
import app.binding.CreatingPlanBinding
import app.binding.StateViewBinding
import app.velvador.AnimationUpdateListener
import rf.CreatingPlanAnimatorListener

class CreatingPlanFragment : BaseOnBoardingFragment() {

    private lateinit var binding: StateViewBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = StateViewBinding.bind(inflater.inflate(com.dalnetix.fitnessapp.R.layout.fragment_creating_plan_steps, null, false))
        return binding
    }

    override fun onResume() {
        super.onResume()
        binding.getRoot().clearBottomMargin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setParentLoading(false)

        // The value is stored as a string, and a non-numeric one makes toLong throw
        // NumberFormatException.
        val duration: Long = json.getString("duration").toLong()
        val subtitle = json.getString("subtitle")
        val waitText = json.getString("waitText")

        binding.subtitle.text = subtitle
        binding.waitText.text = waitText
        binding.subtitle.animate().alpha(1F).setDuration(1000).start()
        binding.waitText.animate().alpha(0.6F).setDuration(1000).start()

        // With a duration of "3000", values climb evenly from 0 to 1000 over 3000 ms, starting 500
        // ms after start(), so the run ends about 3.5 s after this call.
        ValueAnimator.ofInt(0, 1000).apply {
            startDelay = 500
            interpolator = LinearInterpolator()
            this.duration = duration
            addUpdateListener(AnimationUpdateListener(CreatingPlanBinding.bind(binding.getRoot()), this@CreatingPlanFragment))
            addListener(CreatingPlanAnimatorListener(this@CreatingPlanFragment))
            start()
        }
    }
}
