/*
 * Drives the exercises tab through its screens under Robolectric, against the backend server rule.
 * The first test walks from the types list to one type's exercise list and on to an exercise.
 * There it checks the video player, play and pause, and mute, which is both stored in UserSettings
 * and pushed to the view model. It then opens and closes the how-to page and goes back out step by
 * step. The second test posts a payload to the content view model, which opens an exercise
 * directly, and checks that exit falls back to that type's list. Row lookups use the RecyclerView
 * helpers that lay a list out tall or in its window.
 */
package com.dalnetix.fitnessapp.ui.content

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.settings.UserSettings
import com.adjust.sdk.Adjust
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.waitUntil
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseTypesFragment
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A second of silence as a WAV file. */
fun silence(): ByteArray = ByteBuffer.allocate(16044).order(ByteOrder.LITTLE_ENDIAN)
    .put("RIFF".toByteArray()).putInt(16036).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
    .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000).array()

/**
 * Each test starts a fresh app through startContent, so it waits until the plan has left its
 * loading state.
 */
@RunWith(RobolectricTestRunner::class)
class ExercisesTest {
    // JUnit applies this rule around each test, so every test runs with its own backend server.
    @get:Rule val backend = stubserver.BackendServerRule()

    @Test
    fun typesThenATypesExercisesThenTheExerciseWithPlayMuteAndHowTo() {
        val (activity, content) = startContent()
        // Setting selectedItemId switches tabs as a user's tap would, because the bottom
        // navigation reports the change to its item listener.
        content.binding.bottomNavigation.selectedItemId = R.id.nav_exercises
        val types = activity.await(ExerciseTypesFragment::class.java)
        val typeList = types.binding.content as RecyclerView
        // rows() is 0 while the adapter is missing or still empty, so this waits for both the
        // adapter and its data.
        waitUntil { typeList.rows() > 0 }
        assertEquals(9, typeList.rows())
        assertEquals("Legs", typeList.texts(R.id.tv_type_name)[0])
        assertEquals("3 exercises", typeList.texts(R.id.tv_exercise_number)[0])
        assertNotNull(typeList.row(0).findViewById<ImageView>(R.id.img_exercise_type).drawable)
        // texts() and row() laid the list out 20000 px tall, so every row had a view. drawnRows()
        // lays it out in its window again, so childCount now counts only the rows that fit on
        // screen, which must be more than five of the nine.
        assertTrue(typeList.drawnRows() > 5)
        snap(typeList, "exercise_types")

        // shownRow is used for taps so that the row's view sits where the window layout puts it,
        // not in the tall layout.
        typeList.shownRow(0).findViewById<ImageView>(R.id.img_exercise_type).tap()
        val list = activity.await(ExerciseListFragment::class.java)
        val exercises = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { exercises.rows() > 0 }
        assertEquals(listOf("Squats", "Lunges", "Wall sit"), exercises.texts(R.id.tvExercise))
        // All three exercises fit on screen, so the drawn count equals the item count.
        assertEquals(3, exercises.drawnRows())
        snap(exercises, "exercise_list")

        // The exercise's video in the app's cache: a second of silence the player can play.
        java.io.File(java.io.File(activity.cacheDir, "video").apply { mkdirs() }, "squats.mp4").writeBytes(silence())
        exercises.shownRow(0).tap()
        val exercise = activity.await(ExerciseFragment::class.java)
        assertEquals("Squats", exercise.binding.tvDescription.text.toString())
        // The player must already exist once the fragment is found; if it is null, the test fails
        // here with a null-pointer error.
        val player = exercise.player!!
        // The description is checked as seen together with playback, so the snapshot shows the
        // page with its video running.
        waitUntil { player.isPlaying && exercise.binding.tvDescription.seen() }
        snap(exercise.requireView(), "exercise_video")
        exercise.binding.btnPlay.tap()
        // The first tap pauses: the icon becomes the play arrow, and the shadow's createdFromResId
        // names the resource the drawable came from.
        assertEquals(R.drawable.ic_baseline_play_arrow, shadowOf(exercise.binding.imgPlay.drawable).createdFromResId)
        assertFalse(player.playWhenReady)
        // The second tap resumes, swapping back to the pause icon and playWhenReady true.
        exercise.binding.btnPlay.tap()
        assertEquals(R.drawable.ic_baseline_pause, shadowOf(exercise.binding.imgPlay.drawable).createdFromResId)
        assertTrue(player.playWhenReady)

        val settings = UserSettings(activity)
        // The current value is read first, so the check holds whichever way mute starts; one tap
        // must flip both the stored setting and the view model's state.
        val muted = settings.isMuted
        exercise.binding.btnMute.tap()
        assertEquals(!muted, settings.isMuted)
        assertEquals(!muted, exercise.viewModel.muteState.value)

        exercise.binding.tvHowTo.tap()
        val howTo = activity.await(ExerciseHowToFragment::class.java)
        assertEquals("Squats", howTo.binding.tvWorkoutName.text.toString())
        assertEquals("Do squats slowly and with control, breathing out on the effort.", howTo.binding.tvInstructions.text.toString())
        // The close control must show both its icon and its label.
        assertTrue(howTo.binding.buttonClose.drawable != null && howTo.requireView().findViewById<android.view.View>(R.id.tv_close_label).seen())
        howTo.binding.buttonClose.tap()
        waitUntil { activity.shown(ExerciseHowToFragment::class.java) == null }

        exercise.binding.ivExit.tap()
        // Exit must return to the same list instance, which is resumed rather than rebuilt.
        waitUntil { activity.shown(ExerciseFragment::class.java) == null && list.isResumed }
        list.requireView().findViewById<android.view.View>(R.id.iv_back).tap()
        // The types fragment is expected to be unhidden rather than recreated, since the check
        // uses the instance found at the start.
        waitUntil { activity.shown(ExerciseListFragment::class.java) == null && !types.isHidden }
    }

    @Test
    fun aPayloadOpensTheTypesListAndTheNamedExercise() {
        val (activity, content) = startContent()
        // A pair of tab id and payload skips the types and list screens and opens Lunges directly.
        content.viewModel.itemsLiveData.value = R.id.nav_exercises to ItemPayload(1, 2)
        val exercise = activity.await(ExerciseFragment::class.java)
        assertEquals("Lunges", exercise.binding.tvDescription.text.toString())
        // performClick calls the click handler without the tap helper.
        exercise.binding.ivExit.performClick()
        val list = activity.await(ExerciseListFragment::class.java)
        val exercises = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { exercises.rows() > 0 }
        // The list reached by exit is the same three-exercise list the first test opened from the
        // types screen.
        assertEquals(listOf("Squats", "Lunges", "Wall sit"), exercises.texts(R.id.tvExercise))
    }
}
