/*
 * Declares one callback that takes an ExercisesContainer to act on.
 */
package exercise.visitors;

import com.dalnetix.fitnessapp.ui.content.exercises.ExercisesContainer;

public interface ExercisesContainerVisitor {

    void visitContainer(ExercisesContainer container);
}
