package app.plan

import app.model.SyncState
import app.model2.TrainingDay
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import com.dalnetix.fitnessapp.ui.content.plan.PlanPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names PlanDataObserver launches the plan's steps under (a fragment or presenter and the
// compiler's continuation slot, always null there).

/** No stored days: the first 29-day window is built. */
class EmptyDaysJob(private val fragment: PlanFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InitialDaysCoroutine(fragment).execute()
}

/** Today is not in the middle of the stored window: it is realigned. */
class OutdatedDaysJob(private val fragment: PlanFragment, private val days: List<TrainingDay>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DaysRealignCoroutine(fragment, days).execute()
}

/** Stored days without dates: copied with fresh dates. */
class UndatedDaysJob(private val fragment: PlanFragment, private val days: List<TrainingDay>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DaysCopyCoroutine(fragment, days).execute()
}

/** The started cards go into the workouts history once. */
class FillWorkoutsHistoryJob(private val presenter: PlanPresenter, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FillWorkoutsHistoryCoroutine(presenter).execute()
}

/** The plan's sync result handler. */
class PlanRemoteDataResult(fragment: PlanFragment) : (SyncState) -> Unit by OnRemoteDataResultLambda(fragment)
