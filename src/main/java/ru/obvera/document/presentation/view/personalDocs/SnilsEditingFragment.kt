/*
 * Screen for editing a SNILS number: it binds its layout and view model, and masks the input field
 * as the user types. Pressing the keyboard's Done action hides the keyboard and asks the view
 * model to save. The view model's helper flow opens a one-tab hint dialog when it emits true
 * content, and the keyboard is also hidden whenever the screen pauses.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.FragmentSnilsEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingViewModel
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.uicomponents.extensions.hideKeyboard

class SnilsEditingFragment :
    BaseDocumentEditingFragment<SnilsEditingViewModel, FragmentSnilsEditingBinding>() {
    override var layoutResID: Int? = R.layout.fragment_snils_editing
    override val viewModelType = SnilsEditingViewModel::class.java
    override var viewModelBRVarId = BR.viewModel
    override val viewBindingType: Class<FragmentSnilsEditingBinding> = FragmentSnilsEditingBinding::class.java

    /**
     * Builds a single-tab hint from string resources and shows it through the child fragment
     * manager, so the dialog belongs to this fragment.
     */
    private fun openHintDialog() {
        HintTabDialogProfile()
            .withHint(
                BasicHintList(
                    listOf(
                        HintTab(
                            0,
                            title = getString(R.string.snils_hint_dialog_title),
                            message = getString(R.string.snils_hint_dialog_descr)
                        )
                    )
                ), R.layout.item_hint_profile
            )
            .show(childFragmentManager, HintTabDialogProfile.tagName)
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fseIncSnils.vsTietSnils.setOnEditorActionListener(listener)
        // The mask groups digits as three-three-three then two, so typing 12345678901 displays as
        // 123-456-789 01.
        MaskedTextChangedListener.installOn(
            binding.fseIncSnils.vsTietSnils,
            "[000]-[000]-[000] [00]"
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            viewModel.personalDocsHelper.resultFlow.collect {
                // The dialog opens only when the content is true; null or false leaves the screen
                // as it is.
                if (it.contentIfNotHandled == true) openHintDialog()
            }
        }
    }

    override fun onPause() {
        activity?.let { it.hideKeyboard() }
        super.onPause()
    }

    /**
     * Lazy, so the listener is first created when onViewCreated attaches it to the field.
     */
    private val listener by lazy {
        TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.let { it.hideKeyboard() }
                viewModel.saveSnils()
                // Returning true consumes Done; any other action returns false and keeps its
                // default handling.
                return@OnEditorActionListener true
            }
            false
        }
    }

}
