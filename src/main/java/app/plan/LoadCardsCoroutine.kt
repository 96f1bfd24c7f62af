package app.plan

import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

suspend fun PlanFragment.loadCards(){
    // Replaces the whole adapter list with every stored exercise type.
    cardsAdapter.list = presenter.dependencies.exerciseTypeQueries.getAllExerciseTypes()
}
