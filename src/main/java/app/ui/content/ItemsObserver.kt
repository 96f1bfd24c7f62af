package app.ui.content

import androidx.lifecycle.Observer
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.ui.content.ContentFragment

/**
 * A deep link: the payload waits on the fragment for the tab's container, then the tab is selected.
 */
class ItemsObserver(private val fragment: ContentFragment) : Observer<Pair<Int, ItemPayload>> {
    override fun onChanged(value: Pair<Int, ItemPayload>) {
        fragment.payload = value.second
        fragment.binding.bottomNavigation.selectedItemId = value.first
    }
}
