/*
 * Base for onboarding steps with exactly one answer chosen among views. onViewCreated lets the
 * subclass supply the views and wraps them in a ViewWrapper driven by selectView and deselectView.
 * It then highlights any saved answer and binds the choices. A tap goes through viewImageSelected,
 * which highlights the view and records its index in selectedIndex for onIndexSelected.
 * Highlighting swaps the background and sets text to a bold italic font; deselecting restores the
 * outlined background and a regular font.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.viewmodel.ViewWrapper
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment
import host.OnBoardingHost

abstract class SingleChoiceFragment<T : View> : BaseOnBoardingFragment() {

    lateinit var views: List<T>

    var viewList: List<T>
        get() = views
        set(value) { views = value }

    var viewsList: List<T>
        get() = views
        set(value) { views = value }

    /**
     * Explicit JVM name so this function does not clash with the setter generated for views.
     */
    @JvmName("setViewsCall")
    fun setViews(value: List<T>) { views = value }

    // Index handed to onIndexSelected when the host fragment fires its callback
    @JvmField var selectedIndex: Int? = null

    var currentIndex: Int?
        get() = selectedIndex
        set(value) { selectedIndex = value }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // setupViews must assign views first, or the lateinit read throws.
        viewWrapper = ViewWrapper(
            ::selectView,
            ::deselectView,
            views
        )
        getSelectedIndex().let {
            // Restoring only highlights the view. selectedIndex stays unchanged until a tap or
            // selectIndex.
            if (it != -1) viewWrapper.select(views[it])
        }
        bindChoices()
    }

    lateinit var viewWrapper: ViewWrapper<T>

    /** The index of the saved answer, -1 for none (the steps name it one of these three ways). */
    open fun getSelectedIndex(): Int = getSavedIndex()

    open fun getSavedIndex(): Int = getInitialIndex()

    open fun getInitialIndex(): Int = -1

    /** Selects the choice at [index] as a tap does. */
    fun selectIndex(index: Int) = viewImageSelected(views[index], index)

    /** What the steps ask to move on by: the host's Next. */
    val viewState: SingleChoiceFragment<T> get() = this

    /**
     * Does nothing when the parent fragment is not an OnBoardingHost.
     */
    fun showNext() {
        (parentFragment as? OnBoardingHost)?.next()
    }

    /** A tap on a choice: it is shown selected and becomes the answer Next saves. */
    fun viewImageSelected(view: T, index: Int) {
        viewWrapper.select(view)
        selectedIndex = index
    }

    open fun selectView(view: T) {
        view.apply {
            setBackgroundResource(R.drawable.bg_corners_default)
        }
        // Called on every selection, including the restore in onViewCreated.
        setParentLoading(true)
        if (view is ViewGroup) {
            val total = view.childCount
            var idx = 0
            // The guard keeps the do-while from running on a group with no children. idx is raised
            // before use, so with 3 children getChildAt reads 0, 1 and 2. Only direct TextView
            // children are restyled, not nested ones.
            if (total > 0) {
                do {
                    idx++
                    with(view.getChildAt(idx - 1)) {
                        if (this is TextView) {
                            this.setTypeface(
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    R.font.univia_pro_italic
                                ),
                                Typeface.BOLD
                            )
                        }
                    }
                } while (idx < total)
            }
        } else if (view is TextView) {
            view.setTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.univia_pro_italic
                ),
                Typeface.BOLD
            )
        }
    }

    open fun deselectView(view: T) {
        view.apply {
            setBackgroundResource(R.drawable.bg_btn_stroke_purple)
        }
        // Mirrors selectView with the regular font and normal style, but leaves the parent's
        // loading state untouched.
        if (view is ViewGroup) {
            val total = view.childCount
            var idx = 0
            if (total > 0) {
                do {
                    idx++
                    with(view.getChildAt(idx - 1)) {
                        if (this is TextView) {
                            this.setTypeface(
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    R.font.univia_pro_400
                                ),
                                Typeface.NORMAL
                            )
                        }
                    }
                } while (idx < total)
            }
        } else if (view is TextView) {
            view.setTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.univia_pro_400
                ),
                Typeface.NORMAL
            )
        }
    }

    /**
     * Subclasses decide when to call it. In the text-only variant it gets currentIndex, which is
     * null until a choice is tapped or picked with selectIndex.
     */
    abstract fun onIndexSelected(index: Int?)


    abstract fun setupViews()

    abstract fun bindChoices()

}
