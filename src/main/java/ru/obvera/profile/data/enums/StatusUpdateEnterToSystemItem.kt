package ru.obvera.profile.data.enums

/**
 * Статус обновления данных входа в систему
 */
internal enum class StatusUpdateEnterToSystemItem {
    /**Успешно*/
    SUCCESS,
    /**Ошибка, неверный пароль*/
    ERROR_WRONG_PASSWORD,
    /**Другая ошибка*/
    ERROR_OTHER
}
