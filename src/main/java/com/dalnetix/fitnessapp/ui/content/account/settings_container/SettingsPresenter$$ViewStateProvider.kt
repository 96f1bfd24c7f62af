package com.dalnetix.fitnessapp.ui.content.account.settings_container

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy
import views.UnitPickerView

/**
 * Found by Moxy's ViewStateLocator under this name (as Moxy's processor writes it): the settings
 * container's presenter gets a UnitPickerViewState.
 */
open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = UnitPickerViewState()
}

/** UnitPickerView's view state: both commands are @Skip, so they reach the attached views only. */
class UnitPickerViewState : MvpViewState<UnitPickerView>(), UnitPickerView {
    override fun showPicker() = run(Command("showPicker") { it.showPicker() })

    override fun hidePicker() = run(Command("hidePicker") { it.hidePicker() })

    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    private class Command(tag: String, val call: (UnitPickerView) -> Unit) :
        ViewCommand<UnitPickerView>(tag, SkipStrategy::class.java) {
        override fun apply(view: UnitPickerView) = call(view)
    }
}
