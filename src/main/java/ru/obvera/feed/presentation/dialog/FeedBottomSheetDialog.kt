/*
 * Bottom sheet whose title, text and button label come from three flows of its view model, each
 * collected while the dialog is at least started. Tapping the button always dismisses the sheet.
 */
package ru.obvera.feed.presentation.dialog

import androidx.core.view.isVisible
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.feed.databinding.FeedBottomSheetBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.FeedBottomSheetViewModel

/**
 * Шторка с полным текстом (описание записи и т.п.): заголовок, текст и кнопка закрытия из аргументов.
 */
class FeedBottomSheetDialog : BaseBottomDialog<FeedBottomSheetViewModel, FeedBottomSheetBinding>() {

    override val viewModelType = FeedBottomSheetViewModel::class.java

    override val viewBindingType = FeedBottomSheetBinding::class.java

    override val viewBinding: FeedBottomSheetBinding
        get() = FeedBottomSheetBinding.inflate(layoutInflater)

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The base class's binding is cast to this dialog's binding type to reach its views.
        val sheet = binding as FeedBottomSheetBinding
        viewModel.titleFlow.collectOnLifecycleStarted(this) { title ->
            sheet.fbsTvTitle.text = title
            // The title view is hidden when no title is given.
            sheet.fbsTvTitle.isVisible = title != null
        }
        viewModel.descriptionFlow.collectOnLifecycleStarted(this) { sheet.fbsTvDescription.text = it }
        // A null button text leaves the label the layout already has.
        viewModel.buttonFlow.collectOnLifecycleStarted(this) { text -> text?.let { sheet.fbsBtnClose.text = it } }
        sheet.fbsBtnClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Tag to use when showing this dialog through a fragment manager.
         */
        const val TAG = "FeedBottomSheetDialog"
    }
}
