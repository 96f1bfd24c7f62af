/*
 * Binds a screen whose root is a ScrollView holding a ConstraintLayout and seven included rows,
 * each wrapped in its own ElementBinding. inflate builds the layout without a parent and hands it
 * to bindElements. bindElements looks up the container and then the rows one by one, binding every
 * row as soon as it is found. Any lookup that yields null ends the chain with a
 * NullPointerException naming that id, and the binding is constructed only when all eight succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnetix.fitnessapp.R;

import i.e_2;

public final class ElementListBinding implements ViewBinding {
    
    /**
     * The inflated view itself, cast from the View passed to bindElements; a root of any other
     * type throws ClassCastException there.
     */
    public final ScrollView root;

    /**
     * element1 to element7 follow the ids element1 to element7, and each is already bound by
     * ElementBinding.bind when the constructor runs.
     */
    public final ElementBinding element1;

    public final ElementBinding element2;

    public final ElementBinding element3;

    public final ElementBinding element4;

    public final ElementBinding element5;

    public final ElementBinding element6;

    public final ElementBinding element7;

    /**
     * Lookups run in the order constraintLayout, element1 to element7, and stop at the first null.
     * id tracks the current lookup, so a missing fourth element reports
     * com.dalnetix.fitnessapp:id/element4.
     */
    public static ElementListBinding bindElements(@NonNull View view) {
        int id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) e_2.c(view, id);

        if (constraintLayout != null) {
            id = R.id.element1;
            View element1 = e_2.c(view, id);

            if (element1 != null) {
                // Each row is bound right after its lookup and before the next id is tried, so row
                // 1's inner binding runs even if row 2 is later found missing.
                ElementBinding bindElement1 = ElementBinding.bind(element1);
                id = R.id.element2;
                View element2 = e_2.c(view, id);
                if (element2 != null) {
                    ElementBinding bindElement2 = ElementBinding.bind(element2);
                    id = R.id.element3;
                    View element3 = e_2.c(view, id);

                    if (element3 != null) {
                        ElementBinding bindElement3 = ElementBinding.bind(element3);
                        id = R.id.element4;
                        View element4 = e_2.c(view, id);

                        if (element4 != null) {
                            ElementBinding bindElement4 = ElementBinding.bind(element4);
                            id = R.id.element5;
                            View element5 = e_2.c(view, id);

                            if (element5 != null) {
                                ElementBinding bindElement5 = ElementBinding.bind(element5);
                                id = R.id.element6;
                                View element6 = e_2.c(view, id);

                                if (element6 != null) {
                                    ElementBinding bindElement6 = ElementBinding.bind(element6);
                                    id = R.id.element7;
                                    View element7 = e_2.c(view, id);

                                    if (element7 != null) {
                                        ElementBinding bindElement7 = ElementBinding.bind(element7);
                                        // The cast happens only after every lookup passes, so a
                                        // layout with all ids but a non-ScrollView root fails here
                                        // with ClassCastException rather than the missing-view
                                        // message.
                                        return new ElementListBinding((ScrollView) view,
                                                constraintLayout, bindElement1, bindElement2, bindElement3, bindElement4, bindElement5, bindElement6, bindElement7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ElementListBinding(@NonNull ScrollView rootView,
                              @NonNull ConstraintLayout scrollView,
                              @NonNull ElementBinding includedLayout1,
                              @NonNull ElementBinding includedLayout2,
                              @NonNull ElementBinding includedLayout3,
                              @NonNull ElementBinding includedLayout4,
                              @NonNull ElementBinding includedLayout5,
                              @NonNull ElementBinding includedLayout6,
                              @NonNull ElementBinding includedLayout7) {
        this.root = rootView;
        this.element1 = includedLayout1;
        this.element2 = includedLayout2;
        this.element3 = includedLayout3;
        this.element4 = includedLayout4;
        this.element5 = includedLayout5;
        this.element6 = includedLayout6;
        this.element7 = includedLayout7;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }


    /** The training days step as a list of seven day rows (fragment_element_list). */
    public static ElementListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent,
        // and the caller attaches the returned root itself.
        return bindElements(inflater.inflate(R.layout.fragment_element_list, null, false));
    }
}
