/*
 * Base fragment whose back press pops its child fragments first and leaves only when the child
 * back stack is empty.
 */
package com.dalnetix.fitnessapp.ui.content

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

abstract class EmptyContainer(layout: Int) : Fragment(layout) {

    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // The callback is added on resume and removed on pause, so it intercepts back presses only
        // while the fragment is in the foreground.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // Removed first; otherwise the activity's onBackPressed would dispatch straight
                // back to this callback.
                backPressedCallback.remove()
                requireActivity().onBackPressed()
            }
        }
    }
}
