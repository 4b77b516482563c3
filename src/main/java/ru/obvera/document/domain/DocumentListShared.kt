package ru.obvera.document.domain

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.document.data.documents.DocumentItemWrapper
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentSetting

/**
 *  Обмен данными о документах и детях
 */
class DocumentListShared {

    /**
     * Справочник настроечной информации документов
     */
    val documentSettings = MutableStateFlow(emptyList<DocumentSetting>())

    /**
     * Поле данных о персональной информации активного профиля
     */
    val personalResponse = MutableStateFlow<PersonalResponse?>(null)

    /**
     * Список всех документов, загруженных для активного профиля
     */
    val documents = MutableStateFlow<MutableList<DocumentItemWrapper>?>(mutableListOf())

    /**
     * Список всех документов детей, загруженных для активного профиля
     */
    val childrenDocuments = MutableStateFlow<List<DocumentItemWrapper>?>(emptyList())
}
