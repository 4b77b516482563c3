/*
 * Holds the birth certificate flow's shared state in state flows; the interface's clear() restores
 * these same starting values.
 */
package ru.obvera.document.domain

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType

class BirthCertContractImpl : BirthCertContract {

    /**
     * Must be assigned before its first read or it throws; clear() leaves it as set.
     */
    override lateinit var validationController: ValidationController
    override val documentType = MutableStateFlow<DocumentType?>(null)
    override val document = MutableStateFlow<Document?>(null)
    override val birthDate = MutableStateFlow<String?>("")
    override var documentGenerator: (() -> Document?)? = null
}
