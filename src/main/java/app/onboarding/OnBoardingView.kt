package app.onboarding

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * What OnBoardingPresenter asks of ContainerFragment. Each command runs once on the attached view.
 */
interface OnBoardingView : MvpView {
    @OneExecution
    fun setStepCount(count: Int)

    @OneExecution
    fun showStep(tag: String, addToBackStack: Boolean)

    @OneExecution
    fun popStep()

    @OneExecution
    fun setProgress2(progress: Int)

    @OneExecution
    fun setProgressVisible(visibility: Int)

    @OneExecution
    fun setBackButtonVisibility(visibility: Int)

    @OneExecution
    fun goBack()

    @OneExecution
    fun exitOnboarding()
}
