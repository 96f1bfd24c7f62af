// Stands in for navigation-fragment-ktx's Fragment.findNavController() extension (not served):
// hands the call on to the served navigation-fragment's NavHostFragment.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
