package fragments

import androidx.fragment.app.FragmentTransaction
import app.fragments.FragmentHelper
import com.dalnetix.fitnessapp.R

/** The settings container's side of FragmentHelper: a step put into the settings container. */
object FragmentTagUtils {
    fun addByTag(tag: String, transaction: FragmentTransaction, deprecate: Boolean) =
        FragmentHelper.placeStep(tag, transaction, R.id.settings_container_host, deprecate)
}
