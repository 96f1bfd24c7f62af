/*
 * One click handler serves three screens. Each constructor fixes a type code and three references,
 * and onClick casts those references back by that code. Type 0 saves an offer token in user
 * settings and hides a state view. Type 1 reports a tapped day's position, month and day to a
 * field listener. Any other code opens an exercise how-to dialog for a workout. The casts hold
 * only because each constructor pairs its code with matching argument types, so a new handler
 * needs a new constructor and a new case together.
 */
package app.plan;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.StateViewBinding;
import app.days.DaysAdapter;
import app.listeners.FieldListener;
import app.model2.TrainingDay;
import app.model2.Workout;
import app.model2.WorkoutExercise;
import app.settings.UserSettings;

import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment;
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment;
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PlanClickListener implements View.OnClickListener {

    // Selects which of the click handlers below runs
    public final int type;

    /**
     * The owner of the action, a fragment or a listener, cast back in onClick according to type.
     */
    public final Object host;

    /**
     * These two hold the action's data, typed per constructor: token and binding, view holder and
     * day, or workout and exercise.
     */
    public final Object payload;
    public final Object item;

    public PlanClickListener(PlanFragment planFragment, String str, StateViewBinding stateViewBinding) {
        this.type = 0;
        this.host = planFragment;
        this.payload = str;
        this.item = stateViewBinding;
    }

    public PlanClickListener(FieldListener fieldListener, DaysAdapter.ItemViewHolder itemViewHolder, TrainingDay trainingDay) {
        this.type = 1;
        this.host = fieldListener;
        this.payload = itemViewHolder;
        this.item = trainingDay;
    }

    public PlanClickListener(VelvaDorFragment velvaDorFragment, Workout workout, WorkoutExercise workoutExercise) {
        this.type = 2;
        this.host = velvaDorFragment;
        this.payload = workout;
        this.item = workoutExercise;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlanFragment planFragment = (PlanFragment) this.host;
                String str = (String) this.payload;
                StateViewBinding stateViewBinding = (StateViewBinding) this.item;
                // Throws on a null fragment, token or binding before any setting is written.
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$offerToken");
                Intrinsics.checkNotNullParameter(stateViewBinding, "$this_with");
                UserSettings settings = planFragment.getPreferences();
                // setValue receives the settings object, a property descriptor taken from the
                // shared PROPERTIES table and the new token.
                KProperty<Object> property = UserSettings.PROPERTIES[48];
                settings.lastOffer.setValue(settings, property, str);
                View root = stateViewBinding.getLayout();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // 8 is View.GONE, so the state view is hidden and takes no layout space.
                root.setVisibility(8);
                return;
            case 1:
                FieldListener fieldListener = (FieldListener) this.host;
                DaysAdapter.ItemViewHolder itemViewHolder = (DaysAdapter.ItemViewHolder) this.payload;
                TrainingDay trainingDay = (TrainingDay) this.item;
                int i = DaysAdapter.ItemViewHolder.VIEW_TYPE;
                // Only the view holder and the day are null-checked; a null field listener is
                // allowed and makes the click do nothing.
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(trainingDay, "$field");
                if (fieldListener != null) {
                    // The position is read at click time rather than captured when the holder was
                    // bound, so it follows later moves in the adapter.
                    int adapterPosition = itemViewHolder.getBindingAdapterPosition();
                    fieldListener.onFieldChanged(adapterPosition, trainingDay.getMonth(), trainingDay.getTextDay());
                }
                return;
            // Reached for type 2 and for any other code that is not 0 or 1.
            default:
                VelvaDorFragment velvaDorFragment = (VelvaDorFragment) this.host;
                Workout workout = (Workout) this.payload;
                WorkoutExercise workoutExercise = (WorkoutExercise) this.item;
                VelvaDorFragment.Companion companion = VelvaDorFragment.Companion;
                Intrinsics.checkNotNullParameter(velvaDorFragment, "this$0");
                Intrinsics.checkNotNullParameter(workout, "$workout");
                Intrinsics.checkNotNullParameter(workoutExercise, "$exercise");
                // The child manager ties the dialog to this fragment's lifecycle instead of the
                // activity's.
                FragmentManager childFragmentManager = velvaDorFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ExerciseHowToFragment exerciseHowToFragment = new ExerciseHowToFragment();
                Bundle bundle = new Bundle();
                // Both objects are stored as Serializable under fixed keys; the dialog gets them
                // only through these argument keys.
                bundle.putSerializable("Workout", workout);
                bundle.putSerializable("Exercise", workoutExercise);
                exerciseHowToFragment.setArguments(bundle);
                exerciseHowToFragment.show(childFragmentManager, "ExerciseHowToFragment");
                return;
        }
    }
}
