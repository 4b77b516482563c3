/*
 * A dialog view model whose only action passes a URL to the FAQ coordinator's openLink.
 */
package ru.obvera.faq.presentation.viewmodel

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.faq.coordinator.FaqCoordinator

class FaqCommunicationMethodsBottomSheetDialogViewModel(
    val faqCoordinator: FaqCoordinator
) : BaseDialogViewModel() {

    fun openLink(url: String){
        faqCoordinator.openLink(url)
    }

}
