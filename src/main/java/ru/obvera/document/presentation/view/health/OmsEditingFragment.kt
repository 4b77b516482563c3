/*
 * Edit screen for an Oms document where pressing the keyboard's Done action on the number input
 * hides the keyboard and asks the view model to save, and the toolbar's navigation button asks it
 * to close. Both listeners are attached in onViewCreated after the base class has set up the
 * binding. The keyboard is also hidden whenever the fragment pauses.
 */
package ru.obvera.document.presentation.view.health

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.FragmentOmsEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.health.OmsEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class OmsEditingFragment : BaseDocumentEditingFragment<OmsEditingViewModel, FragmentOmsEditingBinding>() {

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_oms_editing
    override val viewModelType = OmsEditingViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override val viewBindingType: Class<FragmentOmsEditingBinding>
        get() = FragmentOmsEditingBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numberInput.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE is consumed by returning true; any other action returns false so
        // the text field handles it as it normally would.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity?.hideKeyboard()
            viewModel.save()
            true
        } else {
            false
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.close()
    }

    override fun onPause() {
        // Hidden before super so the keyboard is not left open once this screen is no longer in
        // front.
        activity?.hideKeyboard()
        super.onPause()
    }
}
