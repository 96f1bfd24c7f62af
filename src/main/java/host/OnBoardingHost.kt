package host

import android.widget.TextView

/**
 * The container that hosts a step fragment: onboarding's ContainerFragment and the settings'
 * SettingsContainerFragment. A step registers what its Next does, enables Next, styles the button
 * and sets the titles; the aliases below are the names the steps call these roles by.
 */
interface OnBoardingHost {
    /** Run when Next is pressed, before the host moves on. */
    var nextCallback: () -> Unit

    fun setTitleAndButtonText(title: String, buttonText: String)

    fun next()

    fun setNextEnabled(enabled: Boolean) { setSaveEnabled(enabled) }

    fun setSaveEnabled(isEnabled: Boolean) { setNextEnabled(isEnabled) }

    fun setLoadingVisible(isVisible: Boolean) {}

    fun applyToNextButton(action: (view: TextView) -> Unit) { applyToSaveButton(action) }

    fun applyToSaveButton(action: TextView.() -> Unit) { applyToNextButton(action) }

    fun setTopBarVisible(visible: Boolean) {}

    fun setOnBackPressedAction(callback: () -> Unit) {}

    fun setOnNextAction(action: () -> Unit) { nextCallback = action }

    fun setOnNextClick(action: () -> Unit) { nextCallback = action }

    fun onDone(action: () -> Unit) { nextCallback = action }

    fun setCompletionCallback(action: () -> Unit) { nextCallback = action }

    fun setOnContinue(action: () -> Unit) { nextCallback = action }

    fun runWhenReady(action: () -> Unit) { nextCallback = action }

    fun afterFragmentAnimatedIn(action: () -> Unit) { nextCallback = action }

    fun setDismissCallback(action: () -> Unit) { nextCallback = action }

    fun setOnNextListener(action: () -> Unit) { nextCallback = action }

    fun setControlsState(isEnabled: Boolean) { setNextEnabled(isEnabled) }

    fun setProgressState(isLoading: Boolean) { setLoadingVisible(isLoading) }

    fun changeButtonStyle(action: TextView.() -> Unit) { applyToNextButton(action) }

    fun setTitles(title: String, buttonText: String) { setTitleAndButtonText(title, buttonText) }

    fun showTittleSubtitle(tittle: String, subtitle: String) { setTitleAndButtonText(tittle, subtitle) }

    fun setNavigationVisible(visible: Boolean) { setTopBarVisible(visible) }
}
