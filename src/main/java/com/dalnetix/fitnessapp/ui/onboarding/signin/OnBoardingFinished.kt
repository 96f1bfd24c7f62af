package com.dalnetix.fitnessapp.ui.onboarding.signin

import app.settings.UserSettings

/** The onboarding flag in the call form the sign-in screens use. */
fun UserSettings.isOnBoardingFinished() = isOnBoardingFinished
