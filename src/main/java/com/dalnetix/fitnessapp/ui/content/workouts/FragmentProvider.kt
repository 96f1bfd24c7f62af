/*
 * Wraps one fixed fragment as a zero-argument function that returns it on every call.
 */
package com.dalnetix.fitnessapp.ui.content.workouts

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
