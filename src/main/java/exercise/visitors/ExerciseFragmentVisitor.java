/*
 * Declares one callback that takes an ExerciseFragment to act on.
 */
package exercise.visitors;

import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseFragment;

public interface ExerciseFragmentVisitor {

    void visitFragment(ExerciseFragment fragment);
}
