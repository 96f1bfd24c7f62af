package host

import android.widget.TextView

/**
 * The container that hosts a step fragment: onboarding's ContainerFragment and the settings'
 * SettingsContainerFragment. A step registers what its Next does, enables Next, styles the button
 * and sets the titles.
 */
interface OnBoardingHost {
    /** Run when Next is pressed, before the host moves on. */
    var nextCallback: () -> Unit

    fun setTitleAndButtonText(title: String, buttonText: String)

    fun next()

    fun setNextEnabled(enabled: Boolean)

    fun setLoadingVisible(isVisible: Boolean) {}

    fun applyToNextButton(action: TextView.() -> Unit)

    fun setTopBarVisible(visible: Boolean) {}

    fun setOnBackPressedAction(callback: () -> Unit) {}

    fun setOnNextAction(action: () -> Unit) { nextCallback = action }
}
