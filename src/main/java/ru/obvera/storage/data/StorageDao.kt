/*
 * Key-value storage over StorageData in which a key may have several rows. A read returns the
 * newest of them, and a delete removes all of them.
 */
package ru.obvera.storage.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.obvera.storage.domain.StorageEntity

@Dao
interface StorageDao {

    /**
     * Returns the id of the inserted row.
     */
    @Insert
    fun insert(entity: StorageEntity): Long

    /** Последняя сохранённая запись по ключу. */
    @Query("SELECT * FROM StorageData WHERE dataKey = :dataKey ORDER BY date DESC, id DESC LIMIT 1")
    fun get(dataKey: String): StorageEntity?

    @Query("DELETE FROM StorageData WHERE dataKey = :dataKey")
    fun delete(dataKey: String): Int
}
