/*
 * Keeps only the ConstraintLayout root of a layout plus a variant number, and getRoot returns that
 * root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {
    
    public final ConstraintLayout root;
    public final int variant;

    public SimpleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootcontainer,
            @NonNull ConstraintLayout container,
            @NonNull ImageView ratingStar6,
            @NonNull ImageView ratingStar5,
            @NonNull TextView ratingSpace4,
            @NonNull TextView ratingText3,
            int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.root = rootView;
        } else {
            this.root = rootView;
        }
    }

    @Override
    public @NonNull View getRoot() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }
}
