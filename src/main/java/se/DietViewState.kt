/*
 * Moxy view state for DietView: each DietView method builds a command, queues it, forwards the
 * call to every attached view, then lets the command's strategy settle the queue. The first five
 * commands use AddToEndSingleStrategy, so only the latest of each kind is kept for replay. The
 * last six use OneExecutionStateStrategy, so each reaches views once and is then dropped.
 */
package se

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * DietView's view state: each call is recorded before the attached views get it, so a view that
 * attaches later gets it too (by the strategy DietView names).
 */
class DietViewState : MvpViewState<DietView>(), DietView {
    /**
     * beforeApply must come first so the command is queued even when no view is attached.
     */
    override fun resetDays() {
        val command = ResetDaysCommand()
        viewCommands.beforeApply(command)
        // With no view, the early return skips afterApply, so the command stays queued and is
        // delivered to the next view that attaches.
        if (hasNotView()) return
        for (view in views) view.resetDays()
        // afterApply lets the strategy clean up after delivery; for OneExecutionStateStrategy it
        // removes the command, so a later attach does not replay it.
        viewCommands.afterApply(command)
    }

    /**
     * The tag "resetDays" lets AddToEndSingleStrategy drop an earlier queued resetDays before
     * appending this one, so a reattaching view runs it once.
     */
    class ResetDaysCommand : ViewCommand<DietView>("resetDays", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.resetDays()
    }

    override fun scrollToToday() {
        val command = ScrollToTodayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollToToday()
        viewCommands.afterApply(command)
    }

    class ScrollToTodayCommand : ViewCommand<DietView>("scrollToToday", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.scrollToToday()
    }

    /**
     * Many header updates made while no view is attached replay as a single updateHeader.
     */
    override fun updateHeader() {
        val command = UpdateHeaderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateHeader()
        viewCommands.afterApply(command)
    }

    class UpdateHeaderCommand : ViewCommand<DietView>("updateHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.updateHeader()
    }

    override fun resetSelection() {
        val command = ResetSelectionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.resetSelection()
        viewCommands.afterApply(command)
    }

    class ResetSelectionCommand : ViewCommand<DietView>("resetSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.resetSelection()
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError()
        viewCommands.afterApply(command)
    }

    class ShowErrorCommand : ViewCommand<DietView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.showError()
    }

    override fun showMessage() {
        val command = ShowMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage()
        viewCommands.afterApply(command)
    }

    /**
     * A message already shown to an attached view is not shown again after the view reattaches.
     */
    class ShowMessageCommand : ViewCommand<DietView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.showMessage()
    }

    override fun subscribe() {
        val command = SubscribeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.subscribe()
        viewCommands.afterApply(command)
    }

    class SubscribeCommand : ViewCommand<DietView>("subscribe", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.subscribe()
    }

    override fun setBreakfestRecipes() {
        val command = SetBreakfestRecipesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setBreakfestRecipes()
        viewCommands.afterApply(command)
    }

    class SetBreakfestRecipesCommand : ViewCommand<DietView>("setBreakfestRecipes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.setBreakfestRecipes()
    }

    override fun setLunchRecipes() {
        val command = SetLunchRecipesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLunchRecipes()
        viewCommands.afterApply(command)
    }

    class SetLunchRecipesCommand : ViewCommand<DietView>("setLunchRecipes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.setLunchRecipes()
    }

    override fun setDinnerRecipes() {
        val command = SetDinnerRecipesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setDinnerRecipes()
        viewCommands.afterApply(command)
    }

    class SetDinnerRecipesCommand : ViewCommand<DietView>("setDinnerRecipes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.setDinnerRecipes()
    }

    /**
     * A new DietView method needs both an override here and a command class naming its strategy.
     */
    override fun setSnackRecipes() {
        val command = SetSnackRecipesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setSnackRecipes()
        viewCommands.afterApply(command)
    }

    class SetSnackRecipesCommand : ViewCommand<DietView>("setSnackRecipes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DietView) = mvpView.setSnackRecipes()
    }
}
