package ru.obvera.document.data

import ru.obvera.document_api.data.models.Citizenship

/**
 * Модель для хранения данных с экрана [ru.obvera.document.presentation.citizenship.CitizenshipFeature]
 * @property citizenship Поле для хранения данных из [ru.obvera.document_api.data.models.Citizenship]
 * @property firstLetter Поле с отображением первой буквы названия
 */
data class CitizenshipItem(val citizenship: Citizenship, val firstLetter: String?)
