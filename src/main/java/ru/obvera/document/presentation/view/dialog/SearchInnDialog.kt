/*
 * Bottom dialog for finding an INN, drawn from the dialog_search_inn layout with its view model
 * bound to the viewModel variable. The close button runs onCloseAction and then asks the view
 * model to close, and the dialog dismisses itself whenever it stops.
 */
package ru.obvera.document.presentation.view.dialog

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.DialogSearchInnBinding as SearchInnBinding
import ru.obvera.document.presentation.viewModel.dialog.SearchInnDialogViewModel

/**
 * Диалог для нахождения значения ИНН
 */
class SearchInnDialog :
    BaseBottomDialog<SearchInnDialogViewModel, SearchInnBinding>() {

    override val viewModelType: Class<SearchInnDialogViewModel> = SearchInnDialogViewModel::class.java
    override val viewBindingType: Class<SearchInnBinding>
        get() = SearchInnBinding::class.java

    override var layoutResId: Int = R.layout.dialog_search_inn
    override var viewModelBRVarId: Int = BR.viewModel

    companion object {
        private val className = SearchInnDialog::class.java.name
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCloseAction runs before viewModel.close().
        binding.btnClose.setOnClickListener {
            onCloseAction.invoke()
            viewModel.close()
        }
    }

    override fun onStop() {
        super.onStop()
        // The loss-tolerant dismiss is used because the dialog closes after super.onStop, when
        // fragment state may already be saved.
        dismissAllowingStateLoss()
    }

    /**
     * Starts as an empty lambda, so invoking it does nothing.
     */
    private var onCloseAction: () -> Unit = { }
}
