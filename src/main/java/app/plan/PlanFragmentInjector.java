/*
 * Contract for a component that supplies a PlanFragment's dependencies through bind.
 */
package app.plan;

import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment;

public interface PlanFragmentInjector {
    void bind(PlanFragment fragment);
}
