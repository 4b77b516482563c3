package ru.obvera.feed.data.useCaseParams

/** Удаление фида по его внешнему идентификатору [extId]. */
data class DeleteFeedParams(val extId: Long)
