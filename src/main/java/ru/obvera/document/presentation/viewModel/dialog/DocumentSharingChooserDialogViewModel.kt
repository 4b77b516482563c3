/*
 * Sets the dialog title from the document type passed in the arguments.
 */
package ru.obvera.document.presentation.viewModel.dialog

import android.content.res.Resources
import android.os.Bundle

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.document_api.data.models.DocumentType

class DocumentSharingChooserDialogViewModel(
    private val resources: Provider<Resources>
) : BaseDialogViewModel() {

    val title = MutableStateFlow("")
    val visible = MutableStateFlow(false)

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Without a documentType argument the NONE title is used; an unknown name makes valueOf
        // throw.
        val typeString = args.getString("documentType", DocumentType.NONE.name)
        val type = DocumentType.valueOf(typeString)
        // Resources are taken from the provider on each reInit.
        title.value = resources.get().getString(type.titleResId)
    }
}
