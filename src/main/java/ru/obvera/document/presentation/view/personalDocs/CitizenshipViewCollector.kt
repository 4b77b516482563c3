/*
 * Applies each emitted Citizenship to the fragment: it shows the citizenship's name, chooses which
 * document radio buttons are visible and checked, and writes the matching DocumentType to the view
 * model.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.DocumentType

internal class CitizenshipViewCollector<T>(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val citizenship = value as Citizenship
        val isRussian = citizenship.code == "RUS"
        // Read before any radio state changes, so the user's international-passport choice
        // survives a citizenship update.
        val isForeign = fragment.binding.fpdnvRbInternationalPassport.isChecked
        fragment.binding.fpdnvCitizenship.tvValue.setText(citizenship.name)
        fragment.binding.fpdnvRbPassport.isVisible = isRussian
        fragment.binding.fpdnvRbPassport.isChecked = isRussian && !isForeign
        fragment.binding.fpdnvRbInternationalPassport.isVisible = isRussian
        fragment.binding.fpdnvClRootInternationalPassport.isVisible = isRussian
        fragment.binding.fpdnvRbForeignDoc.isVisible = !isRussian
        fragment.binding.fpdnvRbForeignDoc.isChecked = !isRussian

        // Example: code RUS with the international passport checked gives FRGN_PASS, RUS without
        // it gives RF_PASSPORT, and any other code gives FID_DOC.
        if (!isRussian) {
            fragment.viewModel.documentType.value = DocumentType.FID_DOC
        } else {
            fragment.viewModel.documentType.value = if (isForeign) DocumentType.FRGN_PASS else DocumentType.RF_PASSPORT
        }
    }
}
