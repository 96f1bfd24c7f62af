/*
 * Builds a screen with two round image choices. inflateBinding finds the guideline, both images
 * and both labels, and stores them in binding; every later hook reads binding, so it must already
 * be set, because reading a lateinit field early throws. setupViews puts the images into the
 * inherited views list with the left image first, so index 0 is the left choice and index 1 is the
 * right. bindChoices fills the labels from json and sets the next action on an OnBoardingHost
 * parent. selectView and deselectView swap the oval background of an image.
 */
package com.dalnetix.fitnessapp.ui.onboarding.round_choice

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.StateViewBinding
import host.OnBoardingHost

abstract class RoundChoiceFragment : Hilt_RoundChoiceFragment<View>() {

    protected lateinit var binding: StateViewBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(com.dalnetix.fitnessapp.R.layout.fragment_round_choice, null, false)
        // Id of the view looked up last, reported when that view is missing
        var missingId = com.dalnetix.fitnessapp.R.id.guideline_center
        // Each lookup that returns null leaves run at once, with missingId still naming that view,
        // and control drops to the exception below. For example, if tvLabelLeft is absent, the
        // first three lookups succeed and the error names tvLabelLeft.
        run {
            val guideline = ViewBindings.findChildViewById<Guideline>(
                view, com.dalnetix.fitnessapp.R.id.guideline_center
            ) ?: return@run
            missingId = com.dalnetix.fitnessapp.R.id.imageChoiceLeft
            val imageChoiceLeft = ViewBindings.findChildViewById<ImageView>(
                view, com.dalnetix.fitnessapp.R.id.imageChoiceLeft
            ) ?: return@run
            missingId = com.dalnetix.fitnessapp.R.id.imageChoiceRight
            val imageChoiceRight = ViewBindings.findChildViewById<ImageView>(
                view, com.dalnetix.fitnessapp.R.id.imageChoiceRight
            ) ?: return@run
            missingId = com.dalnetix.fitnessapp.R.id.tvLabelLeft
            val tvLabelLeft = ViewBindings.findChildViewById<TextView>(
                view, com.dalnetix.fitnessapp.R.id.tvLabelLeft
            ) ?: return@run
            missingId = com.dalnetix.fitnessapp.R.id.tvLabelRight
            val tvLabelRight = ViewBindings.findChildViewById<TextView>(
                view, com.dalnetix.fitnessapp.R.id.tvLabelRight
            ) ?: return@run
            binding = StateViewBinding(
                view as ConstraintLayout,
                guideline,
                imageChoiceLeft,
                imageChoiceRight,
                tvLabelLeft,
                tvLabelRight
            )
            // Only a complete set of five views reaches this return, which also skips the
            // exception.
            return binding
        }
        // Reached only after a failed lookup; the resource name turns the numeric id into a
        // readable name for the error.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // This order fixes the index mapping that selection uses: 0 is imageChoiceLeft and 1 is
        // imageChoiceRight.
        views = listOf(binding.imageChoiceLeft, binding.imageChoiceRight)
    }

    override fun bindChoices() {
        // The labels read the textLeft and textRight entries of json. When the parent is an
        // OnBoardingHost, pressing next first reports currentIndex through onIndexSelected and
        // then syncs remote data. Any other parent gets no next action.
        binding.tvLabelLeft.text = json["textLeft"]
        binding.tvLabelRight.text = json["textRight"]
        (parentFragment as? OnBoardingHost)?.setOnNextAction { onIndexSelected(currentIndex); remoteDataSyncModule.syncData() }
    }

    /**
     * The cast to ImageView holds because setupViews puts only the two image views into views.
     */
    override fun deselectView(view: View) {
        (view as ImageView).setBackgroundResource(com.dalnetix.fitnessapp.R.drawable.bg_oval_main_stroke_grey)
    }

    override fun selectView(view: View) {
        (view as ImageView).setBackgroundResource(com.dalnetix.fitnessapp.R.drawable.bg_oval_main)
        setParentLoading(true)
    }
}
