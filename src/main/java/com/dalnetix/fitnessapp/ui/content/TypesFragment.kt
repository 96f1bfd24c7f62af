/*
 * Base screen that lists workout-type items in a vertical RecyclerView under a title. Subclasses
 * supply the title resource, setupContent and onItemClick. onViewCreated finds the list and title
 * views, throwing NullPointerException naming the first missing one, and builds the binding. It
 * then creates a BindingAdapter whose bind lambda fills each row with click handler, localized
 * name, icon and count. setupContent runs last, after the adapter and layout manager are attached,
 * so a subclass can fill the adapter directly.
 */
package com.dalnetix.fitnessapp.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.AppUtils.getFragmentLanguage
import analytics.logScreenView
import app.model2.ExerciseType
import app.model2.WorkoutTypeBase
import app.binding.ExerciseTypeBinding
import app.binding.ListScreenBinding
import app.ui.content.BindingAdapter
import app.ui.content.ViewClickHandler
import views.ViewFinder
import com.dalnetix.fitnessapp.R

abstract class TypesFragment<T : WorkoutTypeBase> : Fragment(R.layout.fragment_exercise_types) {

    lateinit var binding: ListScreenBinding

    lateinit var adapter: BindingAdapter<T, ExerciseTypeBinding>

    abstract fun setupContent()

    abstract fun onItemClick(type: T)

    abstract fun getTitleResId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView()

        val layout = view as ConstraintLayout
        // Tracks which lookup failed: it switches to the title ID once the list is found, so the
        // error names the exact missing view.
        var missingId = R.id.recycler_view
        val recyclerView = ViewFinder.findChildView(view, R.id.recycler_view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.tv_title
            val titleView = ViewFinder.findChildView(view, R.id.tv_title) as TextView?
            if (titleView != null) {
                binding = ListScreenBinding(
                    root = layout,
                    container = layout,
                    content = recyclerView,
                    titleText = titleView
                )

                binding.titleText.text = resources.getString(getTitleResId())

                adapter = BindingAdapter(
                    bindItem = { item, bind ->
                        bind.imageExerciseType.setOnClickListener(ViewClickHandler(this, item))

                        bind.textTypeName.text = with(item) {
                            // getType returns a function of the language code, and calling it with
                            // the fragment's language yields the displayed name.
                            getType()(getFragmentLanguage())
                        }

                        if (getFragmentLanguage() == "ar") {
                            // For Arabic, the icon is mirrored horizontally to suit right-to-left
                            // reading.
                            bind.imageExerciseType.scaleX = -1f
                        }

                        bind.imageExerciseType.setImageDrawable(
                            resources.getIdentifier(item.getDrawableName(), "drawable", requireContext().packageName)
                                .takeIf { it != 0 }
                                ?.let {
                                    // getIdentifier returns 0 when no drawable has that name.
                                    // takeIf turns that into null, so setImageDrawable(null)
                                    // clears the icon.
                                    ContextCompat.getDrawable(requireContext(), it)
                                }
                        )

                        with(bind.textExerciseNumber) {
                            // A count of 0 hides the label. For example, 12 elements on an
                            // ExerciseType fill exercises_number_format with 12, while any other
                            // subtype uses workouts_number_format.
                            if (item.getNumberOfElements() == 0) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                val formatRes = if (item is ExerciseType) {
                                  R.string.exercises_number_format
                                } else {
                                    R.string.workouts_number_format
                                }
                                text = resources.getString(formatRes, item.getNumberOfElements())
                            }
                        }
                    },
                    createItemBinder = { context ->
                        ExerciseTypeBinding.inflate(LayoutInflater.from(context))
                    }
                )

                (binding.content as RecyclerView).run {
                    // The qualified name is needed because inside run the bare name adapter means
                    // the RecyclerView's own property.
                    adapter = this@TypesFragment.adapter
                    layoutManager = LinearLayoutManager(requireContext())
                }

                setupContent()
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
