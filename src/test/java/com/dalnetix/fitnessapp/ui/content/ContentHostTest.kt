/*
 * Exercises ContentFragment against the stub backend: content loads into Room, every tab opens its
 * container, and a server that closes each connection brings up the connection error dialog.
 * Special-offer cases switch the SPECIAL_OFFER remote config entry on through withOffer or the
 * shipped defaults, then tap the banner on the plan screen. Each path restores an empty fetch
 * afterwards, so later tests see the defaults.
 */
package com.dalnetix.fitnessapp.ui.content

import android.view.View
import app.auth.LoadState
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.ui.content.account.AccountContainer
import com.dalnetix.fitnessapp.ui.content.diets.DietsContainer
import com.dalnetix.fitnessapp.ui.content.exercises.ExercisesContainer
import com.dalnetix.fitnessapp.ui.content.plan.PlanContainer
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutsContainer
import com.dalnetix.fitnessapp.waitUntil
import androidx.core.view.isVisible
import app.binding.SpecialOfferBinding
import app.settings.UserSettings
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer
import stubserver.BackendServerRule
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** ContentFragment loads the content from the server into Room and switches the tabs. */
@RunWith(RobolectricTestRunner::class)
class ContentHostTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun contentIsLoadedFromTheServerAndEveryTabOpens() {
        val activity = start(onboarded = true, bought = true, nutrition = true)
        val content = activity.await(ContentFragment::class.java)
        // After the plan loads, a non-zero workout count shows that the server's content was
        // written to Room.
        waitUntil { content.viewModel.planState.value == LoadState.LOADED }
        assertTrue(runBlocking { content.viewModel.contentRepository.workoutDao.countAll() } > 0)
        // The loading dialog must be gone before the snapshot and the tab taps.
        waitUntil { activity.shown(LoadingDialogFragment::class.java) == null }

        // Each bottom-navigation id is paired with the container its tap must show; the loop
        // awaits each in turn.
        val tabs = listOf(
            R.id.nav_workouts to WorkoutsContainer::class.java, R.id.nav_exercises to ExercisesContainer::class.java,
            R.id.nav_diets to DietsContainer::class.java, R.id.nav_account to AccountContainer::class.java,
            R.id.nav_plan to PlanContainer::class.java
        )
        snap(content.requireView(), "content")
        for ((id, container) in tabs) {
            content.binding.bottomNavigation.findViewById<View>(id).tap()
            activity.await(container)
        }
    }

    @Test
    fun theConnectionErrorDialogShowsWhenTheServerIsDown() {
        // The server stops; the port stays held (other builds' servers wait for it) and every
        // connection is closed unanswered.
        backend.server.stop()
        // reuseAddress is set before bind, so the port can be taken again soon after the stopped
        // server released it.
        val port = ServerSocket()
        port.reuseAddress = true
        // bind throws while the port is still held, and runCatching turns that into a retry, with
        // 180_000 as waitUntil's limit.
        waitUntil(180_000) { runCatching { port.bind(InetSocketAddress("127.0.0.1", BackendServer.PORT)) }.isSuccess }
        // A daemon thread does not keep the JVM alive. Once the socket is closed, accept throws,
        // runCatching swallows it, and the loop ends.
        thread(isDaemon = true) { while (!port.isClosed) runCatching { port.accept().close() } }
        try {
            val activity = start(onboarded = true, bought = true)
            val error = activity.await(ConnectionErrorDialogFragment::class.java)
            // The error shows without the loading dialog over it.
            assertNull(activity.shown(LoadingDialogFragment::class.java))
            assertTrue(error.requireView().findViewById<View>(R.id.tv_error).seen())
        } finally {
            // Closing in finally frees the port for the servers of later tests even if the checks
            // fail.
            port.close()
        }
    }

    @Test
    fun theSpecialOffersPayloadDeepLinksIntoTheExercisesTab() {
        // The test expects this action to open ExerciseListFragment with type id 7, with the
        // exercises tab selected.
        withOffer("exercises_abs_-1") {
            // Set before start, as in every offer test here.
            UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
            val activity = start(onboarded = true, bought = true)
            val content = activity.await(ContentFragment::class.java)
            waitUntil { content.viewModel.planState.value == LoadState.LOADED }
            val offer = activity.await(PlanFragment::class.java).binding.specialOfferLayout
            assertTrue(offer.root.isVisible)
            assertEquals("Abs week", offer.title.text.toString())
            offer.buttonGotIt.tap()
            val list = activity.await(ExerciseListFragment::class.java)
            assertEquals(7, list.viewModel.selectedType.typeId)
            assertEquals(R.id.nav_exercises, content.binding.bottomNavigation.selectedItemId)
        }
    }

    /** The shipped offer, once made visible, opens the promo paywall ("paywalls_promo", as ItemNavigationHandler parses it). */
    @Test
    fun theDefaultOffersButtonOpensThePromo() {
        val config = FirebaseRemoteConfig.getInstance()
        // The shipped SPECIAL_OFFER is reused with only isVisible switched on, so its default
        // button action is what gets tested.
        val defaults = JSONObject(RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.remote_config_defaults).reader().readText())
        config.setFetched(mapOf("SPECIAL_OFFER" to defaults.getJSONObject("SPECIAL_OFFER").put("isVisible", "true").toString()))
        config.activate()
        try {
            UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
            val activity = start(onboarded = true, bought = true)
            val content = activity.await(ContentFragment::class.java)
            waitUntil { content.viewModel.planState.value == LoadState.LOADED }
            activity.await(PlanFragment::class.java).binding.specialOfferLayout.buttonGotIt.tap()
            activity.await(PromoFragment::class.java)
        } finally {
            // The empty fetch restores the defaults even when the test fails.
            config.setFetched(emptyMap())
            config.activate()
        }
    }

    /** The paywall opened over the content, after the content marked billing as nutrition, loads its prices through the loader it watches. */
    @Test
    fun theTripleOffersPaywallShowsItsPricesWithNoLoadingOverIt() {
        withOffer("paywalls_triple") {
            UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
            val activity = start(onboarded = true, bought = true)
            val content = activity.await(ContentFragment::class.java)
            // Both conditions are awaited, so the paywall opens only after the content has marked
            // billing as nutrition.
            waitUntil { content.viewModel.planState.value == LoadState.LOADED && content.viewModel.billingInteractor.fromNutrition }
            waitUntil { activity.shown(LoadingDialogFragment::class.java) == null }
            activity.await(PlanFragment::class.java).binding.specialOfferLayout.buttonGotIt.tap()
            val paywall = activity.await(PayWallFragment::class.java)
            waitUntil { paywall.binding.sub1.textPriceFull.text.contains("9.99 US$") }
            // A loading dialog must not stay over the paywall once its prices are shown.
            waitUntil { activity.shown(LoadingDialogFragment::class.java) == null }
            snap(paywall.binding.root, "triple-paywall")
            assertTrue(paywall.binding.btnContinue.seen())
        }
    }

    @Test
    fun anOfferThatMayNotBeClosedSaysNoCloseAndAClosableOneCloses() {
        UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
        // Each call starts a fresh activity and returns the plan screen's banner once the plan has
        // loaded.
        fun offer(): SpecialOfferBinding {
            val activity = start(onboarded = true, bought = true)
            val content = activity.await(ContentFragment::class.java)
            waitUntil { content.viewModel.planState.value == LoadState.LOADED }
            return activity.await(PlanFragment::class.java).binding.specialOfferLayout
        }
        // findViewsWithText collects the views whose text contains "Close", matched without regard
        // to case, and only those actually shown are kept.
        fun closeWords(offer: SpecialOfferBinding) =
            ArrayList<View>().also { offer.root.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }
        withOffer("exercises_abs_-1", closable = "false") {
            val offer = offer()
            assertTrue(offer.title.seen())
            // With closable "false" no visible view says Close.
            assertEquals(emptyList<View>(), closeWords(offer))
        }
        withOffer("exercises_abs_-1") {
            val offer = offer()
            // With the default "true", buttonClose is the only visible view that says Close.
            assertEquals(listOf<View>(offer.buttonClose), closeWords(offer))
            snap(offer.root, "special-offer")
            offer.buttonClose.tap()
            // After the close tap the banner is no longer shown.
            waitUntil { !offer.root.isShown }
        }
    }
}

/** Runs [block] with the SPECIAL_OFFER banner on in the remote config, its button's action [action]. */
fun withOffer(action: String, closable: String = "true", block: () -> Unit) {
    // The instance is shared, so the override stays active for everything [block] runs.
    val config = FirebaseRemoteConfig.getInstance()
    // closable and action are placed into the JSON unescaped, and every value is a string. The
    // title "Abs week" is what the tests expect to see.
    config.setFetched(mapOf("SPECIAL_OFFER" to """{"isVisible":"true","isClosable":"$closable","gradient":["#2F80ED","#56CCF2"],
        "title":{"text":"Abs week","style":"bold","color":"#FFFFFF"},"subtitle":{"text":"Try it","style":"normal","color":"#FFFFFF"},
        "button":{"text":"Go","style":"bold","color":"#FFFFFF","action":"$action"}}"""))
    // Activation makes the fetched values current before [block] starts.
    config.activate()
    try {
        block()
    } finally {
        // The reset runs in finally, so a failing [block] still leaves the config at its defaults
        // for later tests.
        config.setFetched(emptyMap())
        config.activate()
    }
}
