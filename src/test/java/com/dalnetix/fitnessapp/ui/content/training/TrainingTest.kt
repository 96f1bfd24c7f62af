package com.dalnetix.fitnessapp.ui.content.training

import android.view.View
import android.widget.TextView
import app.data.DataModule
import app.di.ApplicationComponent
import app.model2.Workout
import app.settings.UserSettings
import app.util2.showWorkoutExercises
import com.dalnetix.fitnessapp.App
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment
import com.dalnetix.fitnessapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.BackendServerRule
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** Job 13: from today's plan card a workout is started, played through or stopped, and surveyed. */
@RunWith(RobolectricTestRunner::class)
class TrainingTest {

    @get:Rule
    val backend = BackendServerRule()

    private val app = RuntimeEnvironment.getApplication()
    private val settings = UserSettings(app)
    private lateinit var activity: MainActivity
    private lateinit var data: DataModule
    private lateinit var workout: Workout

    /** One second of silence (8 kHz mono PCM in a WAV file): the cached copy of each exercise video. */
    private fun silence(): ByteArray = ByteBuffer.allocate(16044).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(16036).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000).array()

    private fun text(fragment: androidx.fragment.app.Fragment, id: Int) =
        fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun click(fragment: androidx.fragment.app.Fragment, id: Int) =
        fragment.requireView().findViewById<View>(id).performClick()

    private fun passBreak() {
        waitUntil { activity.shown(VelvaDorFragment::class.java) == null }
    }

    /**
     * From the start to the plan; "Morning stretch" (jumping jacks 30 s, burpees 45 s, plank 60 s)
     * on today's card, opened as the plan's card opens it, and started: the get-ready break shows
     * the first exercise, counts down and goes.
     */
    private fun startWorkout(): TrainingFragment {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        activity = start()
        activity.await(ContentFragment::class.java)
        val plan = activity.await(PlanFragment::class.java)
        data = ((app as App).component as ApplicationComponent).dataModule.get()
        waitUntil { runBlocking { data.trainingDayDao.getAll().size > 14 && data.workoutsRepository.loadAllTypes().isNotEmpty() } }
        workout = runBlocking { data.workoutsRepository.loadType(1) }
        runBlocking {
            val today = data.trainingDayDao.getAll().single { it.listId == 14 }
            if (today.workoutCard?.workout?.id != workout.id) {
                today.workoutCard = TrainingCard(workout, 1, 18, 0, TrainingProgress.NotStarted)
                data.trainingDaysRepository.updateTrainingDays(listOf(today))
            }
            val videos = File(app.cacheDir, "video").apply { mkdirs() }
            for (step in data.workoutsRepository.loadTypeEntities(workout.id)) {
                File(videos, step.videoUri!!.substringAfterLast('/')).writeBytes(silence())
            }
        }
        plan.showWorkoutExercises("Morning Exercise", workout, 14, 1, "PLAN")
        val detail = activity.await(WorkoutExercisesFragment::class.java)
        waitUntil { detail.requireView().findViewById<View>(R.id.tv_start).hasOnClickListeners() }
        click(detail, R.id.tv_start)

        val pause = activity.await(VelvaDorFragment::class.java)
        assertEquals("Jumping jacks", text(pause, R.id.exercise_name))
        val training = activity.await(TrainingFragment::class.java)
        passBreak()
        return training
    }

    private fun sounds() = ShadowLog.getLogsForTag("TrainingMediaPlayer").map { it.msg }

    @Test
    fun aWorkoutPlaysThroughToTheCompletedSurveyWhichSavesSyncsAndMarksTheCardAndTheThirdOpensTheRateSheet() {
        settings.trainingCount = 2
        val training = startWorkout()
        settings.userKey = "training-user"  // signed in: the training is synced
        assertTrue(sounds().contains("Prepare playing assets: \"sounds/en/phrases/3 2 1 go.mp3\""))
        assertEquals("Jumping jacks", text(training, R.id.tv_name))
        assertEquals("Next: Burpees", text(training, R.id.tv_name_next))
        assertEquals(View.GONE, training.requireView().findViewById<View>(R.id.load_error).visibility)
        waitUntil { text(training, R.id.tv_timer) == "00:27" }

        // Pause holds the countdown, play goes on from there.
        click(training, R.id.btn_play)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("00:27", text(training, R.id.tv_timer))
        click(training, R.id.btn_play)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("00:26", text(training, R.id.tv_timer))

        // Mute silences the voice and is kept.
        click(training, R.id.btn_mute)
        assertTrue(settings.isMuted)
        assertEquals(0f, shadowOf(training.presenter5.mediaPlayer.mediaPlayer).leftVolume)

        // Next goes through a break to burpees, previous back to jumping jacks.
        click(training, R.id.im_right)
        waitUntil { activity.shown(VelvaDorFragment::class.java) != null }
        passBreak()
        assertEquals("Burpees", text(training, R.id.tv_name))
        click(training, R.id.im_left)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Jumping jacks", text(training, R.id.tv_name))
        for (step in 1..2) {
            click(training, R.id.im_right)
            waitUntil { activity.shown(VelvaDorFragment::class.java) != null }
            passBreak()
        }
        assertEquals("Plank", text(training, R.id.tv_name))
        assertEquals(app.getString(R.string.workout_last_exercise), text(training, R.id.tv_name_next))

        // The last exercise's time runs out: the completed survey.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        val survey = activity.await(SurveyFragment::class.java)
        assertEquals(app.getString(R.string.feedback_title_complete), text(survey, R.id.title_feedback))
        assertEquals(3, settings.trainingCount)
        waitUntil { runBlocking { data.workoutsHistoryStorage.read() }.isNotEmpty() }
        val entry = runBlocking { data.workoutsHistoryStorage.read() }.single()
        assertEquals(workout.id, entry.workoutId)
        assertTrue(entry.isCompleted && entry.isPlanWorkout)
        waitUntil { runBlocking { data.trainingDayDao.getAll() }.single { it.listId == 14 }.workoutCard!!.progress == TrainingProgress.Complete }
        waitUntil { backend.server.user("training-user").toString().contains("\"workoutId\":${workout.id}") }
        activity.await(RateBottomSheetFragment::class.java)
    }

    @Test
    fun backDuringAWorkoutStopsItToTheStoppedSurveyWhoseReasonAndContinueLeaveTheTraining() {
        val training = startWorkout()
        waitUntil { text(training, R.id.tv_timer) == "00:28" }
        activity.onBackPressedDispatcher.onBackPressed()
        val survey = activity.await(SurveyFragment::class.java)
        assertEquals("TRAINING_STOP", survey.tag)
        assertEquals(app.getString(R.string.feedback_title_stopped), text(survey, R.id.title_feedback))
        assertEquals(false, survey.requireView().findViewById<View>(R.id.continue_button).isEnabled)
        click(survey, R.id.cl_second_feedback)
        click(survey, R.id.continue_button)
        waitUntil { activity.shown(TrainingFragment::class.java) == null && activity.shown(SurveyFragment::class.java) == null }
        assertNull(activity.shown(RateBottomSheetFragment::class.java))
        assertEquals(0, settings.trainingCount)
    }
}
