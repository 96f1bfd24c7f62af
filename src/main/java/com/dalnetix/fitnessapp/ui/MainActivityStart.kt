package com.dalnetix.fitnessapp.ui

import android.os.Bundle
import app.activity.BaseInjectActivity
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import javax.inject.Inject

/**
 * The app's one activity: its layout holds main_container, where the screens are shown.
 * The start's copy while the screens' cycle is out of the build; MainActivity.kt (listed in
 * not-compiled.txt) is the full one: when the cycle comes in, list this file in its place.
 */
class MainActivity : BaseInjectActivity() {

    @Inject
    lateinit var settings: UserSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    companion object {
        @JvmField
        var flags = 0
    }
}
