/*
 * Declares one callback that takes an ExerciseListFragment to act on.
 */
package exercise.visitors;

import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment;

public interface ExerciseListFragmentVisitor {

    void visitListFragment(ExerciseListFragment fragment);
}
