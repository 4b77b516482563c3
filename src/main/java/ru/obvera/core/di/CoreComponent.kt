package ru.obvera.core.di

import dagger.Subcomponent

/**
 * Подкомпонент core внутри компонента приложения (AppComponent.coreComponent()).
 */
@Subcomponent
interface CoreComponent : CoreApi
