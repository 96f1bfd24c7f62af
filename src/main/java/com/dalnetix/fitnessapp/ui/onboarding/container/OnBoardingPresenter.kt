/*
 * Steps through an onboarding sequence of fragment tags taken from remote config, telling the
 * attached view which step to show, updating progress and back button visibility, and reporting
 * step completion and exit to analytics. onFirstViewAttach builds the tag list and shows the first
 * step. After that, nextStep and previousStep move currentStep, which counts the steps shown so
 * far, so the visible step is tags[currentStep - 1].
 */
package com.dalnetix.fitnessapp.ui.onboarding.container

import android.content.res.Resources
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import app.activity.MissingDefaultException
import app.analytics.trackEvent
import app.libraries.failed
import app.listeners.RemoteConfigDefaults
import app.onboarding.OnBoardingView
import parsing.ListParser
import app.tracking.Tracker
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R
import moxy.MvpPresenter

class OnBoardingPresenter(
    var settings: RemoteConfigDefaults,
    private val defaults: Map<String, String>,
    private val tracker: Tracker,
    private val resources: Resources,

) : MvpPresenter<OnBoardingView>() {
    /**
     * Remote tags, in remote order, kept only if the bundled defaults also list them; for example,
     * remote [a, b, x] with defaults [a, b, c] gives [a, b] and lastStep 1.
     */
    private lateinit var tags: List<String>
    private var currentStep = 0
    private var lastStep = 0
    private var progressVisible:Boolean = false
    // Read at construction: the container picks its top bar by it when its view is created, before the first attach.
    var progressStyle:Int = settings.remoteConfig.getLong("PROGRESS_STYLE").toInt()


    override fun onFirstViewAttach() {
        val remote: List<String> = ListParser.parse(settings.remoteConfig.getString("TAGS"))
        val default: List<String>? = defaults["TAGS"]?.let { ListParser.parse(it) }
        when {
            // A missing default list stops the flow instead of relying on the remote list alone.
            default == null -> throw MissingDefaultException.MISSING_DEFAULT
            else -> {
                tags = remote.filterTo(ArrayList()) { default.contains(it) }
                lastStep = tags.size - 1
            }
        }
        progressVisible = settings.remoteConfig.getBoolean("IS_PROGRESS_VISIBLE")
        progressStyle = settings.remoteConfig.getLong("PROGRESS_STYLE").toInt()
        viewState.setStepCount(lastStep)
        nextStep()
    }

    /**
     * Trace for two tags: at currentStep 0 it shows tags[0] without a back stack entry and becomes
     * 1; at 1 (lastStep) it shows tags[1] and becomes 2 with progress hidden; at 2 it tracks the
     * finish event and the view exits. With no tags, lastStep is -1, so the first call exits at
     * once.
     */
    fun nextStep() {
        val view = viewState
        // On the first call currentStep is 0, so index -1 throws and the error goes to failed
        // rather than stopping the step change.
        runCatching {
            tracker.completeStep(this.tags[this.currentStep - 1])
        }.onFailure(::failed)
        when {
            currentStep < lastStep -> {
                view.showStep(this.tags[this.currentStep], this.currentStep > 0)
                currentStep += 1
                view.setProgress2(currentStep)
                updateTopBarVisibility(VISIBLE)
                updateProgressVisibility(VISIBLE)
            }
            currentStep == lastStep -> {
                view.showStep(this.tags[this.currentStep], true)
                currentStep += 1
                updateProgressVisibility(INVISIBLE)
                updateTopBarVisibility(INVISIBLE)
            }
            else -> {
                val string =
                    resources.getString(R.string.global_finish_onboard)
                trackEvent(AdjustEvent(
                    string
                ))

                view.exitOnboarding()
            }
        }
    }

    /**
     * Retreats only while more than one step has been shown; from the first step the view hands
     * back to the activity.
     */
    fun previousStep() {
        val view = viewState
        runCatching {
            tracker.leaveStep(this.tags[this.currentStep - 1])
        }.onFailure(::failed)
        when {
            currentStep > 1 -> {
                view.popStep()
                currentStep--
                view.setProgress2(currentStep)
                updateTopBarVisibility(VISIBLE)
                updateProgressVisibility(VISIBLE)

            }
            else -> view.goBack()
        }
    }

    /**
     * The back button stays hidden on the first step, since there is no earlier step in the flow
     * to return to.
     */
    private fun updateTopBarVisibility(visible:Int) {
        if (currentStep == 1){
            viewState.setBackButtonVisibility(INVISIBLE)
        }else{
            viewState.setBackButtonVisibility(visible)
        }
    }
    /**
     * When remote config turns progress off, it stays hidden whatever visibility the step change
     * asks for.
     */
    private fun updateProgressVisibility(visible:Int) {
        if(progressVisible == false){
            viewState.setProgressVisible(INVISIBLE)
        }else{
            viewState.setProgressVisible(visible)
        }
    }
}
