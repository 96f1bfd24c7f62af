/*
 * Loads content from the stub backend through the caching interactor under Robolectric. It then
 * checks that the plan state ends as LOADED, and that the workouts repository reads back the
 * stored workouts and one workout's steps.
 */
package app.auth

import android.os.Looper
import app.data.DataModule
import app.settings.UserSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServerRule

@RunWith(RobolectricTestRunner::class)
class CachingInteractorTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun contentFromTheServerIsStoredAndReadBackByTheWorkoutsScreenRepository() {
        val app = RuntimeEnvironment.getApplication()
        val data = DataModule(app, UserSettings(app))
        val job = data.cachingInteractor.loadData()
        // The loop idles the paused main looper every 10 ms so main-thread work behind the job can
        // run. It gives up after 60 seconds, so a stuck load fails the assertions instead of
        // hanging the run.
        val end = System.currentTimeMillis() + 60_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(LoadState.LOADED, data.cachingInteractor.planState.value)

        val workouts = runBlocking { data.workoutsRepository.loadAllTypes() }
        assertEquals(16, workouts.size)
        val stretch = workouts.first { it.id == 1 }
        assertEquals("Morning stretch", stretch.name.en)
        // Each step of the workout's flow became a stored WorkoutExercise copied from its exercise.
        val steps = runBlocking { data.workoutsRepository.loadTypeEntities(1) }
        // Workout 1's steps come back in flow order, each with its exercise id and typeValue.
        assertEquals(listOf(8, 7, 17), steps.map { it.exerciseId })
        assertEquals(listOf(30, 45, 60), steps.map { it.typeValue })
    }
}
