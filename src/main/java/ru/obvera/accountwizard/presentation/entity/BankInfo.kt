package ru.obvera.accountwizard.presentation.entity

/**
 * Банк, через который можно подтвердить учётную запись: [url] — его страница входа.
 */
data class BankInfo(
    val id: String,
    val name: String,
    val iconUrl: String? = null,
    val url: String,
)
