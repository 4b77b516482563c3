/*
 * Builds the real storage component through Dagger on the Robolectric application and runs its DAO
 * off the main thread on the IO dispatcher. Two rows share the key "robot": get returns the one
 * with date 2, inserted second. delete removes both and reports 2, while the row under "other"
 * stays.
 */
package ru.obvera.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.storage.di.DaggerStorageComponent
import ru.obvera.storage.di.StorageModule
import ru.obvera.storage.domain.StorageEntity

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun storedContentReadsBackByKeyAndIsDeleted() = runBlocking(Dispatchers.IO) {
        val component = DaggerStorageComponent.builder()
            .storageModule(StorageModule(RuntimeEnvironment.getApplication())).build()
        val dao = component.storageDao()

        dao.insert(StorageEntity(date = 1, dataKey = "robot", content = "old"))
        dao.insert(StorageEntity(date = 2, dataKey = "robot", content = "new"))
        dao.insert(StorageEntity(date = 3, dataKey = "other", content = "x"))

        assertEquals("new", dao.get("robot")?.content)
        assertEquals(2, dao.delete("robot"))
        assertNull(dao.get("robot"))
        assertEquals("x", dao.get("other")?.content)
    }
}
