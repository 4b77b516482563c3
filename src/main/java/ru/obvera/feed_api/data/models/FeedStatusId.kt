/*
 * Pairs each application status with a fixed numeric id; ids after DRAFT differ from the ordinals.
 */
package ru.obvera.feed_api.data.models

/**
 * Список возможных статусов заявлений
 */
enum class FeedStatusId(val id: Int) {
    DRAFT(0),
    FINAL(3),
    WAITING_INFORMATION(14),
    NOT_USE_DRAFT(15),
    NORMAL_STATUS(17),
    FEED_STATUS_25(25),
    ORDER_IM_CHANGE(50)
}
