/*
 * Loads every exercise type into the plan fragment's cards adapter, either as a direct call or as
 * a block a coroutine can run.
 */
package app.plan

import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import kotlinx.coroutines.CoroutineScope

suspend fun PlanFragment.loadCards(){
    cardsAdapter.muscleTypes = presenter.dependencies.exerciseTypeQueries.getAllExerciseTypes()
}

/**
 * loadCards as the coroutine block PlanFragment launches.
 */
class LoadCardsCoroutine(private val fragment: PlanFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the load runs in whatever scope invokes the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadCards()
}
