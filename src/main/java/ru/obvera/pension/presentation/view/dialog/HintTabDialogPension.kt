/*
 * A tabbed hint dialog for the pension module, built on the generic HintDialog. getViewModelType
 * hands the base class the pension view model type, and inject wires up dependencies through
 * PensionComponent.
 */
package ru.obvera.pension.presentation.view.dialog

import android.content.Context
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.gosuslugi_core.presentation.dialog.view.HintDialog
import ru.obvera.pension.di.PensionComponent
import ru.obvera.pension.presentation.viewmodel.dialog.HintTabDialogPensionViewModel

class HintTabDialogPension: HintDialog<HintTab, BasicHintList<HintTab>, HintTabDialogPensionViewModel>() {

    private val viewModelClass: Class<HintTabDialogPensionViewModel> = HintTabDialogPensionViewModel::class.java
    override fun getViewModelType(): Class<HintTabDialogPensionViewModel> = viewModelClass

    /**
     * Builds a new PensionComponent from the dialog's context on every call, so the dialog must
     * already have a context when this runs.
     */
    override fun inject() = PensionComponent.create(requireContext()).inject(this)

    companion object {

        // Computed once, so every instance shares this tag: the fully qualified class name.
        private val className: String = HintTabDialogPension::class.java.name

        fun getTag() = className

    }
}
