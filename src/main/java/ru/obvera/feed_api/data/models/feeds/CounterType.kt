package ru.obvera.feed_api.data.models.feeds

/**
 * Тип счетчика
 */
enum class CounterType(val counterTypeName: String) {
    /**
     * Новые
     */
    NEW("Новые (Непрочитанные)"),

    /**
     * Все
     */
    ALL("Все"),

    /**
     * Все, версия 2
     */
    ALL_V2("Все v.2"),

    /**
     * Заявления на оплату
     */
    PAYMENT("Оплата"),

    /**
     * Заявления
     */
    ORDER("Заявления"),

    /**
     * Запись на прием
     */
    EQUEUE("Запись на приём"),

    /**
     * Заявления через ГЕПС
     */
    GEPS("Почта"),

    /**
     * Системные
     */
    SYSTEM("Системные"),

    /**
     * Документы
     */
    ACCOUNT("Документы"),

    /**
     * Биометрия
     */
    BIOMETRICS("Биометрия"),

    /**
     * Профиль
     */
    PROFILE("Профиль"),

    /**
     * Черновики
     */
    DRAFT("Черновик"),

    /**
     * Закрытые заявки
     */
    ARCHIVE("Архив"),

    /**
     * Интеграционный модуль
     */
    IM("Интеграционный модуль"),

    /**
     * Черновик по досудебному обжалованию
     */
    KND_APPEAL_DRAFT("Черновик по досудебному обжалованию КНД"),

    /**
     * Обращение по заявлению
     */
    APPEAL("Обращение по заявлению"),

    /**
     * Обжалование по заявлению
     */
    CLAIM("Обжалование по заявлению"),

    /**
     * Составное заявление
     */
    COMPLEX_ORDER("Составное заявление"),

    /**
     * Согласия
     */
    SIGN("Согласия"),

    /**
     * Уведомление
     */
    PARTNERS("Уведомление"),

    /**
     * Досудебное обжалование
     */
    KND_APPEAL("Досудебное обжалование КНД"),

    /**
     * Документы несовершеннолетнего
     */
    ACCOUNT_CHILD("Документы детей"),

    /**
     * Связанные аккаунты
     */
    LINKED_ACCOUNT("Связанный аккаунт"),
    /**
     * Отзыв
     */
    FEEDBACK("Отзыв"),
    /**
     * Тип аккаунта
     */
    ESIGNATURE("Тип аккаунта"),
    /**
     * Событие по выборам
     */
    ELECTION_INFO("Событие по выбору"),
    /**
     * Закрытие юр. лица
     */
    ORGANIZATION("Событие по закрытию ЮЛ"),
    /**
     * События по закрытию ИП
     */
    BUSINESSMAN("Событие по закрытию ИП"),
    /**
     * События по полученным мерам соц поддержки
     */
    PAYMENTS_EGISSO("Полученные меры соц поддержки"),
    /**
     * События по обучению
     */
    UNIVERSITY_ENTRANCE("События по обучению"),
    /**
     * События с параметром fakeorder:true
     */
    FAKEORDER("События c параметром fakeorder:true");

    /**
     * The groups overlap: DOCUMENT_COUNTERS and PROFILE_COUNTERS together equal
     * PERSONAL_DATA_COUNTERS minus PAYMENTS_EGISSO. Adding a personal-data type may therefore mean
     * editing more than one list.
     */
    companion object {
        //Заявления
        val ORDER_COUNTERS = listOf(
            ORDER,
            APPEAL,
            CLAIM,
            COMPLEX_ORDER,
            KND_APPEAL,
            FAKEORDER
        )

        //Оплаты
        val PAYMENT_COUNTERS = listOf(PAYMENT)

        //Заявления через ГЕПС
        val GEPS_COUNTERS = listOf(GEPS)

        //Согласия
        val SIGN_COUNTERS = listOf(SIGN)

        //Профиль, документы, связанные аккаунты
        val PERSONAL_DATA_COUNTERS = listOf(ACCOUNT, ACCOUNT_CHILD, LINKED_ACCOUNT, PAYMENTS_EGISSO, PROFILE, BIOMETRICS, ESIGNATURE)

        //Запись на прием
        val EQUEUE_COUNTERS = listOf(EQUEUE)

        //Отзывы
        val FEEDBACK_COUNTERS = listOf(FEEDBACK)

        /**
         * Flattened in the listed order into 21 distinct types, since no listed group shares a
         * member. NEW, ALL, ALL_V2, SYSTEM, DRAFT, KND_APPEAL_DRAFT, ARCHIVE, IM, PARTNERS and
         * UNIVERSITY_ENTRANCE are left out. A new type appears here only if it is added to one of
         * these groups.
         */
        val ALL_COUNTERS = listOf(
            ORDER_COUNTERS,
            EQUEUE_COUNTERS,
            GEPS_COUNTERS,
            listOf(ELECTION_INFO),
            listOf(ORGANIZATION),
            listOf(BUSINESSMAN),
            PERSONAL_DATA_COUNTERS,
            FEEDBACK_COUNTERS,
            PAYMENT_COUNTERS,
            SIGN_COUNTERS,
        ).flatten()

        //Черновики
        val DRAFT_COUNTERS = listOf(DRAFT, KND_APPEAL_DRAFT)

        //Документы
        val DOCUMENT_COUNTERS = listOf(ACCOUNT, ACCOUNT_CHILD, LINKED_ACCOUNT)

        //Профиль
        val PROFILE_COUNTERS = listOf(PROFILE, BIOMETRICS, ESIGNATURE)
    }


}
