/*
 * Inflates the item_exercise_type layout and binds its root together with four required children:
 * the type image, the card R.id.item, the exercise number text and the type name text. inflate
 * checks the children in that fixed order and returns a binding only when all four are non-null.
 * Otherwise it throws NullPointerException naming the first missing id. b() returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class ExerciseTypeBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageExerciseType;

    public final TextView textExerciseNumber;

    public final TextView textTypeName;

    /**
     * inflate requires item but it is not stored, so the card cannot be reached through the
     * binding.
     */
    public ExerciseTypeBinding(ConstraintLayout rootLayout, AppCompatImageView imageExerciseType,
            CardView item, TextView textExerciseNumber, TextView textTypeName) {
        this.rootLayout = rootLayout;
        this.imageExerciseType = imageExerciseType;
        this.textExerciseNumber = textExerciseNumber;
        this.textTypeName = textTypeName;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    public static ExerciseTypeBinding inflate(LayoutInflater inflater) {
        int id;
        // The layout is inflated with a null parent and attachToRoot false, so the view is
        // detached. The root is cast to ConstraintLayout only after every child has been found.
        View layoutRoot = inflater.inflate(R.layout.item_exercise_type, null, false);
        AppCompatImageView imageExerciseType = (AppCompatImageView) i.e_2.c(layoutRoot, R.id.img_exercise_type);
        if (imageExerciseType == null) {
            id = R.id.img_exercise_type;
        } else {
            CardView item = (CardView) i.e_2.c(layoutRoot, R.id.item);
            if (item != null) {
                TextView textExerciseNumber = (TextView) i.e_2.c(layoutRoot, R.id.tv_exercise_number);
                if (textExerciseNumber != null) {
                    TextView textTypeName = (TextView) i.e_2.c(layoutRoot, R.id.tv_type_name);
                    if (textTypeName != null) {
                        return new ExerciseTypeBinding((ConstraintLayout) layoutRoot, imageExerciseType, item, textExerciseNumber, textTypeName);
                    }
                    id = R.id.tv_type_name;
                } else {
                    id = R.id.tv_exercise_number;
                }
            } else {
                id = R.id.item;
            }
        }
        // Example: with the image and card present but tv_exercise_number absent, id is
        // tv_exercise_number and tv_type_name is never fetched.
        String resourceName = layoutRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
