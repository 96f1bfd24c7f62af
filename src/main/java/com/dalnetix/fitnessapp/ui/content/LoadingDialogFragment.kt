/*
 * Shows the loading layout as a frameless full-screen dialog. The view stays invisible for its
 * first 300 ms after the fragment starts, so a load that finishes quickly never flashes it.
 */
package com.dalnetix.fitnessapp.ui.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dalnetix.fitnessapp.R
import kotlinx.coroutines.delay

class LoadingDialogFragment : DialogFragment(R.layout.fragment_loading) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.visibility = View.INVISIBLE

        lifecycleScope.launchWhenStarted {
            delay(300)
            view.visibility = View.VISIBLE
        }
    }
}
