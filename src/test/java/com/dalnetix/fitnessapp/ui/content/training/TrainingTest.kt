/*
 * Robolectric tests that take a plan workout from today's morning card through the player, breaks,
 * how-to screen and survey. They check the stored history, sync to the stub backend, reminders and
 * the rate sheet. startWorkout is the shared entry. It starts the app with every day a training
 * day and writes a silent WAV for each step into the video cache. It then opens and starts the
 * card and returns once the get-ready break has passed. The fields activity, data, workout and
 * names are set only by startWorkout, so each test calls it before reading them; time is moved
 * with ShadowLooper, so each timer assertion depends on idling exact seconds.
 */
package com.dalnetix.fitnessapp.ui.content.training

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.DataModule
import app.di.ApplicationComponent
import app.model2.Workout
import app.settings.UserSettings
import androidx.recyclerview.widget.RecyclerView
import com.dalnetix.fitnessapp.App
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.notifications.ReminderType
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment
import com.dalnetix.fitnessapp.waitUntil
import kotlinx.coroutines.runBlocking
import model.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** From today's plan card a workout is started, played through or stopped, and surveyed. */
@RunWith(RobolectricTestRunner::class)
class TrainingTest {

    /**
     * The first test reads the synced user back from this stub server.
     */
    @get:Rule
    val backend = BackendServerRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests write trainingDays and trainingCount through this before the app starts, then read
     * isMuted and trainingCount after.
     */
    private val settings = UserSettings(app)
    /**
     * Set by startWorkout; reading any of these lateinit fields before it runs throws.
     */
    private lateinit var activity: MainActivity
    private lateinit var data: DataModule
    private lateinit var workout: Workout
    private lateinit var names: List<String>

    /** One second of silence (8 kHz mono PCM in a WAV file): the cached copy of each exercise video. */
    private fun silence(): ByteArray = ByteBuffer.allocate(16044).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(16036).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000).array()

    /**
     * requireView throws if the fragment has no view, so this is only called on shown fragments.
     */
    private fun text(fragment: androidx.fragment.app.Fragment, id: Int) =
        fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun view(fragment: androidx.fragment.app.Fragment, id: Int) = fragment.requireView().findViewById<View>(id)

    private fun click(fragment: androidx.fragment.app.Fragment, id: Int) = view(fragment, id).tap()

    /**
     * Null when the player, its current item or any link in the chain is null; used to check that
     * going back restores the first video.
     */
    private fun video(training: TrainingFragment) = training.player?.currentMediaItem?.playbackProperties?.uri?.toString()

    private fun passBreak() {
        // A break counts as passed once VelvaDorFragment is no longer shown.
        waitUntil { activity.shown(VelvaDorFragment::class.java) == null }
    }

    /**
     * From the start (every day a training day) to the plan; today's morning card (a home or gym
     * morning workout of three exercises, 30 s, 45 s and 60 s) opened and started: the get-ready
     * break shows the first exercise, counts down and goes.
     */
    private fun startWorkout(): TrainingFragment {
        // Every ShadowMediaPlayer source reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // All seven days, so today is a training day whatever its weekday.
        settings.trainingDays = DayOfWeek.values().toSet()
        activity = start()
        activity.await(ContentFragment::class.java)
        val plan = activity.await(PlanFragment::class.java)
        data = ((app as App).component as ApplicationComponent).dataModule.get()
        val cards = plan.requireView().findViewById<RecyclerView>(R.id.rv_cards)
        waitUntil { cards.childCount > 0 }
        // Row 14 is today; its morning workout is the one the first card opens, checked by name
        // below.
        workout = runBlocking { data.trainingDayDao.getAll() }.single { it.listId == 14 }.morningCard!!.workout
        runBlocking {
            val videos = File(app.cacheDir, "video").apply { mkdirs() }
            val steps = data.workoutsRepository.loadTypeEntities(workout.id)
            // The file name is the part of videoUri after the last slash, e.g. a/b/c.mp4 gives
            // c.mp4; each step must have a non-null videoUri.
            for (step in steps) File(videos, step.videoUri!!.substringAfterLast('/')).writeBytes(silence())
            // Names in step order; later checks use the first, the second and the last.
            names = steps.map { it.name() }
        }
        cards.getChildAt(0).performClick()
        val detail = activity.await(WorkoutExercisesFragment::class.java)
        assertEquals(workout.name(), detail.workout!!.name())
        // Clicking before the start button has a listener would have no effect, so the wait comes
        // first.
        waitUntil { detail.requireView().findViewById<View>(R.id.tv_start).hasOnClickListeners() }
        click(detail, R.id.tv_start)

        val pause = activity.await(VelvaDorFragment::class.java)
        assertEquals(names[0], text(pause, R.id.exercise_name))
        // The get-ready countdown is shown in two digits.
        waitUntil { text(pause, R.id.tv_count) == "02" }
        assertTrue(view(pause, R.id.exercise_name).seen() && view(pause, R.id.tv_count).seen())
        snap(pause.requireView(), "rest")
        // The player fragment is awaited while the break is still on top; passBreak then waits for
        // the break to close.
        val training = activity.await(TrainingFragment::class.java)
        passBreak()
        return training
    }

    /**
     * Messages logged under the TrainingMediaPlayer tag, used to check which sound asset was
     * prepared.
     */
    private fun sounds() = ShadowLog.getLogsForTag("TrainingMediaPlayer").map { it.msg }

    @Test
    fun aWorkoutPlaysThroughToTheCompletedSurveyWhichSavesSyncsMarksTheCardSilencesItsReminderAndTheThirdOpensTheRateSheet() {
        // Starting at 2 makes this the third training: the count must read 3 on completion, and
        // the rate sheet is awaited at the end.
        settings.trainingCount = 2
        val training = startWorkout()
        // Set after start and before the workout ends, so the finished training is synced for this
        // user.
        settings.userKey = "training-user"  // signed in: the training is synced
        assertTrue(sounds().contains("Prepare playing assets: \"sounds/en/phrases/3 2 1 go.mp3\""))
        assertEquals(names[0], text(training, R.id.tv_name))
        assertEquals(app.getString(R.string.workout_next_format, names[1]), text(training, R.id.tv_name_next))
        assertEquals(View.GONE, training.requireView().findViewById<View>(R.id.load_error).visibility)
        val firstVideo = video(training)
        waitUntil { text(training, R.id.tv_timer) == "00:27" }
        assertTrue(view(training, R.id.tv_name).seen() && view(training, R.id.tv_timer).seen())
        snap(training.requireView(), "player")

        // Pause holds the countdown, also through the how-to opened and closed; play goes on from there.
        click(training, R.id.btn_play)
        // The play click above paused the timer, so three idle seconds leave it at 00:27, as they
        // do after the how-to is opened and closed; after play, one second gives 00:26.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("00:27", text(training, R.id.tv_timer))
        click(training, R.id.tv_how_to)
        activity.await(ExerciseHowToFragment::class.java).binding.buttonClose.tap()
        waitUntil { activity.shown(ExerciseHowToFragment::class.java) == null }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("00:27", text(training, R.id.tv_timer))
        click(training, R.id.btn_play)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("00:26", text(training, R.id.tv_timer))

        // Mute silences the voice and is kept.
        click(training, R.id.btn_mute)
        // isMuted shows the mute is kept in settings; the shadow's left volume of 0 shows the
        // voice player is silenced.
        assertTrue(settings.isMuted)
        assertEquals(0f, shadowOf(training.presenter.mediaPlayer.mediaPlayer).leftVolume)

        // Next, also from a pause, goes through a break to the second exercise, which plays on
        // past the how-to; previous goes back to the first.
        click(training, R.id.btn_play)
        // The play click above pauses again, so next is pressed from a paused state.
        click(training, R.id.im_right)
        waitUntil { activity.shown(VelvaDorFragment::class.java) != null }
        passBreak()
        assertEquals(names[1], text(training, R.id.tv_name))
        click(training, R.id.tv_how_to)
        activity.await(ExerciseHowToFragment::class.java).binding.buttonClose.tap()
        waitUntil { activity.shown(ExerciseHowToFragment::class.java) == null }
        // Read after the how-to closed; it must change within one second, i.e. the second exercise
        // kept playing.
        val time = text(training, R.id.tv_timer)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotEquals(time, text(training, R.id.tv_timer))
        click(training, R.id.im_left)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(names[0], text(training, R.id.tv_name))
        // Waiting for the first video URI shows the player switched its source back, not just the
        // name.
        waitUntil { video(training) == firstVideo }
        assertEquals(1, training.binding.segProgressBar.nextProgress)
        // From the first exercise, names.size - 1 nexts, each through a break, reach the last;
        // with three exercises that is two.
        repeat(names.size - 1) {
            click(training, R.id.im_right)
            waitUntil { activity.shown(VelvaDorFragment::class.java) != null }
            passBreak()
        }
        assertEquals(names.last(), text(training, R.id.tv_name))
        assertEquals(app.getString(R.string.workout_last_exercise), text(training, R.id.tv_name_next))

        // The last exercise's time runs out: the completed survey.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        // Sixty idle seconds cover what remains of the last exercise, and the completed survey
        // follows.
        val survey = activity.await(SurveyFragment::class.java)
        assertEquals(app.getString(R.string.feedback_title_complete), text(survey, R.id.title_feedback))
        // The count went from 2 to 3.
        assertEquals(3, settings.trainingCount)
        assertTrue(view(survey, R.id.duration).seen() && view(survey, R.id.continue_button).seen())
        // History is written asynchronously; once it is non-empty it must hold exactly one entry,
        // since single throws otherwise.
        waitUntil { runBlocking { data.workoutsHistoryStorage.read() }.isNotEmpty() }
        val entry = runBlocking { data.workoutsHistoryStorage.read() }.single()
        assertEquals(workout.id, entry.workoutId)
        assertTrue(entry.isCompleted && entry.isPlanWorkout)
        waitUntil { runBlocking { data.trainingDayDao.getAll() }.single { it.listId == 14 }.morningCard!!.progress == TrainingProgress.Complete }
        // Sync is confirmed by the stub server's record for the user key set above containing this
        // workout's id.
        waitUntil { backend.server.user("training-user").toString().contains("\"workoutId\":${workout.id}") }

        // The morning reminder is silent after this morning workout; the evening one still notifies.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(RunningAppProcessInfo()
            .apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED; pkgList = arrayOf(app.packageName) }))
        // The app's own process is reported as cached, not in the foreground, before the reminders
        // are sent. Pending alarms are keyed by their TYPE extra; getValue throws if the morning
        // or daily reminder was not scheduled.
        val reminders = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.mapNotNull { it.operation }
            .associateBy { shadowOf(it).savedIntent.getSerializableExtra("TYPE") as ReminderType }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        reminders.getValue(ReminderType.NOTIFY_MORNING).send()
        // The morning reminder logs the skip and posts nothing; the daily one then posts exactly
        // one notification.
        waitUntil { ShadowLog.getLogsForTag("RemindersManager").any { it.msg == "notify skipped by completed state" } }
        assertEquals(0, notifications.allNotifications.size)
        reminders.getValue(ReminderType.NOTIFY_DAILY).send()
        waitUntil { notifications.allNotifications.size == 1 }

        // The third training opens the rate sheet; "no" writes to support (a mail app is there).
        val rate = activity.await(RateBottomSheetFragment::class.java)
        // Shown only after the third completed training, which the count set at the start
        // arranges.
        waitUntil { view(rate, R.id.dialog_title).seen() }
        assertTrue(text(rate, R.id.dialog_title).isNotEmpty() && text(rate, R.id.main_text).isNotEmpty() && view(rate, R.id.main_text).seen())
        snap(rate.requireView(), "rate")
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // A stub mail activity must resolve mailto before "no" is clicked; the next started
        // activity must then carry "mailto:".
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Mail" }
        })
        click(rate, R.id.btn_no)
        assertEquals("mailto:", shadowOf(activity).nextStartedActivity.dataString)
        waitUntil { activity.shown(RateBottomSheetFragment::class.java) == null }
    }

    @Test
    fun backDuringAWorkoutStopsItToTheStoppedSurveyWhoseReasonAndContinueLeaveTheTraining() {
        val training = startWorkout()
        // Waits until the timer runs, so back stops a workout in progress.
        waitUntil { text(training, R.id.tv_timer) == "00:28" }
        activity.onBackPressedDispatcher.onBackPressed()
        val survey = activity.await(SurveyFragment::class.java)
        assertEquals("TRAINING_STOP", survey.tag)
        assertEquals(app.getString(R.string.feedback_title_stopped), text(survey, R.id.title_feedback))
        // Continue starts disabled; a reason is picked before it is clicked.
        assertEquals(false, survey.requireView().findViewById<View>(R.id.continue_button).isEnabled)
        assertTrue(view(survey, R.id.back_button).seen() && (view(survey, R.id.back_button) as ImageView).drawable != null && view(survey, R.id.title_feedback).seen())
        click(survey, R.id.cl_second_feedback)
        click(survey, R.id.continue_button)
        waitUntil { activity.shown(TrainingFragment::class.java) == null && activity.shown(SurveyFragment::class.java) == null }
        assertNull(activity.shown(RateBottomSheetFragment::class.java))
        // A stopped workout neither opens the rate sheet nor raises the training count from 0.
        assertEquals(0, settings.trainingCount)
    }
}
