/*
 * Shows one workout's header, equipment icons and exercise list, and reports analytics when the
 * user leaves by going back. onViewCreated binds every required view, reads the workout and its
 * options from the arguments and fills the header. It then starts two coroutines: one finishes the
 * header through InitWorkoutContinuation, and the other fills the GenericHeaderAdapter on the IO
 * dispatcher. A back-press callback exists only between onResume and onPause. It calls
 * sendAnalyticsAndPop, which sends the plan event when the fragment tag is PLAN and the
 * workout-group event otherwise.
 */
package com.dalnetix.fitnessapp.ui.content.training

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.logScreenView
import app.analytics.trackEvent
import androidx.activity.OnBackPressedCallback as ListItem
import androidx.activity.addCallback
import app.binding.MainCoordinatorBinding
import app.model2.Workout
import app.streaming.ui.ViewClickListener
import app.ui.training.HeaderBindingProvider
import app.ui.training.initRecyclerContinuation
import training.InitWorkoutContinuation
import app.ui.training.ItemBindingProvider
import app.ui.training.WorkoutItemBindFunction
import app.activity.AppUtils.getFragmentLanguage
import com.bumptech.glide.Glide as ImageLoader
import kotlinx.coroutines.Dispatchers as Options
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.GenericHeaderAdapter
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutsViewModel
import kotlinx.coroutines.launch

class WorkoutExercisesFragment :
    Hilt_WorkoutExercisesFragment(R.layout.fragment_workout_exercises) {

    /**
     * Scoped to this fragment; its eventTracker carries both analytics events that are sent on
     * exit.
     */
    val viewModel: WorkoutsViewModel by viewModels()

    /**
     * Read from WORKOUT_TYPE and left empty when that argument is missing. It is sent as the
     * workoutgroupcategory parameter when the fragment tag is not PLAN.
     */
    var workoutType = ""
    lateinit var binding: MainCoordinatorBinding

    /**
     * Int.MIN_VALUE marks an argument that was not passed; onViewCreated reads both arguments with
     * this same default.
     */
    var primaryArgument = Int.MIN_VALUE
    var secondaryArgument = Int.MIN_VALUE
    /**
     * Becomes plan when the fragment tag is PLAN and workoutgroup otherwise.
     */
    var analyticsSource = ""

    /**
     * Null when the WORKOUT argument is missing or is not a Workout. The header and the list are
     * then left unfilled, and the analytics events carry an empty workout name.
     */
    var workout: Workout? = null

    /**
     * Created in onResume and removed in onPause, so back presses reach this fragment only while
     * it is resumed.
     */
    lateinit var backPressedCallback: ListItem

    /**
     * Any tag other than PLAN, null included, takes the workout-group branch. The callback is
     * removed before the pop, so later back presses no longer reach this fragment.
     */
    fun sendAnalyticsAndPop() {
        with(requireContext()) {
            if (tag == "PLAN") {
                viewModel.eventTracker.apply {
                    trackEvent(events.planEvent.value.apply {
                        addCallbackParameter("workout", workout?.name?.invoke() ?: "")
                    })
                }
            } else {
                viewModel.eventTracker.apply {
                    sendEvent(events.workoutGroupEvent.value, mapOf("workoutgroupcategory" to workoutType, "workout" to (workout?.name?.invoke() ?: "")))
                }
            }
        }
        backPressedCallback.remove()
        parentFragmentManager.popBackStack()
    }
    companion object {

        const val DEFAULT_POSITION = 0

    }


    /**
     * Each icon is found by building the id name inventory_N and resolving it at runtime. A number
     * with no matching id resolves to no view, and the safe call skips it. Item 8 is treated as a
     * fallback label rather than an item. Example: [3, 8, 5] hides all nine, hides inventory_8
     * again and shows inventory_3 and inventory_5; [8] or an empty list shows only inventory_8.
     */
    fun updateInventoryIcons(inventory: List<Int>, views: ViewBinding) {
        // First, set all inventory icons to gone
        for (i in 1..9) {
            val inventoryOffId = resources.getIdentifier("inventory_$i", "id", requireContext().packageName)
            views.root.findViewById<View>(inventoryOffId)?.visibility = View.GONE

        }

        // If inventory holds nothing but item 8, show the inventory_8 view
        val realItems = inventory.filter { it != 8 }
        if (realItems.isEmpty()) {
            views.root.findViewById<View>(R.id.inventory_8).visibility = View.VISIBLE
            return
        }

        // Hide the inventory_8 view in all other cases
        views.root.findViewById<View>(R.id.inventory_8).visibility = View.GONE

        // Show only the icons that match the inventory
        for (itemNumber in realItems) {
            val inventoryItemId = resources.getIdentifier("inventory_$itemNumber", "id", requireContext().packageName)
            views.root.findViewById<View>(inventoryItemId)?.visibility = View.VISIBLE
        }
    }



    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which adds a new callback each time, so callbacks do not pile up
        // across pause and resume.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            sendAnalyticsAndPop()
        }
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            

            this.logScreenView()

            // Looks up a direct child by id and fails with the resource name when it is absent
            fun required(id: Int): View =
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

            // Every view is checked before the binding is built, so a layout missing any of these
            // ids fails here with that id's name. The root must be a CoordinatorLayout, or the
            // cast throws.
            binding = MainCoordinatorBinding(
                view as CoordinatorLayout,
                required(R.id.inventory_1) as ImageView,
                required(R.id.inventory_2) as ImageView,
                required(R.id.inventory_3) as ImageView,
                required(R.id.inventory_4) as ImageView,
                required(R.id.inventory_5) as ImageView,
                required(R.id.inventory_6) as ImageView,
                required(R.id.inventory_7) as ImageView,
                required(R.id.inventory_8) as TextView,
                required(R.id.inventory_9) as ImageView,
                required(R.id.inventory_flow) as Flow,
                required(R.id.iv_back) as ImageView,
                required(R.id.iv_equipment) as ImageView,
                required(R.id.iv_top_image) as AppCompatImageView,
                required(R.id.overlay),
                required(R.id.recycler_view) as RecyclerView,
                required(R.id.tv_complexity) as TextView,
                required(R.id.tv_exercise_time) as TextView,
                required(R.id.tv_start) as MaterialButton,
                required(R.id.tv_workout_name) as TextView,
            )

            workoutType =
                requireArguments().getString("WORKOUT_TYPE").orEmpty()
            workout = requireArguments().getSerializable("WORKOUT") as? Workout

            primaryArgument =
                requireArguments().getInt("SDJKRKB3f23fds", Int.MIN_VALUE)
            secondaryArgument =
                requireArguments().getInt("S54JaEfRK81UdT", Int.MIN_VALUE)
            analyticsSource = if (tag == "PLAN") "plan" else "workoutgroup"

            with(binding) {

                imageBack.setOnClickListener(ViewClickListener(this@WorkoutExercisesFragment))

                workout?.let {
                    textEmpty.text = it.name(getFragmentLanguage())
                    // The name is shown in the fragment's language, and the subtitle formats the
                    // workout's time through minutes_format.
                    textSubtitle.text = resources.getString(R.string.minutes_format, it.time)
                    with(it) {
                        // Runs in lifecycleScope on its default main dispatcher, so it may touch
                        // views, and it is cancelled when the fragment's lifecycle is destroyed.
                        lifecycleScope.launch(
                            block = InitWorkoutContinuation(
                                binding,
                        this@WorkoutExercisesFragment,
                                it
                            )
                        )
                    }

                    // For Arabic, the avatar and the divider are mirrored horizontally.
                    if (getFragmentLanguage() == "ar") {
                        imageAvatar.scaleX = -1f
                        divider.scaleX = -1f
                    }

                    ImageLoader.with(requireContext()).load(it.imgUri).into(imageAvatar)
                }


                // The adapter is attached at once with no data; the coroutine below supplies its
                // contents.
                val itemAdapter = GenericHeaderAdapter(WorkoutItemBindFunction(this@WorkoutExercisesFragment), ItemBindingProvider(
            this@WorkoutExercisesFragment), HeaderBindingProvider(
                    this@WorkoutExercisesFragment
                ))

                recyclerMeals.adapter = itemAdapter

                workout?.also {
                    // Options is kotlinx Dispatchers, so initRecyclerContinuation starts on the IO
                    // dispatcher rather than the main thread, and it receives the adapter created
                    // above.
                    lifecycleScope.launch(
                        Options.IO,
                        block = { initRecyclerContinuation(this@WorkoutExercisesFragment, it, binding, itemAdapter) }
                    )
                }
            }
        }
}
