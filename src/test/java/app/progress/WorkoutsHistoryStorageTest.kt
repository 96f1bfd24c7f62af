/*
 * Checks that workout history reads empty at first, and that adding another entry for an already
 * stored workout replaces that entry where it stands.
 */
package app.progress

import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage.WorkoutsHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutsHistoryStorageTest {

    /**
     * Every entry shares 20_000L and the other fixed fields, so entries differ only in workout id,
     * duration and done flag.
     */
    private fun entry(workoutId: Int, duration: Int, done: Boolean) =
        WorkoutsHistory(20_000L, false, done, true, 2, duration, 90, workoutId, listOf(1))

    @Test
    fun readIsEmptyBeforeAnyWorkoutAndTheSameWorkoutOnTheSameDateIsUpdatedInPlace() = runBlocking {
        val storage = WorkoutsHistoryStorage(RuntimeEnvironment.getApplication())
        assertEquals(emptyList<WorkoutsHistory>(), storage.read())

        storage.add(entry(4, 60, false))
        storage.add(entry(4, 300, true))
        storage.add(entry(5, 120, false))

        // The history is read through a new instance. The second add for workout 4 replaced the
        // first add and kept its place ahead of workout 5.
        val history = WorkoutsHistoryStorage(RuntimeEnvironment.getApplication()).read()
        assertEquals(listOf(entry(4, 300, true), entry(5, 120, false)), history)
    }
}
