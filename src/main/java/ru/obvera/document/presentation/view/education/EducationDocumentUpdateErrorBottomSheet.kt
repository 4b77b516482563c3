package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.databinding.EducationDocumentUpdateErrorBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.education.EducationDocumentUpdateErrorViewModel

/**
 * Диалог «Ошибка получения данных»
 *
 * @param onSearchClick Колбек для открытия экрана поиска
 */
class EducationDocumentUpdateErrorBottomSheet(
    private val onSearchClick: () -> Unit = {}
) : BaseBottomDialog<EducationDocumentUpdateErrorViewModel, EducationDocumentUpdateErrorBinding>() {

    /**
     * A fixed string, the same for every instance of this sheet, so callers can look the sheet up
     * by it.
     */
    companion object {
        private val TAG = "EducationDocumentUpdateErrorBottomSheet"

        fun getTag() = TAG
    }

    override val viewBindingType: Class<EducationDocumentUpdateErrorBinding>
        get() = EducationDocumentUpdateErrorBinding::class.java

    override val viewModelType: Class<EducationDocumentUpdateErrorViewModel>
        get() = EducationDocumentUpdateErrorViewModel::class.java


    override val viewBinding: EducationDocumentUpdateErrorBinding
        get() = EducationDocumentUpdateErrorBinding.inflate(layoutInflater)

    /**
     * requireContext throws unless the sheet is attached, so injection can only run after
     * attachment.
     */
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

        // Search is the sheet's only action. The caller's callback runs first, then the view model
        // closes the sheet.
        binding.btnSearch.setOnClickListener {
            onSearchClick.invoke()
            viewModel.close()
        }
    }
}
