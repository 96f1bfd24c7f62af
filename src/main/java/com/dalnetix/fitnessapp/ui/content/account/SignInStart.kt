package com.dalnetix.fitnessapp.ui.content.account

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment

// MainActivity has no such member yet; a member of the same name takes precedence once it has.

/**
 * Shows the sign-in screen over the current one under [tag]: "AccountFragment" gives it a back
 * button, and it pops back to the account screen when done.
 */
fun MainActivity.startSignIn(tag: String) {
    supportFragmentManager.beginTransaction()
        .add(R.id.main_container, SignInFragment::class.java, null, tag)
        .addToBackStack(tag)
        .commit()
}
