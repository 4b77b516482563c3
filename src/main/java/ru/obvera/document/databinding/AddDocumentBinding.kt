package ru.obvera.document.databinding

/** The add-document dialog's binding under the name the dialog uses (DataBinderMapperImpl builds it for dialog_add_document). */
typealias AddDocumentBinding = DialogAddDocumentBinding
