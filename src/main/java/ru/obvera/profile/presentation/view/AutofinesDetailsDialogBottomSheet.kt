/*
 * Bottom sheet dialog that shows the details of a fine. It supplies BaseBottomDialog with its
 * binding and view model classes and gets its dependencies from ProfileComponent. Once the view is
 * created, tapping consultantLinkView asks the view model to open a fixed legal document page.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.databinding.AutofinesDetailsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.AutofinesDetailsViewModel

/**
 * BottomSheetDialog для отображения данных по штрафу.
 */
class AutofinesDetailsDialogBottomSheet :
    BaseBottomDialog<AutofinesDetailsViewModel, AutofinesDetailsBinding>() {

    override val viewBindingType: Class<AutofinesDetailsBinding> get() = AutofinesDetailsBinding::class.java
    override val viewModelType: Class<AutofinesDetailsViewModel> get() = AutofinesDetailsViewModel::class.java
    override val viewBinding: AutofinesDetailsBinding
        get() = AutofinesDetailsBinding.inflate(layoutInflater)

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The method reference fits View.OnClickListener because openConsultantLink takes a single
        // View argument.
        binding.consultantLinkView.setOnClickListener(::openConsultantLink)
    }

    /**
     * Открытие документа в КонсультантПлюс.
     */
    private fun openConsultantLink(view: View) {
        // The address is fixed in code, so pointing to a different document means editing this
        // literal.
        viewModel.openUrl("https://www.consultant.ru/document/cons_doc_LAW_34661/b420b1c36efd04763a416603d5c5af2108ceea0a/#p14858")
    }

    /**
     * The companion object is empty, which still lets extension functions be declared on it.
     */
    companion object
}
