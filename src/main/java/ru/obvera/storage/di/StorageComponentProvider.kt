/*
 * Lets callers obtain the storage component without knowing who builds it.
 */
package ru.obvera.storage.di

interface StorageComponentProvider {
    fun provideStorageComponent(): StorageComponent
}
