package ru.obvera.profile.domain.consent

import ru.obvera.core.utils.text.LocalizedText

/**
 * Элементы содержимого экрана "Детали согласия"
 */
sealed class ConsentDetailsContent {
    /**
     * Заголовок согласия
     */
    data class ConsentDetailsHeaderItem(
        val title: LocalizedText,
        val subTitle: LocalizedText,
    ): ConsentDetailsContent()

    /**
     * Заголовок группы согласий
     */
    data class GroupConsentDetailsHeaderItem(
        val title: LocalizedText,
        val topMarginInDp: Int,
    ): ConsentDetailsContent()

    /**
     * Дополнительная информация о согласии
     */
    data class AdditionalInfoItem(
        val additionalInfo: ConsentAdditionalInfo?
    ): ConsentDetailsContent()

    /**
     * Цели работы с согласиями
     */
    data class ConsentGoalsItem(
        val action: LocalizedText
    ): ConsentDetailsContent()

    /**
     * Внутренняя информация согласия
     */
    data class ConsentTextItem(
        val text: LocalizedText
    ): ConsentDetailsContent()

    /**
     * Наименование разрешившей стороны
     */
    data class OrganizationConsentItem(
        val orgName: String
    ): ConsentDetailsContent()

    /**
     * Список персональных данных, включенных в согласие
     */
    data class PersonalDataConsentItem(val items: List<String>?): ConsentDetailsContent()

    /**
     * Согласие включает в себя данные, ранее авторизованные
     */
    data class CheckPersonalDataListItem(
        val data: List<ConsentCheckData>,
        var isError: Boolean = false
    ): ConsentDetailsContent()

}
