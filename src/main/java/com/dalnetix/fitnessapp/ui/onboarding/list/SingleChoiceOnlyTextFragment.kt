/*
 * Text-only single-choice step. Each TextView gets its label from the parsed "list" config and a
 * click listener, and the host's Next reports the current index.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list

import android.widget.TextView
import app.ui.clicks.ViewClickListener
import host.OnBoardingHost
import parsing.StringListParser

abstract class SingleChoiceOnlyTextFragment : SingleChoiceFragment<TextView>() {
    override fun bindChoices() {
        val list = StringListParser.parse(viewModel.getConfig("list"))
        views.onEachIndexed { i, view ->
            view.text = list[i]
            view.setOnClickListener(ViewClickListener(this@SingleChoiceOnlyTextFragment, i, view))
            (parentFragment as? OnBoardingHost)?.setOnNextAction {
                onIndexSelected(currentIndex)
            }
        }
    }

    abstract fun onItemClicked(index: Int)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
