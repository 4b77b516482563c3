package ru.obvera.document.presentation.data

import ru.obvera.document.data.CitizenshipItem

/** Список гражданств экрана выбора и название уже выбранного ([chosenText], null — не выбрано). */
data class CitizenshipUiData(val items: List<CitizenshipItem>, val chosenText: String?)
