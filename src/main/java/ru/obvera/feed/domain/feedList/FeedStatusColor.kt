package ru.obvera.feed.domain.feedList

import ru.obvera.feed.R

/**
 * Цвет иконки статуса.
 *
 * @param color цвет иконки статуса
 * @param serverValues статусы с сервера
 */
enum class FeedStatusColor(val color: Int, val serverValues: List<String>) {
    GREEN(R.color.green_success, listOf("executed", "doc_done", "done", "create")),
    YELLOW(R.color.yellow, emptyList()),
    RED(R.color.red_destructive,
        listOf("reject",
            "doc_reject",
            "org_reject",
            "warn",
            "REQUEST_ERROR",
            "SIGN_REJECT",
            "EXPIRED"));

    companion object {
        /**
         * Matching ignores case, so "DONE" and "done" both give GREEN; constants are checked in
         * declaration order and the first match wins.
         */
        fun fromServerStatus(serverStatus: String): FeedStatusColor {
            for (feedStatusColor in values()) {
                for (value in feedStatusColor.serverValues) {
                    if (value.lowercase() == serverStatus.lowercase()) {
                        return feedStatusColor
                    }
                }
            }
            // вернуть такой по дефолту, в случае, если для какого-то кейса не указан
            return YELLOW
        }
    }
}
