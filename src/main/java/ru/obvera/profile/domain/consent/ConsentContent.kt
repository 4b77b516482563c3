package ru.obvera.profile.domain.consent

/**
 * Содержимое для взаимодействия с списоком согласий
 * */
sealed class ConsentContent {

    /**
     * Заголовок списка "Новые согласия"
     * */
    object NewConsentsHeaderItem : ConsentContent()

    /**
     * Новое согласие общего доступа
     * */
    data class NewGeneralConsentItem(
        override val id: Long?,
        val consent: ConsentData
    ) : ConsentContent(), ConsentContentItem

    /**
     * Новое согласие разового/ограниченного доступа
     * */
    data class NewNonGeneralConsentItem(
        override val id: Long?,
        val consent: ConsentData
    ) : ConsentContent(), ConsentContentItem

    /**
     * Заголовок списка ранее выданных соглашений
     * */
    data class ExistedConsentsHeaderItem(
        val isShowArchive: Boolean,
        val topPadding: Int? = null
    ) : ConsentContent()

    /**
     * Соглашение общего доступа, которое ранее подтвердил пользователь
     * */
    data class ExistedGeneralConsentItem(
        override val id: Long?,
        val consent: ConsentData
    ) : ConsentContent(), ConsentContentItem

    /**
     * Разовое/ограниченное соглашение, которое ранее подтвердил пользователь
     * */
    data class ExistedNonGeneralConsentItem(
        override val id: Long?,
        val consent: ConsentData
    ) : ConsentContent(), ConsentContentItem

    /**
     * Заглушка, на случай если у пользователя нет согласий
     * */
    object EmptyConsentItem : ConsentContent()

    /**
     * Элемент, содержащий в себе блок виджетов согласий
     * */
    data class ConsentPermissionBlock(val items: List<ConsentPermissionItem>) : ConsentContent()

    /**
     * Элемент для обновления данных по виджетам
     * */
    object UpdateWidget : ConsentContent()
}
