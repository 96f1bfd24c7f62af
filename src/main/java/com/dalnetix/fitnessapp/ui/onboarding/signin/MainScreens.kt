package com.dalnetix.fitnessapp.ui.onboarding.signin

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.onboarding.container.ContainerFragment

// Where the sign-in screens go on (MainActivity has no such members yet; a member of the same
// name takes precedence once it has).

/** Shows the app's content in place of the current screen. */
fun MainActivity.openMainScreen() {
    supportFragmentManager.beginTransaction().replace(R.id.main_container, ContentFragment::class.java, null).commit()
}

/** Shows the onboarding steps in place of the current screen. */
fun MainActivity.continueOnBoarding() {
    supportFragmentManager.beginTransaction().replace(R.id.main_container, ContainerFragment::class.java, null).commit()
}
