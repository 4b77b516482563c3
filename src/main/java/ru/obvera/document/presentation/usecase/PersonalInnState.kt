package ru.obvera.document.presentation.usecase

/** Состояние ИНН пользователя на экране ИНН: проверен в ФНС, введён и не проверен, ещё не введён. */
enum class PersonalInnState {
    SUCCESSFULL,
    EDIT,
    ADD,
}
