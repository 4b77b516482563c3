/*
 * Applies each emitted document type to the fragment's document radio buttons. DocumentTypeBlock
 * passes an instance to Flow.collect, so emit runs for every value while that collection lasts.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document_api.data.models.DocumentType

/**
 * Обработчик типа документа.
 *
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal class DocumentTypeEmitter(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<DocumentType?> {

    /**
     * Обработка типа документа.
     *
     * @param value тип документа
     */
    override suspend fun emit(value: DocumentType?) {
        // A null type is ignored, and the current selection stays as it is.
        value ?: return
        when (value) {
            DocumentType.RF_PASSPORT -> {
                fragment.binding.fpdnvRbPassport.isChecked = true
            }
            DocumentType.FRGN_PASS -> {
                // Both buttons are set, so a passport choice checked by an earlier RF_PASSPORT
                // value is cleared.
                fragment.binding.fpdnvRbPassport.isChecked = false
                fragment.binding.fpdnvRbInternationalPassport.isChecked = true
            }
            // Only the foreign-document option stays visible, and no branch here makes the
            // passport buttons VISIBLE again.
            DocumentType.FID_DOC -> {
                fragment.binding.fpdnvRbPassport.isChecked = false
                fragment.binding.fpdnvRbInternationalPassport.isChecked = false
                fragment.binding.fpdnvRbPassport.visibility = View.GONE
                fragment.binding.fpdnvRbInternationalPassport.visibility = View.GONE
                fragment.binding.fpdnvRbForeignDoc.visibility = View.VISIBLE
                fragment.binding.fpdnvRbForeignDoc.isChecked = true
            }
            else -> Unit
        }
    }
}
