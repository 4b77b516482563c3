package ru.obvera.coreproject.di

import dagger.Component
import javax.inject.Singleton
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.PushApi

/**
 * Push-компонент для сервисов уведомлений (PushRegistry).
 */
@Singleton
@Component(dependencies = [CoreApi::class])
interface PushComponent : PushApi
