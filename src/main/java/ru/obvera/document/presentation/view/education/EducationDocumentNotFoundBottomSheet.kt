/*
 * Shows the sheet for education information that was not found, with two exits. The search button
 * runs the caller's onSearchClick and then closes through the view model. The clickable part of
 * the second description line instead calls the view model's onConfirm and then closes. The
 * binding, the view model type and the injection come from the overrides below, which
 * BaseBottomDialog relies on.
 */
package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.R
import ru.obvera.document.databinding.EducationDocumentNotFoundBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.education.EducationDocumentNotFoundViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Диалог «Информация об образовании не найдена».
 *
 * @param onSearchClick Колбек для открытия экрана поиска
 */
class EducationDocumentNotFoundBottomSheet(
    private val onSearchClick: () -> Unit = {}
) : BaseBottomDialog<EducationDocumentNotFoundViewModel, EducationDocumentNotFoundBinding>() {

    // TAG stays private; getTag returns the same fixed string on each call.
    companion object {
        private val TAG = "EducationDocumentNotFoundBottomSheet"

        fun getTag() = TAG
    }

    override val viewBindingType: Class<EducationDocumentNotFoundBinding>
        get() = EducationDocumentNotFoundBinding::class.java

    override val viewModelType: Class<EducationDocumentNotFoundViewModel>
        get() = EducationDocumentNotFoundViewModel::class.java


    // A getter with no backing field: each read inflates a new binding from layoutInflater.
    override val viewBinding: EducationDocumentNotFoundBinding
        get() = EducationDocumentNotFoundBinding.inflate(layoutInflater)

    // requireContext throws if the sheet is not attached, so this only works once a context
    // exists.
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSearchClick is not saved, so a sheet the fragment manager re-creates (after rotation or
        // process restore) has lost it and is closed rather than shown with a search that does
        // nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The caller's callback runs first, and then the view model closes the sheet.
        binding.btnSearch.setOnClickListener {
            onSearchClick.invoke()
            viewModel.close()
        }

        val description2 = binding.bsednfTvDescription2
        // The listener ignores id and textValue, so every clickable part of the text leads to
        // onConfirm followed by close.
        description2.setClickableText(
            getString(R.string.education_education_document_not_found_dialog_description2),
            object : DialogActionListener {
                override fun onDialogAction(id: Int, textValue: String) {
                    viewModel.onConfirm()
                    viewModel.close()
                }
            })
    }
}
