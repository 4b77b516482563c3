/*
 * Singleton Dagger component that serves StorageApi from StorageModule.
 */
package ru.obvera.storage.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [StorageModule::class])
interface StorageComponent : StorageApi
