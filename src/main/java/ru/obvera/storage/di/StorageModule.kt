/*
 * Builds the Room database from the context given at construction and hands out its DAO. The
 * database is one instance per component, while the DAO provider is unscoped and asks the database
 * on every call.
 */
package ru.obvera.storage.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import ru.obvera.storage.StorageDatabase
import ru.obvera.storage.data.StorageDao
import javax.inject.Singleton

@Module
class StorageModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideDatabase(): StorageDatabase =
        Room.databaseBuilder(context, StorageDatabase::class.java, DATABASE_NAME).build()

    @Provides
    fun provideStorageDao(database: StorageDatabase): StorageDao = database.getStorageDao()

    private companion object {
        // The database file name, resolved inside the app's database directory.
        const val DATABASE_NAME = "storage.db"
    }
}
