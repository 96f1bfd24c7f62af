/*
 * Checks that JsonFileStorage round-trips a list, and that it reads null when the file is absent
 * or holds invalid JSON.
 */
package app.progress

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JsonFileStorageTest {

    private val dir = RuntimeEnvironment.getApplication().filesDir.path

    @Test
    fun writesAndReadsBackAndTreatsMissingOrCorruptAsNull() = runBlocking {
        // The Gson TypeToken keeps the List<Int> element type, which a plain class literal would
        // lose to erasure.
        val storage = JsonFileStorage<List<Int>>(dir, "numbers.json", object : com.google.gson.reflect.TypeToken<List<Int>>() {}.type)
        assertNull(storage.read())
        storage.writeFile(listOf(3, 1, 2))
        assertEquals(listOf(3, 1, 2), storage.read())
        File(dir, "numbers.json").writeText("{not json")
        assertNull(storage.read())
    }
}
