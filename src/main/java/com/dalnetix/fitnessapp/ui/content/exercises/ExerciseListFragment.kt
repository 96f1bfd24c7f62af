/*
 * Shows the exercises of the category held in the activity-scoped ExercisesViewModel as a list of
 * cards, and logs analytics events when the user goes back or scrolls to the end. onViewCreated
 * builds a BindingAdapter that inflates each card and fills in its name, image, inventory icons
 * and click action. If a category is selected, it then sets up the title and the RecyclerView and
 * loads the exercises in a coroutine. onResume registers a back-press callback and onPause removes
 * it, so back presses are intercepted only while the fragment is resumed.
 */
package com.dalnetix.fitnessapp.ui.content.exercises

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.AppUtils
import analytics.logScreenView
import app.analytics.trackEvent
import app.binding.ExerciseCardBinding
import app.binding.ListScreenBinding
import app.model2.Exercise
import app.streaming.ui.ViewClickListener
import app.ui.content.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint
import exercise.visitors.ExerciseSelectAction
import kotlinx.coroutines.launch
import presentation.SpacingItemDecoration
import utils.UiUtils
import w2.h_2

@AndroidEntryPoint
class ExerciseListFragment : Hilt_ExerciseListFragment(R.layout.fragment_exercise_list) {
    /**
     * Assigned in onViewCreated and used only from there on.
     */
    private lateinit var binding: ListScreenBinding
    /**
     * Activity-scoped, so it is the same instance ExerciseTypesFragment writes selectedType into
     * before navigating here.
     */
    val viewModel: ExercisesViewModel by activityViewModels()

    /**
     * Assigned in onResume, so reportCategorySelected and onPause need onResume to have run first.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Requires selectedType to be non-null, because its name is sent as the "exercisecategory"
     * parameter of the backPressed event.
     */
    fun reportCategorySelected() {
        val tracker = viewModel.eventTracker
        val category = viewModel.selectedType!!.name()
        // Throws if the fragment is no longer attached
        requireContext()

        val event = tracker.exerciseEvents.backPressed
        event.addCallbackParameter("exercisecategory", category)
        trackEvent(event)

        // The callback is removed before calling onBackPressed; otherwise the dispatcher would
        // route the press straight back to this same callback instead of performing the default
        // back navigation.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // addCallback is called without a lifecycle owner, so this removal is the only thing that
        // unregisters the callback when the fragment leaves the foreground.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // A fresh callback is registered on every resume, pairing with the removal in onPause.
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback {
                reportCategorySelected()
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView(this)

        binding = ListScreenBinding.bind(view)
        val adapter =
            BindingAdapter<Exercise, ExerciseCardBinding>(
                createItemBinder = { context ->
                    val root =
                        LayoutInflater.from(context).inflate(R.layout.item_exercise, null) as ConstraintLayout

                    // Fails the same way view binding does when a required child view is missing
                    fun <T : View> findRequired(id: Int): T =
                        root.findViewById(id)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + root.resources.getResourceName(id),
                            )

                    ExerciseCardBinding(
                        rootLayout = root,
                        cardView = findRequired(R.id.card_view),
                        imageExerciseType = findRequired(R.id.img_exercise),
                        inventory1 = findRequired(R.id.inventory_1),
                        inventory2 = findRequired(R.id.inventory_2),
                        inventory3 = findRequired(R.id.inventory_3),
                        inventory4 = findRequired(R.id.inventory_4),
                        inventory5 = findRequired(R.id.inventory_5),
                        inventory6 = findRequired(R.id.inventory_6),
                        inventory7 = findRequired(R.id.inventory_7),
                        inventory8 = findRequired(R.id.inventory_8),
                        inventory9 = findRequired(R.id.inventory_9),
                        inventoryFlow = findRequired(R.id.inventory_flow),
                        workoutCardRoot = root,
                        textLabel = findRequired(R.id.tvExercise),
                    )
                },
                bindItem = { exercise: Exercise, binding: ExerciseCardBinding ->

                    binding.textLabel.text = exercise.name(AppUtils.getFragmentLanguage(this))

                    Glide
                        .with(binding.imageExerciseType)
                        .load(exercise.imageUrl)
                        .transform(h_2())
                        .into(binding.imageExerciseType)

                    // Hide all inventory views using id loop
                    for (i in 1..9) {
                        // Cards are recycled, so all nine inventory views are reset to GONE before
                        // this exercise's items are shown; the ids are looked up by name, and a
                        // name with no matching view is skipped by the safe call.
                        val inventoryId =
                            resources.getIdentifier("inventory_$i", "id", requireContext().packageName)
                        binding.root.findViewById<View>(inventoryId)?.visibility = View.GONE
                    }

                    val inventoryList = exercise.inventory
                    val applicableItems = inventoryList.filter { it != 8 }

                    if (applicableItems.isEmpty()) {
                        // Inventory number 8 is shown only when no other number is present. For
                        // example, [8] or an empty list shows only inventory_8, while [2, 8, 5]
                        // shows inventory_2 and inventory_5 and leaves inventory_8 hidden.
                        binding.root
                            .findViewById<View>(
                                R.id.inventory_8,
                            ).visibility =
                            View.VISIBLE
                    } else {
                        binding.root.findViewById<View>(R.id.inventory_8).visibility =
                            View.GONE
                        for (itemNumber in applicableItems) {
                            val resId =
                                resources.getIdentifier(
                                    "inventory_$itemNumber",
                                    "id",
                                    requireContext().packageName,
                                )
                            // Each remaining number n shows the view named inventory_n; a number
                            // with no matching view leaves the card unchanged.
                            binding.root.findViewById<View>(resId)?.visibility = View.VISIBLE
                        }
                    }

                    UiUtils.setThrottledClickListener(
                        binding.rootLayout,
                    ) { ExerciseSelectAction(this, exercise)(it) }
                },
            )

        // Without a selected category, the screen shows only an error snackbar; the title, list
        // setup, back button and loading below are all skipped.
        if (viewModel.selectedType == null) {
            Snackbar.make(requireView(), R.string.error_unexpected, Snackbar.LENGTH_SHORT).show()
            return
        }
        // The title uses the same fragment language as the card labels.
        binding.titleText.text = viewModel.selectedType!!.name(AppUtils.getFragmentLanguage(this))

        (binding.content as RecyclerView).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(requireContext())
            // The spacing is 16 dp converted to pixels for the current screen density.
            addItemDecoration(
                SpacingItemDecoration(
                    UiUtils.dpToPx(
                        16,
                        requireContext(),
                    ),
                    1,
                ),
            )

            this.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // canScrollVertically(1) is false once the list is at its bottom.
                        // Requiring SCROLL_STATE_IDLE means the listEnd event fires when a scroll
                        // comes to rest there, and it fires again on each later scroll that also
                        // ends at the bottom.
                        if (!recyclerView.canScrollVertically(1) &&
                            (newState == RecyclerView.SCROLL_STATE_IDLE)
                        ) {
                            val tracker = viewModel.eventTracker
                            val category = viewModel.selectedType!!.name()
                            // Throws if the fragment is no longer attached
                            requireContext()

                            val event = tracker.exerciseEvents.listEnd
                            event.addCallbackParameter("exercisecategory", category)
                            trackEvent(event)
                        }
                    }
                },
            )
        }
        val backButton = binding.backButton as ImageView
        backButton.setOnClickListener(ViewClickListener(this))
        // Loading suspends inside lifecycleScope, so the work is cancelled if the fragment is
        // destroyed first; the adapter receives the list only after it has fully loaded.
        lifecycleScope.launch {
            val items: List<Exercise> = viewModel.loadExercises()
            adapter.setItems(items)
        }
    }
}
