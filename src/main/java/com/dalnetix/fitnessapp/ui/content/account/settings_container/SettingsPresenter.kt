/*
 * Opens the picker once, when the first view attaches. On a back request it applies the tag
 * through the account holder before closing the picker.
 */
package com.dalnetix.fitnessapp.ui.content.account.settings_container

import app.libraries.MultiTypeHolder
import app.libraries.failed
import moxy.MvpPresenter
import views.UnitPickerView

class SettingsPresenter(private val accountService: MultiTypeHolder) :
    MvpPresenter<UnitPickerView>() {


    fun saveTagAndNavigateBack(tag: String?) = viewState.run {
        if (tag != null) {
            try {
                accountService.applyAdjustAttribute(tag)
            } catch (throwable: Throwable) {
                // Failures are reported and swallowed, so hidePicker still runs. A null tag skips
                // the apply step but also closes the picker.
                throwable.failed()
            }
        }
        hidePicker()
    }

    override fun onFirstViewAttach() {
        viewState.showPicker()
    }
}
