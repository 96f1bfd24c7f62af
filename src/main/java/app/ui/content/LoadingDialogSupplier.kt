/*
 * A singleton factory function that builds a fresh loading dialog on each call.
 */
package app.ui.content

import com.dalnetix.fitnessapp.ui.content.LoadingDialogFragment

internal object LoadingDialogSupplier : () -> LoadingDialogFragment {
    override fun invoke(): LoadingDialogFragment {
        return LoadingDialogFragment()
    }
}
