/*
 * Exposes the storage DAO to components that depend on this API.
 */
package ru.obvera.storage.di

import ru.obvera.storage.data.StorageDao

interface StorageApi {
    fun storageDao(): StorageDao
}
