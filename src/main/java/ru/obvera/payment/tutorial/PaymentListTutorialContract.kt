package ru.obvera.payment.tutorial

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.obvera.banner_api.data.models.BannerRestrictionStatus

/**
 * Подсказки обучения на экране оплат: виджет категорий сообщает о загрузке, а экран с вкладками
 * решает, когда показать первую и вторую подсказку.
 */
@Singleton
class PaymentListTutorialContract @Inject constructor() {
    private val categoriesEmptyFlow = MutableStateFlow(false)
    private val restrictionStatusState = MutableStateFlow(BannerRestrictionStatus.EMPTY)
    private val dataLoadedFlow = MutableStateFlow(false)
    private val tutorialShownFlow = MutableStateFlow(false)

    val bannerRestrictionFlow: MutableStateFlow<BannerRestrictionStatus> = restrictionStatusState
    val restrictionStatusFlow: Flow<BannerRestrictionStatus> = restrictionStatusState

    /** Первая подсказка: категории загружены и не пусты. */
    val hintFirstFlow: Flow<Boolean> = combine(dataLoadedFlow, categoriesEmptyFlow) { loaded, empty -> loaded && !empty }

    /** Вторая подсказка: первая уже показана. */
    val hintSecondFlow: Flow<Boolean> = tutorialShownFlow

    /** Обучение не показывают, пока не закончена первая подсказка. */
    val tutorialEnabledFlow: Flow<Boolean> = combine(tutorialShownFlow, categoriesEmptyFlow) { shown, empty -> !shown && !empty }

    fun categoriesEmpty(): MutableStateFlow<Boolean> = categoriesEmptyFlow
    fun restrictionStatus(): MutableStateFlow<BannerRestrictionStatus> = restrictionStatusState
    fun dataLoaded(): MutableStateFlow<Boolean> = dataLoadedFlow
    fun tutorialShown(): MutableStateFlow<Boolean> = tutorialShownFlow

    /** Вместо списка показана заглушка (пусто или ошибка): подсказки по категориям не показывают. */
    fun emptyStateShown(): MutableStateFlow<Boolean> = categoriesEmptyFlow
}
