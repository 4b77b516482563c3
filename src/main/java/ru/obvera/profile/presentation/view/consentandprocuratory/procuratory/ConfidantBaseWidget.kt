/*
 * Base widget for searching a confidant by masked text input. onViewCreated attaches a masked text
 * listener built from the subclass's mask to the search field. It resets the view model on every
 * searchQueryFlow emission, and on submit resets it again and returns focus and the keyboard to
 * the field. Subclasses supply the view model type and the mask.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.ConfidantWidgetBaseBinding
import ru.obvera.profile.presentation.viewModel.access.ConfidantBaseViewModel
import ru.obvera.uicomponents.extensions.showKeyboard

/** @par `viewmodel` param [ConfidantBaseViewModel]
 * @par `layer` presentation
 */
abstract class ConfidantBaseWidget<VM : ConfidantBaseViewModel> :
    BaseFragmentWidget<VM, ConfidantWidgetBaseBinding>() {

    override var viewModelBRVarId = ProfileBR.viewModel
    override var layoutResID: Int? = ProfileResources.LayoutRes.widget_confidant_base

    /**
     * Маска для входных данных. Используется для поиска доверенного пользователя
     */
    abstract val mask: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mask is read here in onViewCreated, so a subclass must provide its value by the time
        // the view is created.
        MaskedTextChangedListener.installOn(binding.wcbEtSearchField, mask)

        // Each value emitted by searchQueryFlow triggers reset(), so changing the query always
        // resets the view model.
        doInScopeRepeated {
            viewModel.searchQueryFlow.collect {
                viewModel.reset()
            }
        }

        // Submit resets the view model, then refocuses the search field and opens the keyboard so
        // a new query can be typed.
        binding.submitButton.setOnClickListener {
            viewModel.reset()
            binding.wcbEtSearchField.requestFocus()
            binding.wcbEtSearchField.context.showKeyboard(binding.wcbEtSearchField)
        }
    }
}
