/*
 * Shows a list of workouts for one muscle type, which is read from the fragment's arguments along
 * with a gym flag. On view creation it binds the list screen and installs a BindingAdapter whose
 * rows are created by provideBinding and filled by bind. It then loads workouts from
 * WorkoutsViewModel in a coroutine and hands them to the adapter. bind reads the gymWorkout field
 * set in onViewCreated, so rows depend on that step running first. Each row shows the localized
 * workout name, an image loaded with Glide, and inventory icons toggled by equipment number.
 */
package com.dalnetix.fitnessapp.ui.content.workouts

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.logScreenView
import app.streaming.ui.ViewClickListener
import app.ui.content.BindingAdapter
import app.ui.workouts.WorkoutEquipmentClickAction
import app.ui.workouts.WorkoutImageTarget
import app.activity.AppUtils.getFragmentLanguage
import utils.UiUtils.setThrottledClickListener
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutMuscleType
import com.dalnetix.fitnessapp.data.room.entities.WorkoutEquipmentItem
import com.dalnetix.fitnessapp.databinding.ItemWorkoutBinding
import app.binding.ListScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WorkoutMuscleListFragment : Hilt_WorkoutMuscleListFragment(R.layout.fragment_exercise_list) {

    private lateinit var binding: ListScreenBinding

    var muscleType: WorkoutMuscleType? = null
    private var gymWorkout: Boolean = false

    /**
     * The store comes from this fragment itself, so the view model is scoped to it; the null
     * factory producer keeps the fragment's default factory.
     */
    val viewModel: WorkoutsViewModel by createViewModelLazy(
        WorkoutsViewModel::class,
        ViewModelStoreProducer(FragmentProvider(this)),
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView()

        // requireArguments throws when no Bundle was passed. A missing or non-matching muscle
        // entry becomes null and skips the loading below, while a missing gym flag reads as false.
        muscleType = requireArguments().getSerializable("WORKOUT_MUSCLE_TYPE") as? WorkoutMuscleType
        gymWorkout = requireArguments().getBoolean("gymWorkout")

        binding = ListScreenBinding.bind(view)

        val adapter = BindingAdapter<WorkoutEquipmentItem, ItemWorkoutBinding>(::bind, ::provideBinding)

        binding.backButton.setOnClickListener(ViewClickListener(this))

        (binding.content as RecyclerView).adapter = adapter

        (binding.content as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        muscleType?.let { muscleType ->

            binding.titleText.text = muscleType.type(this.getFragmentLanguage())

            // The fetch runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed; its result is handed to the adapter.
            this.lifecycleScope.launch {

                val workouts = viewModel.getWorkoutsByMuscle(isGymPramm = gymWorkout, id = muscleType.typeId)

                adapter.setItems(workouts)
            }
        }
    }

    private fun bind(item: WorkoutEquipmentItem, binding: ItemWorkoutBinding) {

        binding.tvWorkout.text = item.workout.name(this.getFragmentLanguage())

        if (this.gymWorkout) {
            binding.imgWorkout.setBackgroundColor(Color.TRANSPARENT)
        }

        Glide.with(binding.imgWorkout)
            .load(item.workout.imgUri)
            .into(WorkoutImageTarget(binding))

        // Hide every inventory icon first, then show the ones this workout uses;
        // equipment 8 stands for "no equipment" and is shown only when nothing else is.
        val equipmentList = item.equipmentList
        // Each id is looked up by name; a name with no matching view gives null, which the safe
        // call skips.
        for (index in 1..9) {
            val identifier = resources.getIdentifier("inventory_$index", "id", requireContext().packageName)
            binding.root.findViewById<View>(identifier)?.visibility = View.GONE
        }

        // Example: equipment numbers [8, 3] filter to [3], so inventory_8 stays hidden and
        // inventory_3 is shown; an empty list shows inventory_8.
        val equipment = equipmentList.filter { it != 8 }
        if (equipment.isEmpty()) {
            binding.root.findViewById<View>(R.id.inventory_8).visibility = View.VISIBLE
        } else {
            binding.root.findViewById<View>(R.id.inventory_8).visibility = View.GONE
            for (number in equipment) {
                val identifier = resources.getIdentifier("inventory_$number", "id", requireContext().packageName)
                binding.root.findViewById<View>(identifier)?.visibility = View.VISIBLE
            }
        }

        binding.root.setThrottledClickListener(clickAction = WorkoutEquipmentClickAction(this, item))
    }

    private fun provideBinding(context: Context): ItemWorkoutBinding =
        ItemWorkoutBinding.inflate(LayoutInflater.from(context))
}
