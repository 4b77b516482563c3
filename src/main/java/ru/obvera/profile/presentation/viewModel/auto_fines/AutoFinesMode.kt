package ru.obvera.profile.presentation.viewModel.auto_fines

/**
 * Способ доставки уведомлений о штрафах; [status] — значение, которое хранит и принимает сервер.
 */
enum class AutoFinesMode(val status: String) {
    ONLY_EMAIL("EMAIL"),
    EMAIL_AND_PAPER_MAIL("EMAIL_AND_PAPER"),
    ONLY_PAPER_MAIL("PAPER");

    companion object {
        fun fromString(value: String): AutoFinesMode? = values().firstOrNull { it.status == value }
    }
}
