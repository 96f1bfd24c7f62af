/*
 * Shows the connection-error layout as a frameless full-screen dialog. The style is set in
 * onCreate so that it is in place before the dialog is built.
 */
package com.dalnetix.fitnessapp.ui.content

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalnetix.fitnessapp.R

class ConnectionErrorDialogFragment : DialogFragment(R.layout.fragment_connection_error) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.FullScreenNotTranslucentDialog)
    }
}
