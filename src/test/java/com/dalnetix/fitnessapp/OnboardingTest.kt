/*
 * Drives MainActivity under Robolectric through the start screens and the onboarding
 * questionnaire. Each test sets remote config values before start, and those values pick the
 * screens through keys such as START, START_SCREEN_STYLE, TAGS and PROGRESS_STYLE. Results are
 * read from the views, from UserSettings, from the Adjust events tracked and from the stub
 * backend. Questionnaire steps are reached through step, which waits for the child fragment in
 * onboarding_container to resume. The @After hook empties and activates the fetched config so that
 * values do not leak between tests.
 */
package com.dalnetix.fitnessapp

import android.graphics.Rect
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.settings.UserSettings
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment2
import com.dalnetix.fitnessapp.ui.onboarding.container.ContainerFragment
import com.dalnetix.fitnessapp.ui.onboarding.signin.CreateAccountFragment
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.dalnetix.fitnessapp.ui.views.MutedVideoView
import com.adjust.sdk.Adjust
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule

/** The start screens, the onboarding questionnaire and the plan-making screens, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Stub backend for the requests the screens make; the questionnaire test reads customer events
     * back from it.
     */
    @get:Rule
    val backend = BackendServerRule()

    /**
     * A getter, so each read builds a new UserSettings over the application and sees what the
     * screens stored up to that moment.
     */
    private val settings get() = UserSettings(RuntimeEnvironment.getApplication())

    @After
    fun resetConfig() {
        // FirebaseRemoteConfig.getInstance is process-wide, so clearing and activating here keeps
        // one test's values out of the next.
        FirebaseRemoteConfig.getInstance().setFetched(emptyMap())
        FirebaseRemoteConfig.getInstance().activate()
    }

    /**
     * Each test calls this before start, so the screens are built with these values.
     */
    private fun config(vararg values: Pair<String, String>) = FirebaseRemoteConfig.getInstance().setFetched(mapOf(*values))

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The wait is for resumed, not just added, so the step's views and listeners are in place
     * before a test reads or taps them.
     */
    private fun ContainerFragment.step(): Fragment {
        waitUntil { childFragmentManager.findFragmentById(R.id.onboarding_container)?.isResumed == true }
        return childFragmentManager.findFragmentById(R.id.onboarding_container)!!
    }

    /** Scrolls [this] choice into view, as a person would in a long list, and taps it. */
    private fun View.scrollAndTap() {
        // Passing immediate as true asks scrolling parents to bring the view's whole bounds on
        // screen at once, with no animation, before the tap.
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        tap()
    }

    /** Onboarding opens with the offer to create an account. */
    private fun MainActivity.skipAccount() =
        await(CreateAccountFragment::class.java).requireView().findViewById<View>(R.id.btnSkip).performClick()

    @Test
    fun theStartScreenShowsItsTemplateAndLogInOpensSignIn() {
        val video = "http://127.0.0.1:18080/start.mp4"
        // A non-empty title and button with an empty subtitle; the title asserted below comes
        // straight from this template.
        config("START" to """{"type":"video","url":"$video","title":"Train at home","subtitle":"","button":"Begin"}""")
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java)
        assertEquals("Train at home", activity.text(R.id.tv_start_title))
        // Only the URI handed to the video view is checked, not playback.
        assertEquals(video, activity.findViewById<MutedVideoView>(R.id.video_view).uri.toString())
        assertTrue(activity.findViewById<View>(R.id.tv_start_title).seen() && activity.findViewById<View>(R.id.btn_start).seen())
        // Log in on the start screen must lead to SignInFragment.
        activity.findViewById<View>(R.id.btn_log_in).tap()
        activity.await(SignInFragment::class.java)
    }

    /** An image START template: its image shows above the (idle) video view. */
    @Test
    fun anImageStartTemplateShowsItsImage() {
        config("START" to """{"type":"image","url":"${pictureUrl()}","title":"Get fit","subtitle":"","button":"Go"}""")
        val image = start(onboarded = false, bought = false).apply { await(StartFragment::class.java) }.findViewById<ImageView>(R.id.image_start)
        // The image arrives after the screen shows, so the test waits for a drawable before
        // checking that it is visible.
        waitUntil { image.drawable != null }
        assertTrue(image.seen())
    }

    @Test
    fun theSecondStartScreenStartsOnboarding() {
        // START_SCREEN_STYLE 2 selects StartFragment2, whose title is asserted from START2; its
        // image is left empty.
        config("START_SCREEN_STYLE" to "2", "START2" to """{"image":"","title":"Get fit","subtitle":"Now","button":"Go"}""")
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment2::class.java)
        assertEquals("Get fit", activity.text(R.id.tv_start_title))
        assertTrue(activity.findViewById<View>(R.id.tv_start_title).seen() && activity.findViewById<View>(R.id.btn_log_in).seen())
        // Start, then skipping account creation, reaches the first questionnaire step, after which
        // isStartShown must be set.
        activity.findViewById<View>(R.id.btn_start).tap()
        activity.skipAccount()
        activity.await(ContainerFragment::class.java).step()
        assertTrue(settings.isStartShown)
    }

    @Test
    fun theQuestionnaireSavesEachAnswerOnNextAndFinishesToThePaywall() {
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java).requireView().findViewById<View>(R.id.btn_start).performClick()
        activity.skipAccount()
        val container = activity.await(ContainerFragment::class.java)
        // Maps each step tag to the choices tapped, in order; multi-select steps tap several.
        // These map to the settings asserted at the end. For example, TRAINING_DAYS taps element2,
        // element4 and element7, which end up as MONDAY, WEDNESDAY and SATURDAY, so element1 is
        // Sunday. GENDER's imageChoiceRight ends up as FEMALE.
        val taps = mapOf(
            "GENDER" to listOf(R.id.imageChoiceRight), "HOW_ACTIVE" to listOf(R.id.tv_how_active2),
            "TRAINING_GOAL" to listOf(R.id.element2), "TRAINING_LEVEL" to listOf(R.id.element_level3),
            "BODY_TYPE" to listOf(R.id.element2), "TARGET_BODY_TYPE" to listOf(R.id.element3),
            "TRAINING_ZONES" to listOf(R.id.container_arms, R.id.container_legs), "TRAINING_LOCATION" to listOf(R.id.element2),
            "TRAINING_DAYS" to listOf(R.id.element2, R.id.element4, R.id.element7), "FOOD_PREFERENCES" to listOf(R.id.element1, R.id.element4),
            "MOTIVATIONS" to listOf(R.id.item_health, R.id.item_strength), "DESCRIBES" to listOf(R.id.tv_describes1),
            "STEPS" to listOf(R.id.tv_steps2), "PUSHUPS" to listOf(R.id.tv_pushups1), "WALK_DAILY" to listOf(R.id.tv_daily1))
        // Picker steps set the left wheel to the whole number.
        val picks = mapOf("CURRENT_HEIGHT" to 5, "CURRENT_WEIGHT" to 150, "DESIRED_WEIGHT" to 140)
        val seen = ArrayList<String>()
        val progress = activity.findViewById<ProgressBar>(R.id.progress_steps)
        // Loops until the container removes itself at the end. Each pass handles whatever step is
        // showing, keyed by its fragment tag, so the order of steps comes from the app and not
        // from the test.
        while (container.isAdded) {
            val step = container.step()
            val view = step.requireView()
            val tag = step.tag!!
            seen += tag
            // Only the top bar of the progress style (1) shows, with the step as its progress, up to the last step.
            if (seen.size < 23) assertEquals(listOf(true, seen.size, false), listOf(progress.seen(), progress.progress, activity.findViewById<View>(R.id.top_bar_2).isShown))
            // The back button shows from the second step on.
            if (seen.size == 2) assertTrue(activity.findViewById<View>(R.id.back_button).seen())
            // The steps keep their own margin for Next, so their room reaches the bottom (no blank band above Next).
            if (seen.size == 1) activity.findViewById<View>(R.id.onboarding_container).let { assertEquals((it.parent as View).height, it.bottom) }
            // Only visible labels count, so exactly Male then Female must show, left then right.
            if (tag == "GENDER") assertEquals(listOf("Male", "Female"), listOf(R.id.tvLabelLeft, R.id.tvLabelRight).map { view.findViewById<TextView>(it) }.filter { it.seen() }.map { it.text.toString() })
            taps[tag]?.forEach { view.findViewById<View>(it).scrollAndTap() }
            // The typed 30 is what ends up as settings.age.
            if (tag == "AGE") view.findViewById<EditText>(R.id.et_input).setText("30")
            // The right wheel is always set to 5. The settings end as .5 values: height 5.5,
            // weight 150.5 and desired weight 140.5.
            picks[tag]?.let { view.findViewById<NumberPicker>(R.id.picker_left).value = it; view.findViewById<NumberPicker>(R.id.picker_right).value = 5 }
            // Setting SeekBar.progress from code still calls its change listener. The 80 is
            // therefore stored as fitnessLevel and sent as fitnesslevel_high.
            if (tag == "FITNESS_LEVEL") view.findViewById<SeekBar>(R.id.seek_bar).progress = 80
            // These steps only show information, so the test just checks that their named view is
            // visible.
            mapOf("FITNESS_LEVEL" to R.id.tv_fitness_level, "CHOSEN_US" to R.id.tv_title, "CREATING_PLAN" to R.id.subtitle)[tag]?.let { assertTrue(view.findViewById<View>(it).seen()) }
            if (tag == "TRAINING_DAYS") {
                val days = listOf(R.id.element1, R.id.element2, R.id.element3, R.id.element4, R.id.element5, R.id.element6, R.id.element7)
                assertEquals(days.map { true }, days.map { view.findViewById<View>(it).seen() })
                // This check runs after the taps. Only tapped days show the dumbbell: element7 was
                // tapped and element1 was not.
                assertEquals(listOf(false, true), listOf(R.id.element1, R.id.element7).map { view.findViewById<View>(it).findViewById<View>(R.id.iv_dumbell).seen() })
                snap(view, "training-days")
            }
            if (tag == "TRAINING_PLAN") {
                // The whole-number parts of the picked weights, 150 and 140, show with the lb unit
                // on a second line.
                assertEquals("150\nlb", activity.text(R.id.down_primary))
                assertEquals("140\nlb", activity.text(R.id.down_secondary))
                assertTrue(activity.findViewById<View>(R.id.down_secondary).seen())
                // The weight graph draws the losing-weight animation's shape above the weights.
                val graph = activity.findViewById<LottieAnimationView>(R.id.plan_animation)
                // The animation's composition arrives after the screen shows, so the test waits
                // for it before counting layers.
                waitUntil { graph.composition != null }
                assertTrue(graph.composition!!.layers.isNotEmpty() && graph.seen())
                snap(view, "training-plan")
            }
            waitUntil { true }
            // A goal tap moves the container on by itself, so no Next tap follows, and the loop
            // picks up the step it moved to.
            if (tag == "TRAINING_GOAL") continue // a goal tap moves on by itself
            // Picker steps advance through the image_weight view instead of button_next.
            if (tag in picks) view.findViewById<View>(R.id.image_weight).tap()
            else activity.findViewById<View>(R.id.button_next).tap()
            // Waits until another fragment holds the container, or the container is gone after the
            // last step, so the next pass never handles this step twice.
            waitUntil { !container.isAdded || container.childFragmentManager.findFragmentById(R.id.onboarding_container) !== step }
        }
        // Twenty-three steps ran, the same bound the progress checks use.
        assertEquals(23, seen.size)
        val tracked = Adjust.getTrackedEvents().map { it.eventToken }
        // containsAll, since many more events are tracked on the way and earlier tests add to the
        // same list.
        assertTrue(tracked.containsAll(listOf("onboard_gender_female_tap", "onboard_gender_continue", "onboard_fitness_level_save", "global_finish_onboard")))
        activity.await(PayWallFragment::class.java)
        with(settings) {
            assertTrue(isOnBoardingFinished)
            assertEquals(listOf(Gender.FEMALE, 30, 5.5f, 150.5f, 140.5f), listOf(gender, age, height, weight, desiredWeight))
            // These follow the taps above. For example, tv_how_active2 gives AVERAGE_ACTIVITY,
            // element_level3 gives ADVANCED, and the TRAINING_LOCATION element2 gives IN_GYM.
            assertEquals(listOf(ActivityLevel.AVERAGE_ACTIVITY, Goal.BUILD_MUSCLE, Level.ADVANCED, Body.MESOMORPH, Experience.MUSCULAR, TrainingLocation.IN_GYM),
                listOf(howActive, trainingGoal, trainingLevel, bodyType, targetBodyType, trainingLocation))
            assertEquals(setOf(TrainingZone.ARMS, TrainingZone.LEGS), trainingZones)
            assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.SATURDAY), trainingDays)
            assertEquals(setOf(FoodPreference.GLUTEN_FREE, FoodPreference.NO_MEAT), foodPrefs)
            assertEquals(setOf(Motivation.HEALTH, Motivation.STRENGTH), motivationPrefs)
            assertEquals(listOf(DescribesOption.HEALTHY_LIFESTYLE, StepsCount.EFFORTLESS, PushupsCount.FROM_10_TO_20, WalkDailyOption.ONE_TO_TWO_HOURS, 80),
                listOf(describes, steps, pushups, walks, fitnessLevel))
        }
        // The goal, the zones and the fitness level go to the server as customer events.
        val events = "POST api/v1/customers/${settings.identifier}/events"
        // The events arrive at the backend asynchronously, so the test waits for at least four,
        // one goal, two zones and one fitness level. It then compares their names as a set,
        // ignoring order.
        waitUntil { backend.server.received(events).size >= 4 }
        assertEquals(setOf("goal_muscle_build", "trainingzone_arms", "trainingzone_legs", "fitnesslevel_high"), backend.server.received(events).map { it.asJsonObject["name"].asString }.toSet())
    }

    /** A saved level of 0 is where the seek bar starts: the user's first move still shows its level. */
    @Test
    fun theFirstMoveFromASavedLevelOfZeroShowsItsLevel() {
        // TAGS cuts the questionnaire down to the listed steps, and FITNESS_LEVEL is the first
        // step shown.
        config("TAGS" to """["FITNESS_LEVEL","GENDER"]""")
        settings.fitnessLevel = 0
        val activity = start(onboarded = false, bought = false)
        activity.continueOnBoarding()
        val view = activity.await(ContainerFragment::class.java).step().requireView()
        val level = view.findViewById<TextView>(R.id.tv_fitness_level)
        // Level 0 shows as Beginner before any move; moving to 80 must change the label to
        // Advanced.
        assertEquals("Beginner", level.text.toString())
        view.findViewById<SeekBar>(R.id.seek_bar).progress = 80
        assertEquals("Advanced", level.text.toString())
        assertTrue(level.seen())
    }

    @Test
    fun backStepsBackAndNextWaitsForAValidAge() {
        // Three steps, with progress style 2.
        config("TAGS" to """["GENDER","AGE","HOW_ACTIVE"]""", "PROGRESS_STYLE" to "2")
        val activity = start(onboarded = false, bought = false)
        activity.continueOnBoarding()
        val container = activity.await(ContainerFragment::class.java)
        // The left choice on GENDER stores MALE, which is checked at the end after going back.
        container.step().requireView().findViewById<View>(R.id.imageChoiceLeft).performClick()
        // Progress style 2: the second top bar alone, with the step as its progress.
        val progress = activity.findViewById<View>(R.id.top_bar_2).findViewById<ProgressBar>(R.id.progress_bar)
        assertEquals(listOf(true, 1, false), listOf(progress.seen(), progress.progress, activity.findViewById<View>(R.id.progress_steps).isShown))
        val next = activity.findViewById<View>(R.id.button_next)
        next.performClick()
        val age = container.step().requireView().findViewById<EditText>(R.id.et_input)
        // step_current_text counts from 1, so AGE shows as 2.
        assertEquals("2", activity.text(R.id.step_current_text))
        // An age of 0 leaves Next disabled, and 45 enables it.
        age.setText("0")
        assertFalse(next.isEnabled)
        age.setText("45")
        assertTrue(next.isEnabled)
        // The back arrow on top_bar_2 returns to GENDER and step 1.
        activity.findViewById<View>(R.id.top_bar_2).findViewById<View>(R.id.iv_back).tap()
        assertEquals("GENDER", container.step().tag)
        assertEquals("1", activity.text(R.id.step_current_text))
        assertEquals(Gender.MALE, settings.gender)
        // The stored age is still 16 after going back, so the typed 45 was not saved.
        assertEquals(16, settings.age)
    }

    /** A weight stored with two decimals shows rounded to tenths: 72.25 kg as 72 and 3 on the wheels. */
    @Test
    fun aStoredWeightWithTwoDecimalsShowsOnTheWheelsRoundedToTenths() {
        config("TAGS" to """["CURRENT_WEIGHT"]""")
        settings.weight = 72.25f
        settings.weightUnits = 1
        val activity = start(onboarded = false, bought = false)
        activity.continueOnBoarding()
        val view = activity.await(ContainerFragment::class.java).step().requireView()
        assertEquals(listOf(72, 3), listOf(R.id.picker_left, R.id.picker_right).map { view.findViewById<NumberPicker>(it).value })
        // value_text shows the same rounded value as a single number.
        assertEquals("72.3", view.findViewById<TextView>(R.id.value_text).text.toString())
        assertTrue(view.findViewById<View>(R.id.value_text).seen())
    }
}
