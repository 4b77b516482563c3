/*
 * Edit screen for a foreign passport. It ties FrgnEditingViewModel to the fragment_frgn_edit
 * layout through BaseDocumentEditingFragment and masks the series field so it takes digits only.
 * It also feeds scan results kept in the view model's camera storage back into the same view
 * model.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentFrgnEditBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.FrgnEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class FrgnEditingFragment :
    BaseDocumentEditingFragment<FrgnEditingViewModel, FragmentFrgnEditBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_frgn_edit
    override val viewModelType: Class<FrgnEditingViewModel> = FrgnEditingViewModel::class.java
    override var viewModelBRVarId: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mask takes two digits, a space and seven digits, so typing 123456789 shows as "12
        // 3456789".
        MaskedTextChangedListener.installOn(
            binding.ffeTietSeries,
            "[00] [0000000]"
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        //слушаем событие о наличии распознанных данных
        doInScopeRepeated {
            viewModel.cameraStorage.scanResultFlow.collect { event ->
                event.contentIfNotHandled?.let {
                    viewModel.onScanResult(it)
                }
            }
        }
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause, so it does not stay open once the screen
        // pauses.
        activity?.hideKeyboard()
        super.onPause()
    }

    override val viewBindingType: Class<FragmentFrgnEditBinding> = FragmentFrgnEditBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }
}
