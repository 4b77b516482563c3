package ru.obvera.profile.data.security

/**
 * Данные для смены контрольного вопроса
 *
 * @param question контрольный вопрос
 * @param answer ответ на контрольный вопрос
 * @param password пароль
 */
data class SecurityQuestion(
    val question: String,
    val answer: String,
    val password: String
)
