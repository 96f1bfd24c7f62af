/*
 * Drives MainActivity under Robolectric through sign-in by password and by Google, the
 * create-account offer and the sync-conflict choice, against a backend rule whose users are seeded
 * over HTTP. Each test seeds server users with putUser and presets UserSettings before calling
 * start(...), then taps views through their bindings and waits for the next fragment, setting or
 * server record. The app and the asserts share the same UserSettings, the rule's stored users and
 * the billing stub's test purchases, so a test checks results by reading these back rather than
 * through the UI alone.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.started
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.onboarding.container.ContainerFragment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.gms.common.SignInButton
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import com.dalnetix.fitnessapp.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.text.method.PasswordTransformationMethod
import com.android.billingclient.api.BillingClient
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import org.junit.Before
import org.junit.Rule
import com.dalnetix.fitnessapp.data.room.FitnessRoomDatabase
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.io.File
import app.libraries.getProgressDirectory

/** Jobs 5 and 6: sign-in by e-mail or Google from the start screen, and the sync that follows it. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * As a rule on the getter, JUnit runs it around each test; tests read stored users back with
     * backend.server.user(key), which can be null, hence the !! wherever it is read.
     */
    @get:Rule
    val backend = BackendServerRule()

    /**
     * Built on the same Robolectric application the app runs in, so values set here before
     * start(...) are what the app finds, and values the app writes show up here.
     */
    private val settings = UserSettings(RuntimeEnvironment.getApplication())

    /** Statics outlive a test here: the plan is built in this test's own database, not one an earlier test left. */
    @Before
    fun ownDatabase() {
        FitnessRoomDatabase.instance = null
    }

    /**
     * Seeds one user on the backend before start(...) so the account already exists when the app
     * signs in or syncs; the JSON goes to the server as written.
     */
    private fun putUser(json: String) {
        val c = URL("http://127.0.0.1:18080/api/users").openConnection() as HttpURLConnection
        c.requestMethod = "PUT"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // Any answer but 200 throws IllegalStateException here, so a bad seed fails at this step
        // instead of showing up later as a sign-in that never finishes.
        check(c.responseCode == 200)
    }

    /**
     * Both fields are set before the tap, so the button sees the pair; the first test calls this
     * twice on one fragment to retry after a wrong password.
     */
    private fun SignInFragment.enter(email: String, password: String) {
        binding.edittext_email.setText(email)
        binding.edittext_password.setText(password)
        binding.btnEnter.tap()
    }

    /** An unpaid user signed in gets the paywall, and a purchase there the content. */
    @Test
    fun signsInWithEmailAndPasswordThenThePurchaseCheck() {
        putUser("""{"key":"k-1","appId":2,"email":"ann@example.com","password":"secret"}""")
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java).binding.btnLogIn.tap()
        val signIn = activity.await(SignInFragment::class.java)
        assertEquals(activity.getString(R.string.sign_in_title), signIn.binding.title.text.toString())
        assertTrue(signIn.binding.title.seen())
        // A password is typed before the snapshot so the field is captured filled;
        // PasswordTransformationMethod is the framework's dot masking.
        signIn.binding.edittext_password.setText("secret")
        snap(signIn.requireView(), "sign-in")
        assertTrue(signIn.binding.edittext_password.transformationMethod is PasswordTransformationMethod)
        signIn.enter("ann@example.com", "wrong")
        // The wrong password is reported by swapping the title's text, so the test waits for that
        // string rather than an error view.
        waitUntil { signIn.binding.title.text == activity.getString(R.string.sign_in_wrong_password) }

        signIn.enter("ann@example.com", "secret")
        // The key the app keeps is the server's "k-1", which shows the credentials matched the
        // seeded user.
        waitUntil { settings.userKey == "k-1" }
        assertEquals("ann@example.com", settings.email)
        val paywall = activity.await(PayWallFragment::class.java)
        // With bought = false the paywall stands in front of the content, which must not be shown
        // yet.
        assertNull(activity.shown(ContentFragment::class.java))
        // An empty price means the product details have not arrived yet; the purchase is only
        // started once they have.
        waitUntil { paywall.binding.sub2.textPriceFull.text.isNotEmpty() }
        // In the billing stub a flow for this product then delivers this purchase; without it the
        // flow ends as USER_CANCELED and the content never comes. The product must be in
        // products.json, else this throws IllegalArgumentException.
        BillingClient.setTestPurchase(RuntimeEnvironment.getApplication(), "fitness_3_months")
        paywall.binding.btnContinue.tap()
        activity.await(ContentFragment::class.java)
    }

    @Test
    fun signsInWithGoogleCreatingTheUserAndUploadingLocalData() {
        // No server user is seeded for "g-1": the sign-in has to create it, and that id becomes
        // the user key awaited below.
        GoogleSignIn.setTestAccount(RuntimeEnvironment.getApplication(), GoogleSignInAccount("g-1", "bob@example.com", "Bob"))
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java).binding.btnLogIn.performClick()
        // the Google button's face is its inner button
        activity.await(SignInFragment::class.java).binding.btnSignIn.getChildAt(0).performClick()
        waitUntil { settings.userKey == "g-1" }
        val user = backend.server.user("g-1")!!
        assertEquals("bob@example.com", user.get("email").asString)
        // The Google display name "Bob" is what lands in userData.UserParamsStorage.name on the
        // new server record.
        assertEquals("Bob", user.getAsJsonObject("userData").getAsJsonObject("UserParamsStorage").get("name").asString)
        // the new user's empty profile is outdated: the local data is uploaded
        waitUntil { backend.server.user("g-1")!!.getAsJsonObject("profileData").get("lastUpdate").asLong > 0 }
        activity.await(PayWallFragment::class.java)
    }

    @Test
    fun aSyncConflictFromAccountRestoresTheServersData() {
        // The age is sent as the string "41" and read back below as the number 41; lastUpdate
        // 1700000000000 is read back unchanged.
        putUser("""{"key":"k-3","appId":2,"email":"cy@example.com","password":"pw","phoneModel":"Pixel",
            "profileData":{"lastUpdate":1700000000000},"userData":{"UserParamsStorage":{"name":"Remote Cy","age":"41"}}}""")
        // Onboarded and bought, the app opens on the content, so sign-in is reached from the
        // account tab.
        val activity = start(onboarded = true, bought = true)
        activity.await(ContentFragment::class.java).binding.bottomNavigation.selectedItemId = R.id.nav_account
        activity.await(AccountFragment::class.java).binding.btnLogIn.performClick()
        activity.await(SignInFragment::class.java).enter("cy@example.com", "pw")

        val dialog = activity.await(SyncConflictDialog::class.java)
        assertEquals("Remote Cy", dialog.binding.remoteItem.name.text.toString())
        // Save stays disabled until one side is picked; tapping the remote item is what enables
        // it.
        assertFalse(dialog.binding.buttonSave.isEnabled)
        dialog.binding.remoteItem.root.tap()
        dialog.binding.buttonSave.tap()
        waitUntil { settings.name == "Remote Cy" }
        assertEquals(41, settings.age)
        assertEquals(1700000000000, settings.lastUpdate)
        // After the restore the sign-in screen is closed.
        waitUntil { activity.shown(SignInFragment::class.java) == null }
    }

    /** The start screen's Start offers to create an account before the onboarding. */
    private fun MainActivity.createAccount(): View {
        await(StartFragment::class.java).binding.btnStart.tap()
        return await(CreateAccountFragment::class.java).requireView()
    }

    /** The seen buttons below [this] that do nothing when tapped. */
    private fun View.deadButtons(): List<String> = when {
        // A ViewGroup is only descended into, never reported itself, so Google's SignInButton, a
        // FrameLayout, is judged by the button inside it, the same child the tests click through
        // getChildAt(0).
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).deadButtons() }
        // A visible Button with id btnEnter and no click listener yields listOf("btnEnter");
        // hidden buttons are not counted.
        this is Button && seen() && !hasOnClickListeners() -> listOf(resources.getResourceEntryName(id))
        else -> emptyList()
    }

    @Test
    fun signInAndCreateAccountShowNoButtonThatDoesNothing() {
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java).binding.btnLogIn.tap()
        // Comparing with an empty list makes a failure print the ids of the dead buttons.
        assertEquals(emptyList<String>(), activity.await(SignInFragment::class.java).requireView().deadButtons())
        // Back returns to the start screen, where createAccount() needs the Start button.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(emptyList<String>(), activity.createAccount().deadButtons())
    }

    @Test
    fun createAccountShowsTheTermsAndSkipGoesOnWithOnboarding() {
        val activity = start(onboarded = false, bought = false)
        val offer = activity.createAccount()
        assertTrue(offer.findViewById<View>(R.id.title).seen())
        snap(offer, "create-account")
        offer.findViewById<View>(R.id.terms_terms_of_use).tap()
        // The document shown is told apart by its fragment tag, here the terms constant.
        assertEquals(DocumentFragment.TERMS_AND_CONDITIONS, activity.await(DocumentFragment::class.java).tag)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await(CreateAccountFragment::class.java).requireView().findViewById<View>(R.id.btnSkip).tap()
        // Skip does not sign in; it goes straight on to the onboarding container.
        activity.await(ContainerFragment::class.java)
    }

    @Test
    fun aSignedInUserStartsTheOnboardingWithoutTheOffer() {
        // A stored user key counts as signed in before the activity starts.
        settings.userKey = "k-9"
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java).binding.btnStart.performClick()
        activity.await(ContainerFragment::class.java)
        assertNull(activity.shown(CreateAccountFragment::class.java))
    }

    @Test
    fun createAccountWithGoogleSignsInAKnownUserWithoutCreatingIt() {
        // The user exists on the server before the Google sign-in, with no installDate, so any
        // installDate found later was sent by the app.
        putUser("""{"key":"g-2","appId":2,"email":"dee@example.com"}""")
        GoogleSignIn.setTestAccount(RuntimeEnvironment.getApplication(), GoogleSignInAccount("g-2", "dee@example.com", "Dee"))
        val activity = start(onboarded = false, bought = false)
        activity.createAccount().findViewById<SignInButton>(R.id.btnSignIn).getChildAt(0).performClick()
        // For a known user the offer goes on to the onboarding, just as Skip does.
        activity.await(ContainerFragment::class.java)
        assertEquals("g-2", settings.userKey)
        // only a creation sends the install date
        assertFalse(backend.server.user("g-2")!!.has("installDate"))
    }

    @Test
    fun aSyncConflictOnThePlanKeepsTheLocalDataWhenChosen() {
        putUser("""{"key":"k-6","appId":2,"email":"eve@example.com","profileData":{"lastUpdate":1000},
            "userData":{"UserParamsStorage":{"name":"Server Eve"}}}""")
        val app = RuntimeEnvironment.getApplication()
        settings.userKey = "k-6"
        settings.name = "Local Eve"
        settings.lastUpdate = 2000
        // Compare newerServerDataIsRestoredOnThePlanNotOverwritten, which writes no such file and
        // whose server data is the newer: there no dialog is awaited.
        File(getProgressDirectory(app), "weight.json").writeText("[]")
        val activity = start(onboarded = true, bought = true)

        // local data newer than the server's, with history files: the plan asks which to keep
        val dialog = activity.await(SyncConflictDialog::class.java)
        dialog.binding.localItem.root.tap()
        dialog.binding.buttonSave.tap()
        // Keeping the local side uploads it, stamping a lastUpdate above the local 2000.
        waitUntil { backend.server.user("k-6")!!.getAsJsonObject("profileData").get("lastUpdate").asLong > 2000 }
        assertEquals("Local Eve", backend.server.user("k-6")!!.getAsJsonObject("userData")
            .getAsJsonObject("UserParamsStorage").get("name").asString)
    }

    /** The server's data newer than this device's: the plan's first run takes it, and leaves the server's as it was. */
    @Test
    fun newerServerDataIsRestoredOnThePlanNotOverwritten() {
        putUser("""{"key":"k-7","appId":2,"email":"fay@example.com","profileData":{"lastUpdate":1700000000000},
            "userData":{"UserParamsStorage":{"name":"Server Fay","age":"50"}}}""")
        settings.userKey = "k-7"
        settings.name = "Local Fay"
        settings.lastUpdate = 2000
        start(onboarded = true, bought = true).await(PlanFragment::class.java)
        // No dialog is involved: the server's 1700000000000 beats the local 2000 and is taken on
        // its own.
        waitUntil { settings.name == "Server Fay" }
        assertEquals(50, settings.age)
        // The server record still holds its own name, so the restore did not upload the local
        // "Local Fay".
        assertEquals("Server Fay", backend.server.user("k-7")!!.getAsJsonObject("userData")
            .getAsJsonObject("UserParamsStorage").get("name").asString)
    }

    /** Rebuilt (a rotation) while the plan's conflict dialog shows: that dialog closes, and the plan asks again with one that works. */
    @Test
    fun theSyncConflictIsAskedAgainWhenTheScreenIsRebuilt() {
        putUser("""{"key":"k-8","appId":2,"email":"hal@example.com","profileData":{"lastUpdate":1000},
            "userData":{"UserParamsStorage":{"name":"Server Hal"}}}""")
        settings.userKey = "k-8"
        settings.name = "Local Hal"
        settings.lastUpdate = 2000
        File(getProgressDirectory(RuntimeEnvironment.getApplication()), "weight.json").writeText("[]")
        start(onboarded = true, bought = true).await(SyncConflictDialog::class.java)
        // started.get() gives the rebuilt activity; the one from start(...) is no longer the shown
        // one.
        started.recreate()
        val dialog = started.get().await(SyncConflictDialog::class.java)
        // Exactly one dialog is left: the one shown before the rebuild is gone and only its
        // replacement remains.
        assertEquals(1, dialog.parentFragmentManager.fragments.count { it is SyncConflictDialog })
        dialog.binding.localItem.root.tap()
        dialog.binding.buttonSave.tap()
        waitUntil { backend.server.user("k-8")!!.getAsJsonObject("profileData").get("lastUpdate").asLong > 2000 }
    }

    /** The server's plan, shorter than this device's, restored on signing in: each workout goes to the card of its slot. */
    @Test
    fun aShorterServerPlanIsRestoredWithEachWorkoutOnItsSlotsCard() {
        settings.trainingLocationSelected = true
        val activity = start(onboarded = true, bought = true)
        val plan = activity.await(PlanFragment::class.java)
        // The date of the first of the 29 built days is put into the server plan below, so the
        // restored entry falls on that day.
        waitUntil { plan.presenter.workouts.size == 29 && plan.presenter.workouts[0].morningCard != null }
        val first = plan.presenter.workouts[0]
        // its one entry is a workout card's (slot 1)
        putUser("""{"key":"k-9","appId":2,"email":"gus@example.com","password":"pw","profileData":{"lastUpdate":1700000000000},
            "userData":{"UserParamsStorage":{"name":"Server Gus"},"UserProgressStorage":{"calendarPlan":[
            {"date":${first.date},"workouts":[{"id":5,"isGym":false,"exerciseType":1}]}]}}}""")
        activity.await(ContentFragment::class.java).binding.bottomNavigation.selectedItemId = R.id.nav_account
        activity.await(AccountFragment::class.java).binding.btnLogIn.performClick()
        activity.await(SignInFragment::class.java).enter("gus@example.com", "pw")
        val dialog = activity.await(SyncConflictDialog::class.java)
        dialog.binding.remoteItem.root.tap()
        dialog.binding.buttonSave.tap()
        waitUntil { activity.shown(SignInFragment::class.java) == null }

        // getAll is a suspend call, hence runBlocking; it reads the database the app opened in
        // this test.
        val days = runBlocking { FitnessRoomDatabase.instance!!.workoutDao().getAll() }
        // Workout 5 from the server lands on the day's workout card, while its morning card stays
        // the local one and all 29 days remain.
        assertEquals(5, days[0].workoutCard?.workout?.id)
        assertEquals(first.morningCard!!.workout.id, days[0].morningCard?.workout?.id)
        assertEquals(29, days.size)
    }
}
