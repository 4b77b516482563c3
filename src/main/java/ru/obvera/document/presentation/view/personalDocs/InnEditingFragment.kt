/*
 * Shows the screen for editing the INN, binding InnEditingViewModel to the fragment_inn_editing
 * layout through the base editing fragment. The base class uses the layout, view-model type,
 * binding type and BR variable declared here. The IME Done key hides the keyboard and asks the
 * view model to submit the entered value. The hint button opens a dialog with a single tab of INN
 * help text.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentInnEditingBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.viewModel.personalDocs.InnEditingViewModel
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.uicomponents.extensions.hideKeyboard

class InnEditingFragment : BaseDocumentEditingFragment<InnEditingViewModel, FragmentInnEditingBinding>() {
    override var layoutResID: Int? = R.layout.fragment_inn_editing

    override val viewModelType = InnEditingViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    /**
     * Builds a DocumentComponent from the attached context for each call. requireContext throws if
     * the fragment is not attached.
     */
    override fun inject() {
        DocumentComponent.create(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Done action is handled here. Other editor actions reach onEditorAction and
        // return false, so the input method's default handling applies.
        binding.innEditText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        binding.innHintButton.setOnClickListener {
            onHintClick(it)
        }
    }

    private fun onEditorAction(
        view: TextView?, actionId: Int, event: KeyEvent?
    ): Boolean {
        // Returning true consumes Done, so the default action does not also run after the submit.
        // The keyboard is hidden before submitting.
        if(actionId == EditorInfo.IME_ACTION_DONE){
            activity?.hideKeyboard()
            viewModel.submitInn()
            return true
        }
        return false
    }

    private fun onHintClick(view: View) {

        showInnHint()

    }

    /**
     * Hides the keyboard whenever the fragment pauses, so it does not stay open after this screen
     * leaves the foreground.
     */
    override fun onPause() {
        activity?.hideKeyboard()
        super.onPause()
    }

    /**
     * Wraps the hint text in a one-element list as tab 0. The dialog goes through
     * childFragmentManager, so it is tied to this fragment.
     */
    private fun showInnHint() {
        HintTabDialogProfile().withHint(
            BasicHintList(
                arrayOf(
                        HintTab(0, resources.getString(DocumentResources.StringResources.inn_hint_content))
                ).toList()
            ),
            R.layout.item_hint_profile_inn
        )
            .show(childFragmentManager, HintTabDialogProfile.tagName)
    }

    override val viewBindingType = FragmentInnEditingBinding::class.java
}
