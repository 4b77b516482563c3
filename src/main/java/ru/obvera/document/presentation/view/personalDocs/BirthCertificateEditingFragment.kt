/*
 * Shows the birth certificate editing screen and swaps in an edit widget that matches the document
 * type the view model reports. observeViewModel collects the selected type, and for each value
 * showDocumentWidget builds a new widget, gives it flags in a Bundle and replaces the child
 * fragment in the container. The firstStart field is shared between those calls, so only the first
 * widget shown is told it is the first start. onPause hides the keyboard before the base pause
 * runs.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentBirthCertificateEdittingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.view.widget.BirthCertWidget
import ru.obvera.document.presentation.view.widget.FidBirthCertEditWidget
import ru.obvera.document.presentation.view.widget.OldBirthCertEditWidget
import ru.obvera.document.presentation.view.widget.RfBirthCertEditWidget
import ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateEditingViewModel
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.uicomponents.extensions.hideKeyboard

class BirthCertificateEditingFragment : BaseDocumentEditingFragment<BirthCertificateEditingViewModel, FragmentBirthCertificateEdittingBinding>() {

    override val viewBindingType: Class<FragmentBirthCertificateEdittingBinding> = FragmentBirthCertificateEdittingBinding::class.java

    override val viewModelType: Class<BirthCertificateEditingViewModel> = BirthCertificateEditingViewModel::class.java

    override fun inject() {
        // requireContext throws if the fragment is not attached, so this is only valid once it has
        // a context.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = R.layout.fragment_birth_certificate_editting

    override var viewModelBRVarId: Int = BR.viewModel

    override fun observeViewModel() {
        // The base observation is kept, and the type collector is added after it.
        super.observeViewModel()

        doInScopeRepeated {
            // Every collected type replaces the widget with a new instance, even when the type has
            // not changed.
            viewModel.getSelectedDocumentType().collect {
                showDocumentWidget(it)
            }
        }
    }

    /**
     * Starts true, and showDocumentWidget sets it to false after its first call. The first widget
     * gets isFirstStart true and later type switches get false.
     */
    private var firstStart = true

    private fun showDocumentWidget(docType: DocumentType) {

        val widget: BirthCertWidget<*, *> = when (docType) {
            DocumentType.RF_BRTH_CERT -> {
                RfBirthCertEditWidget()
            }
            DocumentType.OLD_BRTH_CERT -> {
                OldBirthCertEditWidget()
            }
            DocumentType.FID_BRTH_CERT -> {
                FidBirthCertEditWidget()
            }
            else -> {
                // Any other type falls back to the RF edit widget instead of failing.
                RfBirthCertEditWidget()
            }

        }
        val args = Bundle()
        // reinitVM is always true here. isFirstStart copies firstStart at call time: true on the
        // first emission, false on any later one.
        args.putBoolean("reinitVM", true)
        args.putBoolean("isFirstStart", firstStart)
        widget.arguments = args

        // replace drops whatever widget is in fbce_fl_container and tags the new one with its
        // class name. commit is asynchronous, so the swap happens after this method returns.
        childFragmentManager.beginTransaction()
                .replace(R.id.fbce_fl_container, widget as Fragment, widget.javaClass.name)
                .commit()
        // Cleared right after commit, so every later call passes false even if the first
        // transaction has not run yet.
        firstStart = false
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, so it does not stay open over the
        // next screen.
        activity?.hideKeyboard()
        super.onPause()
    }
}
