package app.util

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.activity.AppUtils
import com.dalnetix.fitnessapp.R
import java.util.Calendar

// AppExtensionsKt's helpers in the Kotlin forms their callers use (receivers and defaults).

fun Fragment.replaceFragment(fragment: Fragment, tag: String? = null, hideCurrent: Boolean = true): Unit =
    AppExtensionsKt.replaceFragment(this, fragment, tag, hideCurrent)

fun Fragment.addFragment(fragment: Fragment, tag: String): Unit = AppExtensionsKt.addFragment(this, fragment, tag)

fun Fragment.addSettingsFragment(tag: String): Unit = AppExtensionsKt.addSettingsFragment(this, tag)

fun currentIsoTimestamp(): String = AppExtensionsKt.currentIsoTimestamp()

fun String.indexOfPayloadName(): Int = AppExtensionsKt.indexOfPayloadName(this)

fun todayMillis(): Long = AppExtensionsKt.startOfToday()

fun Calendar.truncateToDay(): Long = AppExtensionsKt.startOfDay(this)

fun formatDate(millis: Long): String = AppExtensionsKt.formatDate(millis)

fun formatTime(millis: Long): String = AppExtensionsKt.formatTime(millis)

fun getDeviceName(): String = AppExtensionsKt.getDeviceName()

fun Int.padTwoDigits(): String = AppExtensionsKt.padTwoDigits(this)

fun TextView.setTextStyle(textStyle: String): Unit = AppExtensionsKt.setTextStyle(this, textStyle)

/** A JSON array text (as a config value holds it) as a list of its strings. */
fun String.asArrayList(): ArrayList<String> {
    val array = org.json.JSONArray(this)
    return ArrayList((0 until array.length()).map { array.getString(it) })
}

/**
 * Shows the fragment over the current one: from the exercises container itself in that container
 * through its own fragments, from any other fragment in the fragment's own container through its
 * manager (the exercise list opened from the types lies in the activity's, over the content).
 */
fun Fragment.showFragment(fragment: Fragment, tag: String) {
    val inside = view?.findViewById<View>(R.id.exercises_container) == null
    val manager = if (inside) parentFragmentManager else childFragmentManager
    val transaction = manager.beginTransaction()
    AppUtils.setSlideHorizontal(transaction)
    val current = if (inside) this else manager.fragments.lastOrNull { it.isVisible }
    if (current != null) transaction.hide(current)
    transaction.add(if (inside) id else R.id.exercises_container, fragment, tag)
    transaction.addToBackStack(tag)
    transaction.commit()
}

/**
 * Makes [host] the activity's primary navigation fragment, so Back goes through its own back stack
 * first, for as long as it stays: when it is popped, the activity's Back no longer goes through it.
 */
fun Fragment.setPrimaryNavigation(host: Fragment) {
    val manager = requireActivity().supportFragmentManager
    manager.beginTransaction().setPrimaryNavigationFragment(host).commit()
    host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && host.isRemoving && manager.primaryNavigationFragment == host)
            manager.beginTransaction().setPrimaryNavigationFragment(null).commit()
    })
}
