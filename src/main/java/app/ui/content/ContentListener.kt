/*
 * Swaps the content area's container for the chosen tab and reacts to the diet paywall's purchase
 * result. Both paths work through ContentFragment's state. The payload that ItemsObserver sets is
 * used up here. After a purchase, the diets tab is chosen again through a coroutine tied to the
 * view lifecycle.
 */
package app.ui.content

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountContainer
import com.dalnetix.fitnessapp.ui.content.diets.DietsContainer
import com.dalnetix.fitnessapp.ui.content.exercises.ExercisesContainer
import com.dalnetix.fitnessapp.ui.content.plan.PlanContainer
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutsContainer
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

/**
 * Type 0: a bottom navigation tab was selected; its container replaces the current one, carrying
 * a pending payload as its "item" argument (the diets tab without the nutrition unlock opens the
 * diet paywall instead). Type 1: the diet paywall result; a purchase switches
 * to the diets tab once billing has settled.
 */
class ContentListener(private val fragment: ContentFragment, private val type: Int) :
    BottomNavigationView.OnNavigationItemSelectedListener, FragmentResultListener {

    /**
     * Returning false leaves the tapped item unselected in the bar; true lets the view mark it
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val container: Fragment = when (item.itemId) {
            R.id.nav_plan -> PlanContainer()
            R.id.nav_workouts -> WorkoutsContainer()
            R.id.nav_exercises -> ExercisesContainer()
            R.id.nav_diets -> if (fragment.viewModel.billingInteractor.hasNutritionUnlock()) DietsContainer() else {
                // The payload is dropped here so that it cannot reach whichever tab is opened
                // later.
                fragment.payload = null
                // Added over the content in the parent's main container and put on the back stack,
                // so Back closes the paywall.
                fragment.parentFragmentManager.beginTransaction()
                    .add(R.id.main_container, DietPayWallFragment::class.java, null, "DIET_PAY_WALL").addToBackStack(null).commit()
                return false
            }
            R.id.nav_account -> AccountContainer()
            else -> return false
        }
        // The payload goes only to the container made for this selection and is then cleared, so a
        // later tab switch opens without it.
        fragment.payload?.let { container.arguments = bundleOf("item" to it) }
        fragment.payload = null
        fragment.tracker.trackTab(container.javaClass.simpleName)
        // The tag is the class's simple name, e.g. "PlanContainer"; replace removes the container
        // shown before.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.content_container, container, container.javaClass.simpleName)
            .commit()
        return true
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing flag reads as false, so any result without a purchase is ignored.
        if (!result.getBoolean("DIET_PAYWALL_PURCHASED_STATE")) return
        // The same Lazy is passed to the coroutine, so it works on the dialog shown here.
        val loadingDialog = lazy(LoadingDialogSupplier)
        loadingDialog.value.show(fragment.childFragmentManager, "LoadingDialogFragment")
        val menuItem = fragment.binding.bottomNavigation.menu.findItem(R.id.nav_diets)
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // billing settles.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            BottomNavigationSyncCoroutine(fragment, menuItem, loadingDialog).run()
        }
    }
}
