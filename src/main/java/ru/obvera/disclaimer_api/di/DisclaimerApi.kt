package ru.obvera.disclaimer_api.di

import ru.obvera.disclaimer_api.data.DisclaimerRepository

/**
 * What the disclaimer API gives the screens that show disclaimers.
 */
interface DisclaimerApi {
    fun disclaimerRepository(): DisclaimerRepository
}
