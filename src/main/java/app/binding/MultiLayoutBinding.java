/*
 * Binds seven small layouts with one type. Each stores its root and two views in untyped fields
 * and records in layoutKind which constructor ran. bind tells the LinearLayout plan item (kind 4)
 * apart from the web page with its feedback toolbar (kind 1) by the root's class, and inflate
 * builds the input step (kind 2); the other kinds come only from their constructors. The getters
 * cast first and second back to one kind's view types, so each is valid only on the kind it names.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MultiLayoutBinding implements ViewBinding {

    // Set by the constructor that was used; selects how the root view is returned.
    public final int layoutKind;

    /**
     * Holds a LinearLayout for kind 4 and a ConstraintLayout for every other kind.
     */
    public final Object root;

    /**
     * What first and second hold depends on the constructor: kind 0 stores the bottom navigation
     * and the nav host, for example, and kind 2 stores the text field and btn_send.
     */
    public final Object first;

    public final Object second;

    public MultiLayoutBinding(
            ConstraintLayout rootView,
            TextView highestCarbsTitle,
            TextView highestCarbsValue
    ) {
        layoutKind = 3;
        this.root = rootView;
        this.first = highestCarbsTitle;
        this.second = highestCarbsValue;
    }

    @Override
    public View getRoot() {
        switch (layoutKind) {
            // Every kind except 4 has a ConstraintLayout root; kind 4 returns its LinearLayout
            // directly because getRootLayout would fail to cast it.
            case 0: return getRootLayout();
            case 1: return getRootLayout();
            case 2: return getRootLayout();
            case 3: return getRootLayout();
            case 4: return (LinearLayout) root;
            case 5: return getRootLayout();
            default: return getRootLayout();
        }
    }

    /**
     * Valid for every kind but 4: the default branch also catches kind 4, whose LinearLayout root
     * makes the cast throw ClassCastException.
     */
    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {
            case 0: return (ConstraintLayout) root;
            case 1: return (ConstraintLayout) root;
            case 2: return (ConstraintLayout) root;
            case 3: return (ConstraintLayout) root;
            case 5: return (ConstraintLayout) root;
            default: return (ConstraintLayout) root;
        }
    }

    public MultiLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout btnMenu,
            TextView tvAppName
    ) {
        layoutKind = 5;
        this.root = rootView;
        this.first = btnMenu;
        this.second = tvAppName;
    }

    public MultiLayoutBinding(
            ConstraintLayout rootView,
            BottomNavigationView bottomNavigationView,
            FragmentContainerView navHost
    ) {
        layoutKind = 0;
        this.root = rootView;
        this.first = bottomNavigationView;
        this.second = navHost;
    }

    public MultiLayoutBinding(
            ConstraintLayout rootView,
            EditText etFeedback,
            TextView btnSend
    ) {
        layoutKind = 2;
        this.root = rootView;
        this.first = etFeedback;
        this.second = btnSend;
    }

    public MultiLayoutBinding(
            ConstraintLayout rootView,
            FeedbackBinding feedback,
            WebView webView
    ) {
        layoutKind = 1;
        this.root = rootView;
        this.first = feedback;
        this.second = webView;
    }

    public MultiLayoutBinding(
            ConstraintLayout rootView,
            ProgressBar pbWater,
            TextView pbValue
    ) {
        layoutKind = 6;
        this.root = rootView;
        this.first = pbWater;
        this.second = pbValue;
    }

    public MultiLayoutBinding(
            LinearLayout rootView,
            ImageView btnInfo,
            TextView lblDisclaimer
    ) {
        layoutKind = 4;
        this.root = rootView;
        this.first = btnInfo;
        this.second = lblDisclaimer;
    }

    /** Kind 0 (fragment_content): the bottom navigation. */
    public BottomNavigationView getBottomNavigation() {
        return (BottomNavigationView) first;
    }

    /** Kind 0 (fragment_content): the bottom navigation as the untyped first view. */
    public Object getFourButtons() {
        return first;
    }

    /**
     * Binds a layout by what it holds: a LinearLayout root is the plan list item (kind 4), a
     * web view is the document page with its toolbar (kind 1).
     */
    public static MultiLayoutBinding bind(View rootView) {
        // The root's class decides the layout before any lookup, so a LinearLayout root is never
        // checked for feedback or web_view.
        if (rootView instanceof LinearLayout) {
            ImageView btnInfo = ViewBindings.findChildViewById(rootView, R.id.btn_info);
            TextView lblDisclaimer = ViewBindings.findChildViewById(rootView, R.id.lbl_disclaimer);
            if (btnInfo != null && lblDisclaimer != null) {
                return new MultiLayoutBinding((LinearLayout) rootView, btnInfo, lblDisclaimer);
            }
            // When both views are absent, btn_info is named because it is tested first.
            throw missing(rootView, btnInfo == null ? R.id.btn_info : R.id.lbl_disclaimer);
        }
        View feedback = ViewBindings.findChildViewById(rootView, R.id.feedback);
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
        if (feedback != null && webView != null) {
            // FeedbackBinding.bindFeedback runs only after both views are found, and the root is
            // cast to ConstraintLayout here, so any other root type ends in ClassCastException.
            return new MultiLayoutBinding((ConstraintLayout) rootView, FeedbackBinding.bindFeedback(feedback), webView);
        }
        throw missing(rootView, feedback == null ? R.id.feedback : R.id.web_view);
    }

    /** The onboarding input step (fragment_input, kind 2): the text field and its button. */
    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its XML
        // layout attributes produce no LayoutParams.
        View rootView = inflater.inflate(R.layout.fragment_input, null, false);
        EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
        TextView btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
        if (etInput != null && btnSend != null) {
            return new MultiLayoutBinding((ConstraintLayout) rootView, etInput, btnSend);
        }
        // If neither view is found, the message names et_input.
        throw missing(rootView, etInput == null ? R.id.et_input : R.id.btn_send);
    }

    /**
     * Only builds the exception, with the id's full resource name; each caller throws it, so the
     * throw stays visible at the call site.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Kind 2 (fragment_input): the text field. */
    public EditText getEtInput() {
        // Only kind 2 stores an EditText in first; on kind 0, whose first is a
        // BottomNavigationView, the cast throws ClassCastException.
        return (EditText) first;
    }

    /** Kind 2 (fragment_input): the text under the field that shows what is typed (btn_send). */
    public TextView getTvDisplay() {
        // Reads the same second slot as getEtInputText, so both names refer to one view.
        return (TextView) second;
    }

    /** The same text under the field, as AgeFragment names it. */
    public TextView getEtInputText() {
        return (TextView) second;
    }
}
