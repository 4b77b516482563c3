/*
 * Room database with a single table, StorageData, reached through its DAO.
 */
package ru.obvera.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.obvera.storage.data.StorageDao
import ru.obvera.storage.domain.StorageEntity

@Database(entities = [StorageEntity::class], version = 1, exportSchema = false)
abstract class StorageDatabase : RoomDatabase() {

    abstract fun getStorageDao(): StorageDao

    /**
     * Empties the one table with a single raw DELETE and leaves the schema in place.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `StorageData`")
    }
}
