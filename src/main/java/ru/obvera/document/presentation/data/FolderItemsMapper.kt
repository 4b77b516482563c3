package ru.obvera.document.presentation.data

import ru.obvera.document.data.EducationDocDetailsItem
import ru.obvera.document_api.data.models.education.EducDocument
import ru.obvera.document_api.presentation.data.DocumentFolderWithBitmaps
import ru.obvera.document_api.presentation.data.DocumentSingleWithBitmap

/** A row of a QR folder's list: one of its documents; the [isSelected] one shows its code and details button. */
data class FolderItem(val document: DocumentSingleWithBitmap, val isSelected: Boolean)

/** The rows of a QR folder: its documents in order, the one at the selected index chosen. */
object FolderItemsMapper {
    fun map(folder: DocumentFolderWithBitmaps, selectedIndex: Int): List<FolderItem> =
        folder.documents.mapIndexed { index, document -> FolderItem(document, index == selectedIndex) }

    /** Документ об образовании строкой списка и экрана документа. */
    fun map(document: EducDocument) = EducationDocDetailsItem(
        eduLevel = document.eduLevel ?: 0, fullName = document.fullOrgName.orEmpty(), shortName = document.shortOrgName.orEmpty(),
        serie = document.serie.orEmpty(), number = document.number.orEmpty(), startYear = document.yearStart,
        finishYear = document.yearFinish, issueDate = document.documentIssueDate, registerDocumentNumber = document.registerDocumentNumber,
        eduName = document.nameEdu, specialty = document.specialty
    )
}
