/*
 * Screen for editing a child's record. When the view is created, it puts a digit mask on the SNILS
 * field and wires the INN hint button. It then collects three view model flows. Each non-null
 * birth certificate type swaps a matching editing widget into the container as a child fragment.
 * Any change in patronymic validity hides that field's error. A true result from the personal
 * documents helper opens the SNILS hint dialog. Both hint dialogs use the same dialog class on the
 * child fragment manager under one tag, and differ only in text and item layout.
 */
package ru.obvera.document.presentation.view.family

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentChildEditingBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.view.widget.FidBirthCertEditWidget
import ru.obvera.document.presentation.view.widget.OldBirthCertEditWidget
import ru.obvera.document.presentation.view.widget.RfBirthCertEditWidget
import ru.obvera.document.presentation.viewModel.family.ChildEditingViewModel
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.uicomponents.extensions.hideKeyboard

class ChildEditingFragment :
    BaseDocumentEditingFragment<ChildEditingViewModel, FragmentChildEditingBinding>() {

    override var layoutResID: Int? = R.layout.fragment_child_editing
    override var viewModelBRVarId: Int = BR.viewModel
    override val viewModelType = ChildEditingViewModel::class.java
    override val viewBindingType = FragmentChildEditingBinding::class.java

    override fun inject() {
        // Builds the document component from the context and injects this fragment; requireContext
        // throws if the fragment is not attached.
        requireContext().let { DocumentComponent.create(it).inject(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mask splits the typed digits into groups of three, three, three and two, so eleven
        // digits fill it: 12345678901 shows as 123-456-789 01.
        MaskedTextChangedListener.installOn(
            binding.fceIncSnils.vsTietSnils,
            "[000]-[000]-[000] [00]"
        )
        binding.innHintButton.setOnClickListener { showInnHintDialog() }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            viewModel.birthCertContract.documentType.collect {
                // A null type is skipped, so the container keeps whatever widget it already holds.
                it?.let { type -> showBirthCertificate(type) }

            }
        }
        doInScopeRepeated {
            viewModel.patronymicField.isValid.collect {
                // Every emission, valid or not, sets errorVisible to false, so the error stays
                // hidden until other code sets it back to true.
                viewModel.patronymicField.errorVisible.value = false
            }
        }

        doInScopeRepeated {
            viewModel.personalDocsHelper.resultFlow.collect {
                // content is compared with true, so a null or false result shows nothing.
                if (it.content == true) showSnilsHint()
            }
        }
    }

    private fun showSnilsHint() {
        // The hint carries a title and a description and is drawn with item_hint_profile.
        HintTabDialogProfile()
            .withHint(
                BasicHintList(
                    arrayOf(
                        HintTab(
                            0,
                            title = resources.getString(R.string.snils_hint_dialog_title),
                            message = resources.getString(R.string.snils_hint_dialog_descr)
                        )
                    ).toList()
                ), R.layout.item_hint_profile
            ).show(this.childFragmentManager, HintTabDialogProfile.tagName)
    }

    private fun showInnHintDialog() {
        // Unlike the SNILS hint, this one has only a title and uses the item_hint_profile_inn
        // layout.
        HintTabDialogProfile()
            .withHint(
                BasicHintList(
                    arrayOf(
                        HintTab(
                            0,
                            title = resources.getString(R.string.inn_hint_content)
                        )
                    ).toList()
                ), R.layout.item_hint_profile_inn
            )
            .show(this.childFragmentManager, HintTabDialogProfile.tagName)
    }

    private fun showBirthCertificate(type: DocumentType) {
        // Any type other than the three listed falls back to the RF widget, so a widget is always
        // shown.
        val fragment = when (type) {
            DocumentType.RF_BRTH_CERT -> RfBirthCertEditWidget()
            DocumentType.OLD_BRTH_CERT -> OldBirthCertEditWidget()
            DocumentType.FID_BRTH_CERT -> FidBirthCertEditWidget()
            else -> RfBirthCertEditWidget()
        }
        // Every new widget gets the reinitVM flag set to true in its arguments.
        fragment.arguments = Bundle().also { it.putBoolean("reinitVM", true) }

        // replace removes the previous widget in the container, so only the widget for the latest
        // type stays; its tag is the widget's class name, and commit runs the transaction
        // asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.fce_fl_container, fragment, fragment.javaClass.name)
            .commit()
    }

    override fun onPause() {
        // activity is null when the fragment is detached, and then no keyboard is hidden; this
        // runs before the base pause logic.
        activity?.hideKeyboard()
        super.onPause()
    }
}
