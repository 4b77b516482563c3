/*
 * Bottom sheet telling the user that the ЕГЭ result was not found, with two ways out. The search
 * button runs the caller's onSearchClick and then closes through the view model. The clickable
 * text in the second description confirms through the view model and then closes. The callback
 * exists only as a constructor argument, which is why onCreate dismisses a re-created sheet.
 */
package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.DialogEgeResultNotFoundBinding
import ru.obvera.document.presentation.viewModel.education.EgeResultNotFoundViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Bottom sheet с оповещением, если результат ЕГЭ не найден.
 */
class EgeResultNotFoundBottomSheet(
    private val onSearchClick: () -> Unit = {}
) : BaseBottomDialog<EgeResultNotFoundViewModel, DialogEgeResultNotFoundBinding>() {

    override val viewBindingType = DialogEgeResultNotFoundBinding::class.java
    override val viewModelType = EgeResultNotFoundViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    // A getter, so each read inflates a new binding rather than returning a stored one.
    override val viewBinding: DialogEgeResultNotFoundBinding
        get() = DialogEgeResultNotFoundBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSearchClick is not saved, so a sheet the fragment manager re-creates (after rotation or
        // process restore) has lost it and is closed rather than shown with a search that does
        // nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnSearch.setOnClickListener {
                // The caller's callback runs before the view model is asked to close.
                onSearchClick()
                viewModel.close()
            }
            ernfbsTvDescription2.setClickableText(
                getString(DocumentResources.StringResources.education_ege_not_found_dialog_description2),
                object : DialogActionListener {
                    // Both the clicked span's id and its text are ignored, so any click on the
                    // clickable text confirms and then closes.
                    override fun onDialogAction(id: Int, textValue: String) {
                        viewModel.onConfirm()
                        viewModel.close()
                    }
                }
            )
        }
    }

    companion object {
        /**
         * getTag returns this fixed string, which is the same for every instance.
         */
        private const val TAG = "EgeRusultNotFoundBottomSheet"
        fun getTag(): String = TAG
    }
}
