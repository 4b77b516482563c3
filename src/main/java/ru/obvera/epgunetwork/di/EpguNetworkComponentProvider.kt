/*
 * Implemented by the application so other components can reach the shared network component.
 */
package ru.obvera.epgunetwork.di

interface EpguNetworkComponentProvider {
    fun provideEpguNetworkComponent(): EpguNetworkComponent
}
