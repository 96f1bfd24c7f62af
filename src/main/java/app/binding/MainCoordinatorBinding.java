/*
 * Keeps the views of a screen rooted in a CoordinatorLayout: a back image, an avatar, a divider, a
 * RecyclerView, title and subtitle texts, a MaterialButton and one more text, textEmpty. It has no
 * bind or inflate method, so every view comes from the constructor. b() returns the root, and
 * getTvStart returns the button field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import s1.a_2;

public final class MainCoordinatorBinding implements a_2 {
    public final CoordinatorLayout rootLayout;

    public final ImageView imageBack;

    public final AppCompatImageView imageAvatar;

    public final View divider;

    public final RecyclerView recyclerMeals;

    public final TextView textTitle;

    public final TextView textSubtitle;

    /**
     * getTvStart returns this same object.
     */
    public final MaterialButton buttonSave;

    public final TextView textEmpty;

    /**
     * Of the twenty arguments, the root and eight views are stored. The spare image, text and Flow
     * arguments reach no field, so they may be null.
     */
    public MainCoordinatorBinding(CoordinatorLayout rootLayout, ImageView imageSpare1,
            ImageView imageSpare2, ImageView imageSpare3, ImageView imageSpare4, ImageView imageSpare5,
            ImageView imageSpare6, ImageView imageSpare7, TextView textSpare1, ImageView imageSpare8,
            Flow flowSpare17, ImageView imageBack, ImageView imageSpare9,
            AppCompatImageView imageAvatar, View divider, RecyclerView recyclerMeals,
            TextView textTitle, TextView textSubtitle, MaterialButton buttonSave, TextView textEmpty) {
        this.rootLayout = rootLayout;
        this.imageBack = imageBack;
        this.imageAvatar = imageAvatar;
        this.divider = divider;
        this.recyclerMeals = recyclerMeals;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.buttonSave = buttonSave;
        this.textEmpty = textEmpty;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    /** The workout's start button (tv_start), kept as buttonSave. */
    public MaterialButton getTvStart() {
        return buttonSave;
    }
}
