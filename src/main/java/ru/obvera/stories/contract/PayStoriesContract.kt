package ru.obvera.stories.contract

import kotlinx.coroutines.flow.StateFlow

/**
 * Что модулю сторис нужно от платежей: подключена ли оплата услуг (тогда — информер INFORMER).
 */
interface PayStoriesContract {
    fun payServicesUrl(): StateFlow<Boolean>
}
