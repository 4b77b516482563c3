/*
 * Hint dialog for HintTab entries; the inherited HintDialog does the work, and this class supplies
 * only its view model type and dependency injection.
 */
package ru.obvera.document.presentation.view.dialog

import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.dialog.HintTabDialogProfileViewModel
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.gosuslugi_core.presentation.dialog.view.HintDialog

class HintTabDialogProfile : HintDialog<HintTab, BasicHintList<HintTab>, HintTabDialogProfileViewModel>() {

    companion object {
        val tagName: String = HintTabDialogProfile::class.java.name
    }

    override fun getViewModelType(): Class<HintTabDialogProfileViewModel> = HintTabDialogProfileViewModel::class.java

    override fun inject() {
        // requireContext() throws unless the dialog is attached, so injection has to happen after
        // attachment.
        DocumentComponent.create(requireContext()).inject(this)
    }

}
