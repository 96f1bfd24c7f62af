/*
 * Loads a workout's exercises and turns them into one flat list of section headers and exercise
 * rows. Exercises without a video become numbered set headers, and the equipment of every exercise
 * is gathered once for the screen's inventory icons. The start button handler sends an analytics
 * event and, when exercises exist, opens training and break fragments built from the first
 * exercise. After a delay tied to the medium animation time, the list is shown on the main thread.
 */
package app.ui.training

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.ItemWorkoutExerciseBinding
import com.dalnetix.fitnessapp.databinding.ItemWorkoutHeaderBinding
import app.binding.MainCoordinatorBinding
import com.dalnetix.fitnessapp.ui.content.GenericHeaderAdapter
import com.dalnetix.fitnessapp.ui.content.GenericHeaderAdapter.HeaderItem
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment
import app.util2.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.model2.Workout
import app.model2.WorkoutExercise
import app.activity.AppUtils.getFragmentLanguage
import app.activity.AppUtils.setSlideVertical
import utils.UiUtils.throttleClick

suspend fun initRecyclerContinuation(
    fragment: WorkoutExercisesFragment,
    workout: Workout,
    binding: MainCoordinatorBinding,
    adapter: GenericHeaderAdapter<Any, ItemWorkoutExerciseBinding, ItemWorkoutHeaderBinding>,
) {
    // Starts at 2 because the set 1 header is inserted separately at index 1 below.
    var setNumber = 2

    // Show exercises when data is ready.
    val exercises: List<WorkoutExercise> =
        fragment.viewModel.loadWorkoutExercises(workout.id)
    val inventory: ArrayList<Int> = ArrayList()
    for (e in exercises) {
        inventory.addAll(e.equipment)
    }
    // toSet keeps first-seen order and drops repeats, so equipment lists [1, 2] and [2, 3] give
    // [1, 2, 3].
    val itemInfo = inventory.toSet().toList()
    // Example: exercises A (video), B (none), C (video), D (none) become A, set 2 header, C, set 3
    // header. The two inserts below then put the exercises header and the set 1 header in front of
    // them.
    val mutable = exercises.map { exercise ->
        if (exercise.videoUri == null) {
            HeaderItem(fragment.getString(R.string.workout_set_format, setNumber++))
        } else {
            exercise
        }
    }.toMutableList<Any>()

    mutable.also {
        val workDayName = fragment.getString(R.string.exercises)
        it.add(0, HeaderItem(workDayName))
        it.add(1, HeaderItem(fragment.getString(R.string.workout_set_format, 1)))
    }

    // The handler uses the exercises loaded above, so the button acts on the same list the
    // recycler shows.
    binding.tvStart.throttleClick {

        // Throws if the fragment is no longer attached.
        fragment.requireContext()
        fragment.viewModel.eventTracker.sendEvent(
            fragment.viewModel.eventTracker.events.workoutEvent,
            mapOf(
                "workoutgroupcategory" to fragment.workoutType,
                "workout" to (fragment.workout?.name?.invoke() ?: ""),
                "from" to fragment.analyticsSource
            )
        )

        if (exercises.isNotEmpty()) {

            // The first exercise supplies the break screen's timer and voice name, even when it
            // has no video.
            val workoutDetail = exercises[0]

            // setInProgress runs only when secondaryArgument is not Int.MIN_VALUE and
            // primaryArgument is 14.
            if (fragment.secondaryArgument != Int.MIN_VALUE) {
                if (fragment.primaryArgument == 14) {
                    fragment.viewModel.setInProgress(
                        fragment.workout!!,
                        fragment.primaryArgument,
                        fragment.secondaryArgument
                    )
                }
            }

            val fragmentLanguage = getFragmentLanguage(fragment)

            // Arguments are attached only when a workout is present; otherwise TrainingFragment is
            // created without any.
            val workoutFragment: Fragment = if (fragment.workout != null) {
                Bundle()
                    .apply {
                        putSerializable("DKJ\$#94bDCksdf", fragment.workout)
                        putInt("SDJKRKB3f23fds", fragment.primaryArgument)
                    }.run {
                        TrainingFragment()
                            .apply {
                                arguments = this@run
                            }
                    }
            } else TrainingFragment()

            val tag = fragment.tag ?: ""
            val workoutName = fragment.workout!!
            val timer = workoutDetail.typeValue


            val breakFragment = VelvaDorFragment
                .newInstance(
                    tag,
                    false,
                    workoutName,
                    workoutDetail,
                    timer,
                    workoutDetail.nameVoice?.invoke(fragmentLanguage),
                    0
                )

            val transaction = androidx.fragment.app.a_2(fragment.requireActivity().supportFragmentManager)
            transaction.setSlideVertical()
            transaction.p(fragment)
            transaction.e(R.id.main_container, workoutFragment, tag, 1)
            transaction.e(R.id.main_container, breakFragment, null, 1)
            transaction.c("Ssdf33jnksdjf3")
            transaction.d()
        } else {
            // With no exercises, the handler opens no new screen and only shows an error toast.
            fragment.requireContext().showToast(R.string.error_personal_settings_clear_cache_error)
        }
    }

    // The adapter and the recycler are only touched on the main thread.
    withContext(Dispatchers.Main) {
        // Waits the platform medium animation time less 50 ms before filling the list, so 400 ms
        // gives a 350 ms wait.
        delay((fragment.resources?.getInteger(android.R.integer.config_mediumAnimTime)!!.toLong() - 50))
        with(fragment) {
            //Inventory
            updateInventoryIcons(itemInfo, fragment.binding)
        }
        // The whole list is replaced and every row is rebound, then the recycler's layout
        // animation is scheduled for its next layout pass.
        adapter.items = mutable
        adapter.notifyDataSetChanged()
        binding.recyclerMeals.scheduleLayoutAnimation()
    }
}
