package app.ui.content

import com.dalnetix.fitnessapp.ui.content.ContentFragment

/**
 * Entry point through which a ContentFragment receives its dependencies.
 */
interface ContentFragmentComponent {
    fun injectContentFragment(fragment: ContentFragment)
}
