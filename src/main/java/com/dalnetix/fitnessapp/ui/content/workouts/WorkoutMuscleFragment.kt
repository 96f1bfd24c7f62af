/*
 * Shows a list of workout muscle types for the chosen training location and opens the workouts for
 * a type when its row is tapped. onViewCreated builds a BindingAdapter that fills each row with
 * the localized name, an exercise count and an image. It then wires the gym and home toggle group
 * to MuscleToggleListener and starts SetWorkoutsCoroutine with the same adapter. The shared
 * isGymWorkout field is read by the row binder and by openMuscleList, so rows and navigation
 * follow its current value.
 */
package com.dalnetix.fitnessapp.ui.content.workouts

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.logScreenView
import app.lifecycle.LifecycleUtils
import app.activity.AppUtils.getFragmentLanguage
import app.ui.content.BindingAdapter
import app.ui.workouts.MuscleToggleListener
import app.ui.workouts.SetWorkoutsCoroutine
import app.util.replaceFragment
import utils.UiUtils.setThrottledClickListener
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R
import model.TrainingLocation
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutMuscleType
import com.dalnetix.fitnessapp.databinding.ItemExerciseTypeBinding
import app.binding.RecipeItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WorkoutMuscleFragment: Hilt_WorkoutMuscleFragment(R.layout.fragment_workout_muscle) {

    val viewModel: WorkoutsViewModel by viewModels()

    /**
     * Assigned in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var binding: RecipeItemBinding

    /**
     * The row binder reads this field each time a row binds, not once when the adapter is built,
     * so later changes show up on rebind.
     */
    var isGymWorkout: Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        logScreenView()

        binding = RecipeItemBinding.bind(view)

        val adapter = BindingAdapter<WorkoutMuscleType, ItemExerciseTypeBinding>(
            { type, itemBinding -> with(itemBinding) {
                textTypeName.text = type.type.invoke(getFragmentLanguage())
                // A count of zero hides the label instead of showing "0".
                if (type.numberOfElements == 0){
                    textExerciseNumber.visibility = View.GONE
                } else{
                    textExerciseNumber.visibility = View.VISIBLE
                    textExerciseNumber.text = textExerciseNumber.resources.getString(R.string.workouts_number_format, type.numberOfElements)
                }
                if (!isGymWorkout){
                    textTypeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.workout_muscle_type_dark))
                } else{
                textTypeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text))
                }

                // Home workouts show the workout variants of the muscle images
                val resName = if (!isGymWorkout) {
                    // Only home workouts remap names, for example "img_exercises_abs" becomes
                    // "img_workouts_abs". Names not in the list pass through unchanged.
                    when (type.imgUri) {
                        "img_exercises_abs" -> "img_workouts_abs"
                        "img_exercises_chest" -> "img_workouts_chest"
                        "img_exercises_arms" -> "img_workouts_arms"
                        "img_exercises_back" -> "img_workouts_back"
                        "img_exercises_legs" -> "img_workouts_legs"
                        "img_exercises_shoulders" -> "img_workouts_shoulders"
                        "img_exercises_upper_body" -> "img_workouts_upper_body"
                        "img_exercises_full_body" -> "img_workouts_full_body"
                        "img_exercises_glutes" -> "img_workouts_glutes"
                        else -> type.imgUri
                    }
                } else {
                    type.imgUri
                }

                // getIdentifier returns 0 when no drawable has that name. The image is then set to
                // null, so a recycled row never keeps the previous row's picture.
                val drawableId = resources.getIdentifier(resName, "drawable", requireContext().packageName)
                imageExerciseType.setImageDrawable(if (drawableId != 0) ContextCompat.getDrawable(requireContext(), drawableId) else null)

                // The listener is set again on every bind, so a recycled row opens the type it
                // currently shows.
                root.setThrottledClickListener {
                    openMuscleList(type)
                }
            } }, {
                ItemExerciseTypeBinding.inflate(LayoutInflater.from(it))
            })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // This is set before any data is loaded, so the first rows bound already use the stored
        // training location.
        isGymWorkout = viewModel.prefsEntity.trainingLocation == TrainingLocation.IN_GYM

        // The stored gym choice is applied by clicking the button at index 1 before the listener
        // is added on the next line, so this click does not reach MuscleToggleListener.
        if (viewModel.prefsEntity.trainingLocation==TrainingLocation.IN_GYM) LifecycleUtils.getChildButton(binding.group,1).performClick()
        binding.group.addOnButtonCheckedListener(MuscleToggleListener(this,binding,adapter))

        val group = binding.group
        for (i in 0 until group.childCount) {
            val button = group.getChildAt(i) as MaterialButton
            // Every button gets the same font, bold only if it is checked after the preset above.
            button.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sfprodisplay_regular), if (button.isChecked) Typeface.BOLD else Typeface.NORMAL)
        }

        // This runs in lifecycleScope, so the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch { SetWorkoutsCoroutine(this@WorkoutMuscleFragment, adapter, true)() }
    }

    companion object {

            const val defaultIndex: Int = 0

        fun WorkoutMuscleFragment.openMuscleList(type: WorkoutMuscleType) {
            // The type label is logged before navigating away.
            viewModel.eventTracker.trackEvent(type.type.invoke(), requireContext())
            val bundle = Bundle()
            // Passes the type and the current isGymWorkout value to WorkoutMuscleListFragment as
            // arguments. putSerializable requires WorkoutMuscleType to be Serializable.
            bundle.putSerializable("WORKOUT_MUSCLE_TYPE", type)
            bundle.putBoolean("gymWorkout", isGymWorkout)
            val fragment = WorkoutMuscleListFragment()
            fragment.arguments = bundle
            replaceFragment(fragment)
        }
    }
}
