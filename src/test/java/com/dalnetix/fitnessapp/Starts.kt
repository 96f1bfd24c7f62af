package com.dalnetix.fitnessapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import org.robolectric.android.controller.ActivityController
import com.google.gson.JsonElement
import stubserver.BackendServerRule
import java.io.File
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
    started = Robolectric.buildActivity(MainActivity::class.java).setup()
    return started.get()
}

/** The activity the last [start] made: `started.recreate()` rebuilds it from its saved state, as a rotation does. */
lateinit var started: ActivityController<MainActivity>

/** The view drawn on top at window point ([x], [y]) below [view]: the deepest one that draws something, or null. */
private fun topmostAt(view: View, x: Int, y: Int): View? {
    val bounds = Rect()
    if (!view.isShown || !view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) return null
    if (view is ViewGroup) {
        val children = (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
        for (child in children.asReversed()) topmostAt(child, x, y)?.let { return it }
        return if (view.background != null) view else null
    }
    return if (view.draws()) view else null
}

/** Whether [view] is [group] or lies inside it. */
private fun isInside(view: View, group: View): Boolean = view === group || (view.parent as? View)?.let { isInside(it, group) } == true

/** An image view with neither image nor background draws nothing. */
private fun View.draws() = this !is ImageView || drawable != null || background != null

/**
 * Whether a person sees [this] view: shown, wholly inside the window (not cut off by a parent),
 * and on top at its centre (no view drawn over it).
 */
fun View.seen(): Boolean {
    val bounds = Rect()
    if (!isShown || width == 0 || height == 0 || !draws() || !getGlobalVisibleRect(bounds)) return false
    if (bounds.width() != width || bounds.height() != height) return false
    // Uncovered when what draws on top at its centre is it, inside it or behind it (an ancestor), or nothing.
    val top = topmostAt(rootView, bounds.centerX(), bounds.centerY()) ?: return true
    return isInside(top, this) || isInside(this, top)
}

/** Taps [this] view as a person would: only when it is seen. */
fun View.tap() {
    check(seen()) { "not on screen: ${resources.getResourceEntryName(id)}" }
    performClick()
}

/** Saves a picture of the window that holds [view] as target/screens/[name].png (tests under native graphics). */
fun snap(view: View, name: String) {
    val root = view.rootView
    val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(picture))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** A small picture saved under target/screens, as the file URL a config's image url names. */
fun pictureUrl(): String {
    val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    val file = File("target/screens/config-picture.png").absoluteFile
    file.parentFile.mkdirs()
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.toURI().toString()
}
