package ru.obvera.document.domain

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType

interface BirthCertContract {

    /**
     * Поток данных выбранного типа документа в сценарии "подачи документа"
     */
    val documentType: MutableStateFlow<DocumentType?>

    /**
     * Поток данных обрабатываемого документа
     */
    val document: MutableStateFlow<Document?>

    /**
     * Поток данных поля birthDate (дата рождения) при сценарии "подача заявления"
     */
    val birthDate: MutableStateFlow<String?>

    /**
     * Контроллер валидации полей ввода
     */
    var validationController: ValidationController

    /**
     * Блок для генерации документа
     */
    var documentGenerator: (() -> Document?)?

    /**
     * Очистка всех данных
     */
    fun clear() {
        document.value = null
        documentType.value = null
        // Reset to an empty string, not null, which is the same value BirthCertContractImpl starts
        // with. validationController is left unchanged by clear().
        birthDate.value = ""
        documentGenerator = null
    }
}
