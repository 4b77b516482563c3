package ru.obvera.document.presentation.view.widget

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.collect
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetBottomDocBinding
import ru.obvera.document.presentation.view.family.PreviousMarriagesFragment
import ru.obvera.document.presentation.viewModel.widget.DocumentBottomViewModel

class DocumentBottomWidget : BaseFragmentWidget<DocumentBottomViewModel, WidgetBottomDocBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_bottom_doc
    override val viewModelType = DocumentBottomViewModel::class.java
    override val viewBindingType = WidgetBottomDocBinding::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reInit(Bundle())
        // The listener is attached after reInit, so a click reaches a view model that has already
        // been reinitialised.
        binding.documentButton.setOnClickListener { onDocumentButtonClick() }
    }

    private fun onDocumentButtonClick() {
        // Проверяем, есть ли в активити экран предыдущих браков (документ открыт из него)
        val container = requireParentFragment().activity?.supportFragmentManager
            ?.findFragmentByTag(PreviousMarriagesFragment::class.java.name) != null
        // The flag is true only if the activity's fragment manager holds a fragment tagged with
        // the previous marriages screen's key (its class name). A null activity yields false.
        // requireParentFragment throws when there is no parent fragment.
        viewModel.setDocumentAdded(container)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // A null event, or a null contentIfNotHandled, shows nothing.
            viewModel.resultMessage.collect { oneEvent ->
                oneEvent?.contentIfNotHandled?.let {
                    viewModel.showMessage(it)
                }
            }
        }
    }
}
