/*
 * Robolectric tests of OnBoardingPresenter against a recording view: each view call appends a
 * short string to calls, and the tests compare the recorded order. The app's config defaults are
 * read with readConfigDefaults; their TAGS entry, parsed by ListParser, gives the step order.
 */
package com.dalnetix.fitnessapp.ui.onboarding.container

import app.listeners.RemoteConfigDefaults
import app.listeners.readConfigDefaults
import app.onboard.OnboardEvents
import app.onboarding.OnBoardingView
import app.tracking.Tracker
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parsing.ListParser

@RunWith(RobolectricTestRunner::class)
class OnBoardingPresenterTest {

    /**
     * Order matters: the assertions compare whole sequences.
     */
    private val calls = mutableListOf<String>()

    private val view = object : OnBoardingView {
        override fun setStepCount(count: Int) { calls += "count $count" }
        override fun showStep(tag: String, addToBackStack: Boolean) { calls += "show $tag" }
        override fun popStep() { calls += "pop" }
        override fun setProgress2(progress: Int) { calls += "progress $progress" }
        // Visibility calls are not recorded, so they never appear in the expected lists.
        override fun setProgressVisible(visibility: Int) {}
        override fun setBackButtonVisibility(visibility: Int) {}
        override fun goBack() { calls += "leave" }
        override fun exitOnboarding() { calls += "exit" }
    }

    @Test
    fun stepsFollowTheConfigTagsBackStepsBackAndTheLastNextFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val defaults = readConfigDefaults(app)
        val tags = ListParser.parse(defaults.getValue("TAGS"))
        val presenter = OnBoardingPresenter(RemoteConfigDefaults(defaults), defaults, Tracker(OnboardEvents(app.resources)), app.resources)
        presenter.attachView(view)
        presenter.nextStep()
        presenter.previousStep()
        // Attaching reports tags.size - 1 steps and shows the first tag at progress 1; next shows
        // the second at 2; previous pops and restores 1.
        assertEquals(listOf("count ${tags.size - 1}", "show ${tags[0]}", "progress 1", "show ${tags[1]}", "progress 2", "pop", "progress 1"), calls)

        calls.clear()
        // After the clear the presenter is on the first tag, so tags.size nexts show each
        // remaining tag and the last one exits.
        repeat(tags.size) { presenter.nextStep() }
        assertEquals(tags.drop(1).map { "show $it" } + "exit", calls.filter { it.startsWith("show") || it == "exit" })
        // Finishing sends the finish-onboarding token to Adjust as its last tracked event.
        assertEquals(app.getString(com.dalnetix.fitnessapp.R.string.global_finish_onboard), Adjust.getTrackedEvents().last().eventToken)
    }

    @Test
    fun onlyTagsTheDefaultsAlsoListAreShownInTheConfigsOrder() {
        val app = RuntimeEnvironment.getApplication()
        val defaults = readConfigDefaults(app)
        // Only the second map's TAGS differs: AGE, GENDER and an unknown tag.
        val shipped = defaults + ("TAGS" to """["AGE", "GENDER", "NO_SUCH_STEP"]""")
        val presenter = OnBoardingPresenter(RemoteConfigDefaults(defaults), shipped, Tracker(OnboardEvents(app.resources)), app.resources)
        presenter.attachView(view)
        repeat(2) { presenter.nextStep() }
        // The unknown tag is dropped and the two known ones follow the defaults' order, GENDER
        // before AGE; the second next exits.
        assertEquals(listOf("show GENDER", "show AGE", "exit"), calls.filter { it.startsWith("show") || it == "exit" })
    }
}
