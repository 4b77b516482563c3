/*
 * Hint dialog for tabbed hints, built on the shared hint dialog with HintTab items held in a
 * BasicHintList. It gives the base its view-model class and takes its dependencies from the
 * payment component.
 */
package ru.obvera.payment.presentation.view.dialogs

import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.gosuslugi_core.presentation.dialog.view.HintDialog
import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel
import ru.obvera.payment.di2.PaymentComponent

/**
 * Диалог для всплывающих подсказок.
 */
public class HintTabDialog : HintDialog<HintTab, BasicHintList<HintTab>, HintTabDialogViewModel>() {

    override fun getViewModelType(): Class<HintTabDialogViewModel> = HintTabDialogViewModel::class.java

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    public companion object {
        /**
         * Тэг данного диалогового окна.
         */
        public val tag: String = HintTabDialog::class.java.name
    }
}
