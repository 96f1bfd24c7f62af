package com.dalnetix.fitnessapp

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.dalnetix.fitnessapp.data.room.ArticlesRoomDatabase
import com.dalnetix.fitnessapp.data.room.FitnessRoomDatabase
import com.dalnetix.fitnessapp.data.room.NutritionRoomDatabase
import com.dalnetix.fitnessapp.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonElement
import stubserver.BackendServerRule
import java.util.concurrent.TimeUnit

/** Runs the main looper (its delayed tasks too) until [done] holds, while background work goes on. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** What the stand-in server received at [path], once something has arrived (the app sends in the background). */
fun BackendServerRule.received(path: String): List<JsonElement> {
    val end = System.currentTimeMillis() + 10_000
    while (server.received(path).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
    return server.received(path)
}

/** The first fragment of [type] shown in [manager] or any fragment below it. */
fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
    for (fragment in manager.fragments) {
        if (type.isInstance(fragment)) return type.cast(fragment)
        find(fragment.childFragmentManager, type)?.let { return it }
    }
    return null
}

fun <T : Fragment> MainActivity.shown(type: Class<T>): T? = find(supportFragmentManager, type)

/** Waits for a fragment of [type] from the start and returns it. */
fun <T : Fragment> MainActivity.await(type: Class<T>): T {
    waitUntil { shown(type)?.isResumed == true }
    return shown(type)!!
}

/**
 * Starts the app from MainActivity; with [bought] the billing stand-in holds the test's purchase
 * of the 12-month plan, with [nutrition] also the nutrition unlock (the diets tab), with [onboarded]
 * the user has finished onboarding.
 */
fun start(onboarded: Boolean = true, bought: Boolean = true, nutrition: Boolean = false): MainActivity {
    // Each test has its own application and files: the databases an earlier test opened are not this one's.
    FitnessRoomDatabase.instance = null
    NutritionRoomDatabase.instance = null
    ArticlesRoomDatabase.instance = null
    val app = RuntimeEnvironment.getApplication()
    UserSettings(app).isOnBoardingFinished = onboarded
    if (bought) BillingClient.setTestPurchase(app, "fitness_12_months")
    if (nutrition) BillingClient.setTestPurchase(app, "nutrition_unlock")
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
