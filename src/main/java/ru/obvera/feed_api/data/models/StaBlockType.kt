package ru.obvera.feed_api.data.models

/**
 * Типы блоков для СТА
 * @param QUIZ Усложненная авторизация
 * @param EDIT_ORDER Возможность редактировать заявление в статусе "Требуемые исправления"
 * @param CHECK_QUEUE Проверка очереди на перерыв
 * @param USE_AS_DRAFT Доступность опции "Дублировать как новое заявление"
 * @param CONTINUE_DRAFT Доступность опции "Продолжить заполнение" черновика
 * @param CONTINUE_FILL Доступность опции "Продолжить заполнение" неотправленного заявления
 */
enum class StaBlockType {
    /**
     * Entries carry no data; renaming or reordering one changes its name or ordinal wherever those
     * are used.
     */
    QUIZ,
    EDIT_ORDER,
    CHECK_QUEUE,
    USE_AS_DRAFT,
    CONTINUE_DRAFT,
    CONTINUE_FILL
}
