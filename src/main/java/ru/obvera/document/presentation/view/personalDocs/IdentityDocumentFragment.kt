/*
 * Edit screen for an identity document whose form changes with the document type. It watches the
 * type in identityContract and swaps in a matching edit widget as a child fragment. It also masks
 * the SNILS field and opens a SNILS hint dialog when the form model signals a request.
 * documentType and isFirstStart carry state between type emissions, so the first widget is shown
 * without asking the view model to update the document.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentIdentityDocumentBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.view.widget.FidEditWidget
import ru.obvera.document.presentation.view.widget.FrgnEditWidget
import ru.obvera.document.presentation.view.widget.ImmigrantEditWidget
import ru.obvera.document.presentation.view.widget.PassportEditWidget
import ru.obvera.document.presentation.view.widget.RefugeEditWidget
import ru.obvera.document.presentation.view.widget.ResidenceEditWidget
import ru.obvera.document.presentation.viewModel.personalDocs.IdentityDocumentViewModel
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.uicomponents.extensions.hideKeyboard

class IdentityDocumentFragment :
    BaseDocumentEditingFragment<IdentityDocumentViewModel, FragmentIdentityDocumentBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_identity_document
    override val viewModelType: Class<IdentityDocumentViewModel> = IdentityDocumentViewModel::class.java
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Last type handed to replaceWidget; it stays null until the first non-null emission.
     */
    private var documentType: DocumentType? = null
    /**
     * True until the first widget is committed; it is read both for the widget arguments and to
     * skip updateDocument.
     */
    private var isFirstStart = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mask gives three groups of three digits and a final pair, so 12345678901 shows as
        // "123-456-789 01".
        MaskedTextChangedListener.installOn(
            binding.fidIncSnils.vsTietSnils,
            "[000]-[000]-[000] [00]"
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //текущий документ
        doInScopeRepeated {
            viewModel.identityContract.documentType.collect { type ->
                type?.let {
                    // Null types and a repeat of the current type are ignored, so getting the same
                    // value again does not rebuild the child widget.
                    if (it != documentType) {
                        replaceWidget(it)
                    }
                }
            }
        }

        //событие запроса хинта
        doInScopeRepeated {
            viewModel.documentFormModel.resultFlow.collect { event ->
                if(event.contentIfNotHandled == true){
                    showSnilsHint()
                }
            }
        }
    }

    override fun onPause() {
        activity?.hideKeyboard()
        super.onPause()
    }

    /**
     * Заменяем форму редактирования документа в зависимости от типа документа
     */
    private fun replaceWidget(type: DocumentType) {
        documentType = type
        // Any type not listed here falls back to PassportEditWidget.
        val widget = when (type) {
            DocumentType.RFG_CERT -> RefugeEditWidget()
            DocumentType.FRGN_PASS -> FrgnEditWidget()
            DocumentType.FID_DOC -> FidEditWidget()
            DocumentType.RSDNC_PERMIT -> ResidenceEditWidget()
            DocumentType.CERT_REG_IMM -> ImmigrantEditWidget()
            else -> PassportEditWidget()
        }
        // isFirstStart is read here before it is cleared at the end, so within one fragment
        // instance only the first widget gets true.
        widget.arguments = Bundle().apply {
            putBoolean("reinitVM", true)
            putBoolean("isFirstStart", isFirstStart)
        }

        //при первом старте документ не обновляем
        if (!isFirstStart) {
            viewModel.identityContract.updateDocument(type)
        }
        // replace removes whatever widget sits in fid_fl_container and tags the new one
        // "identity".
        childFragmentManager.beginTransaction()
            .replace(DocumentResources.IdResources.fid_fl_container, widget, "identity")
            .commit()
        isFirstStart = false
    }

    /**
     * показываем подсказку по СНИЛС
     */
    private fun showSnilsHint() {
        val dialog = HintTabDialogProfile()
        val hintResId = DocumentResources.LayoutIds.item_hint_profile
        with(dialog) {
            // The hint list holds one tab with index 0, whose title and message come from string
            // resources. The item_hint_profile layout id is passed as position, and the dialog is
            // shown on the child fragment manager under tagName.
            withHint(
                hint = BasicHintList(
                    listOf(
                        HintTab(
                            0,
                            title = this@IdentityDocumentFragment.resources.getString(DocumentResources.StringResources.snils_hint_dialog_title),
                            message = this@IdentityDocumentFragment.resources.getString(DocumentResources.StringResources.snils_hint_dialog_descr),
                        )
                    )
                ),
                position = hintResId
            ).show(this@IdentityDocumentFragment.childFragmentManager, HintTabDialogProfile.tagName)
        }
    }

    override val viewBindingType: Class<FragmentIdentityDocumentBinding> = FragmentIdentityDocumentBinding::class.java

    override fun inject() {
        DocumentComponent[requireContext()].inject(this)
    }

    companion object
}
