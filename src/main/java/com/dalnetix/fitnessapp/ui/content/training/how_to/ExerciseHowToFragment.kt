/*
 * Shows a bottom sheet that describes one exercise. onViewCreated reads the exercise and an
 * optional workout from the arguments. It fills in the name, instructions, equipment views and
 * complexity label, and for a plain Exercise it starts that exercise's remote sounds. Playback
 * uses the media player held by the activity-scoped view model: onStop pauses it, later onStart
 * calls resume it, and onDismiss resets it. The host is found in onAttach and is told when the
 * sheet opens and closes.
 */
package com.dalnetix.fitnessapp.ui.content.training.how_to

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnetix.fitnessapp.R
import app.binding.ExerciseHowToBinding
import app.model2.Exercise
import app.model2.Workout
import app.model2.WorkoutExercise
import app.activity.AppUtils.getFragmentLanguage
import extensions.gone
import extensions.visible
import howto.HowToListener
import listeners.ViewLayoutListener
import app.streaming.ui.ViewClickListener
import kotlinx.coroutines.launch

class ExerciseHowToFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    lateinit var binding: ExerciseHowToBinding

    var exercise: Exercise? = null
    var workoutExercise: WorkoutExercise? = null
    var workout: Workout? = null

    /**
     * Scoped to the activity, so the media player it holds outlives this sheet, which is why
     * onDismiss resets it.
     */
    private val viewModel by activityViewModels<ExerciseHowToViewModel>()

    /**
     * Stays false until the first onStart, which comes after the onViewCreated call that starts
     * playback, so that first start does not call resume.
     */
    private var hasStarted: Boolean = false

    private var listener: HowToListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_exercise_how_to, container)
        binding = ExerciseHowToBinding.bind(root)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing HowToListener wins over the host context; with neither,
        // listener stays null and the callbacks are skipped.
        if (parentFragment != null && parentFragment is HowToListener) {
            listener = parentFragment as HowToListener
        } else if (context is HowToListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only the Exercise path starts sound, so the player is touched only when exercise is set.
        exercise?.let {
            viewModel.mediaPlayer.reset()
        }

        listener?.onHowToClosed()
    }

    override fun onStart() {
        super.onStart()

        // The first start is skipped; later starts resume playback
        exercise?.let {
            if (hasStarted) {
                viewModel.mediaPlayer.resume()
            } else {
                hasStarted = true
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Paired with the resume in onStart, so playback halts while the sheet is not visible.
        exercise?.let {
            viewModel.mediaPlayer.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().viewTreeObserver?.addOnGlobalLayoutListener(
            ViewLayoutListener(
                this
            )
        )

        // The host hears about the sheet before the arguments are read or any sound starts.
        listener?.onHowToShowed()

        arguments?.let { bundle ->
            when {
                // The same key may carry a WorkoutExercise or an Exercise; WorkoutExercise is
                // tested first, and any other value leaves both null.
                bundle.getSerializable("Exercise") is WorkoutExercise -> {
                    (bundle.getSerializable("Exercise") as WorkoutExercise).let {
                        workoutExercise = it
                    }
                }
                bundle.getSerializable("Exercise") is Exercise -> {
                    (bundle.getSerializable("Exercise") as Exercise).let {
                        exercise = it
                    }
                }
            }
            // Cast to a nullable type, so a missing workout gives null and the complexity label is
            // hidden below.
            workout = bundle.getSerializable("Workout") as Workout?

            binding.apply {

                buttonClose.setOnClickListener(ViewClickListener(this@ExerciseHowToFragment))

                // A WorkoutExercise takes priority and never starts sound; the Exercise branch
                // runs only when workoutExercise is null.
                workoutExercise?.let {
                    tvWorkoutName.text = it.name(getFragmentLanguage())
                    showInventoryItems(it.equipment, this)
                    if (workoutExercise!!.instructions != null) {
                        tvInstructions.text = workoutExercise!!.instructions!!(getFragmentLanguage())
                    }
                } ?: run {
                    exercise?.let {
                        tvWorkoutName.text = it.name(getFragmentLanguage())
                        showInventoryItems(it.equipment, this)
                        if (exercise!!.instructions != null) {
                            tvInstructions.text = exercise!!.instructions!!(getFragmentLanguage())
                        }
                        exercise?.let {
                            // Both URLs must be present, or no sound is queued at all.
                            if (it.urlName != null && it.urlInstruction != null) {
                                viewModel.listenToRemoteSound(it.urlName!!(getFragmentLanguage()), it.urlInstruction!!(getFragmentLanguage()))
                            }
                        }
                    }
                }
                workout?.let {
                    // The lookup runs in the fragment's lifecycle scope, so it is cancelled if the
                    // fragment is destroyed before it returns.
                    lifecycleScope.launch {
                        val complexity = viewModel.interactor.loadTypeDetails(workout!!.complexity)

                        tvComplexity.text = complexity.type(getFragmentLanguage())
                        tvComplexity.setCompoundDrawablesWithIntrinsicBounds(
                            when (workout!!.complexity) {
                                1 -> R.drawable.ic_place_low
                                2 -> R.drawable.ic_place_middle
                                3 -> R.drawable.ic_place_high
                                else -> R.drawable.ic_place_low
                            },
                            0,
                            0,
                            0
                        )
                    }
                } ?: tvComplexity.gone()

            }
        }
    }

    /**
     * Only ever makes views visible, never hides them. For equipment [3, 8], 8 is dropped and the
     * view with id name inventory_3 is shown; for [8] or an empty list, inventory8 is shown. An
     * item with no matching id gives 0 and is skipped.
     */
    private fun showInventoryItems(
        equipment: List<Int>,
        binding: ExerciseHowToBinding
    ) {
        // Items other than 8 are shown through views looked up by resource name;
        // with none of them left, inventory_8 is shown instead
        val filteredEquipment = equipment.filter { it != 8 }
        if (filteredEquipment.isEmpty()) {
            binding.inventory8.visible()
        } else {
            filteredEquipment.forEach {
                resources.getIdentifier("inventory_$it", "id", requireContext().packageName).let {
                    if (it != 0) {
                        binding.root.findViewById<View>(it)?.visible()
                    }
                }
            }
        }
    }

    override fun getTheme() = R.style.ExerciseShowToTheme
}
