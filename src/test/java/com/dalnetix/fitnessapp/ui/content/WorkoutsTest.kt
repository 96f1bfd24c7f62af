/*
 * Covers the workouts tab and defines startContent, which the exercises tests share. The first
 * test lists the muscle groups for home and switches the toggle to gym. That check covers the new
 * list, the counts, the tint swap and the bold label. It then opens one group's workouts and that
 * workout's detail, whose adapter mixes header items with exercises. The second test posts a
 * payload that opens a gym-only group directly and checks that the toggle moved to gym as well.
 * Lists are read through the row helpers: texts() and row() lay a list out tall, while drawnRows()
 * and shownRow() lay it out in its window.
 */
package com.dalnetix.fitnessapp.ui.content

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.auth.LoadState
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.waitUntil
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts a buyer's app and waits for the content host with its content loaded. */
fun startContent(): Pair<MainActivity, ContentFragment> {
    // The app starts as onboarded and bought, so the content host with its bottom navigation is
    // reached without onboarding or purchase screens.
    val activity = start(onboarded = true, bought = true)
    val content = activity.await(ContentFragment::class.java)
    // The wait ends at any value other than null or LOADING, so a failed load also lets the test
    // go on.
    waitUntil { content.viewModel.planState.value.let { it != null && it != LoadState.LOADING } }
    return activity to content
}

@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {
    @get:Rule val backend = stubserver.BackendServerRule()

    @Test
    fun muscleGroupsPerPlaceThenAGroupsWorkoutThenItsExercises() {
        val (activity, content) = startContent()
        content.binding.bottomNavigation.selectedItemId = R.id.nav_workouts
        val muscle = activity.await(WorkoutMuscleFragment::class.java)
        val groups = muscle.binding.recyclerView
        waitUntil { groups.rows() > 0 }
        assertEquals(listOf("Legs", "Arms", "Full body", "Chest", "Abs", "Glutes"), groups.texts(R.id.tv_type_name))
        // Index 2 is Full body in the list just checked, which has 2 workouts at home.
        assertEquals("2 workouts", groups.texts(R.id.tv_exercise_number)[2])
        assertNotNull(groups.row(0).findViewById<android.widget.ImageView>(R.id.img_exercise_type).drawable)
        // All six home groups fit in the window.
        assertEquals(6, groups.drawnRows())
        snap(groups, "workout_groups")

        // Both sides of the toggle are seen, the chosen one in its own colour.
        val (home, gym) = (0..1).map { muscle.binding.group.getChildAt(it) as MaterialButton }
        // Reads the button's tint for its current drawable state, so the colour follows checked or
        // unchecked; 0 is the fallback when no state matches.
        fun colour(button: MaterialButton) = button.backgroundTintList!!.getColorForState(button.drawableState, 0)
        // Home starts checked, so its colour is the chosen one.
        val chosen = colour(home)
        assertTrue(home.seen())
        assertNotEquals(chosen, colour(gym))
        gym.tap()
        // The wait is on exactly 4 rows because the count changes from 6 to 4 once the gym list
        // arrives.
        waitUntil { groups.rows() == 4 }
        assertEquals(listOf("Legs", "Full body", "Shoulders", "Upper body"), groups.texts(R.id.tv_type_name))
        // Index 1 is Full body in the gym list, which has 5 workouts there.
        assertEquals("5 workouts", groups.texts(R.id.tv_exercise_number)[1])
        assertEquals(chosen, colour(gym))
        assertNotEquals(chosen, colour(home))
        // Only the checked button's label is bold.
        assertEquals(listOf(false, true), listOf(home, gym).map { it.typeface.isBold })

        groups.shownRow(0).tap()
        val list = activity.await(WorkoutMuscleListFragment::class.java)
        val workouts = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { workouts.rows() > 0 }
        val title = list.requireView().findViewById<TextView>(R.id.tv_title)
        waitUntil { title.seen() && list.requireView().findViewById<View>(R.id.iv_back).seen() }
        assertEquals("Legs", title.text.toString())
        snap(workouts, "workout_list")
        assertEquals(listOf("Heavy legs"), workouts.texts(R.id.tv_workout))

        workouts.shownRow(0).tap()
        val detail = activity.await(WorkoutExercisesFragment::class.java)
        // The detail list holds header items and exercises in one adapter; its type arguments
        // don't matter here.
        val exercises = detail.binding.recyclerMeals.adapter as GenericHeaderAdapter<*, *, *>
        waitUntil { exercises.itemCount > 0 }
        assertEquals(listOf("Exercises", "Set 1", "Squats", "Lunges", "Bench press"),
            exercises.items.map { if (it is GenericHeaderAdapter.HeaderItem) it.title else (it as app.model2.WorkoutExercise).name() })
        // All five items, two headers and three exercises, are drawn at once.
        assertEquals(5, detail.binding.recyclerMeals.drawnRows())
        with(detail.binding) {
            waitUntil { textEmpty.seen() }
            // textEmpty carries the workout name, textTitle its level and textSubtitle its
            // duration.
            assertEquals(listOf("Heavy legs", "Advanced", "2 min"), listOf(textEmpty, textTitle, textSubtitle).map { it.text.toString() })
            assertTrue(textTitle.seen() && textSubtitle.seen() && tvStart.seen() && imageBack.seen())
        }
        snap(detail.requireView(), "workout_detail")
    }

    @Test
    fun aPayloadOfType12OpensTheGymTabAndTheNamedGroup() {
        val (activity, content) = startContent()
        // Shoulders: a group of the gym's alone.
        content.viewModel.itemsLiveData.value = R.id.nav_workouts to ItemPayload(12, 6)
        // The payload goes straight to the group's list without a tap on the groups screen.
        val list = activity.await(WorkoutMuscleListFragment::class.java)
        val workouts = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { workouts.rows() > 0 }
        assertEquals(listOf("Gym toning"), workouts.texts(R.id.tv_workout))
        // The groups screen sits under the list with its toggle already moved to gym.
        val muscle = activity.await(WorkoutMuscleFragment::class.java)
        assertEquals(R.id.button_gym, muscle.binding.group.checkedButtonId)
    }
}
