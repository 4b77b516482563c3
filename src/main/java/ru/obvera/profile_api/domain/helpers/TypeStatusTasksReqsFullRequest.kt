package ru.obvera.profile_api.domain.helpers

/**
 * Each task status maps to a distinct single-letter code in valueStatus.
 */
internal enum class TypeStatusTasksReqsFullRequest(val valueStatus: String) {
    SEND_REQUEST_PROCESSOR_TASK("P"), // Задача стала отправлена в очередь и ожидает когда будет запущена в работу
    CANCEL_TASK("C"),
    SUCCESS_TASK("S"), // Закончена успешным завершением
    WAIT_ANOTHER_TASK("I"),
    FAILED_TASK("F"), // Завершение с ошибкой
    WAIT_ACTION_USER("W") // Необходимо действие от пользователя
}
