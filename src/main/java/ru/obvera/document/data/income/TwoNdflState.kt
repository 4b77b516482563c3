package ru.obvera.document.data.income

/*
    Состояние 2-НДФЛ сертификата
 */
enum class TwoNdflState {

    /** отсутствуют данные за прошлый год */
    LAST_YEAR_NOT_FOUND,

    /** Ошибка сервера */
    ERROR,

    /** данные имеются - иконка сертификата доступна */
    HAS_DATA,

    /** отсутствуют данные */
    EMPTY_DATA
}
