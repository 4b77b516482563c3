/*
 * Sets up the confidant SNILS field; its value is bound to ConfidantSnilsWidgetViewModel through
 * the layout's viewModel variable. The only logic is the input mask installed once the view
 * exists.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View

import com.redmadrobot.inputmask.MaskedTextChangedListener

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ConfidantBySnilsWidgetBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ConfidantSnilsWidgetViewModel

class ConfidantBySnilsWidget :
    BaseFragmentWidget<ConfidantSnilsWidgetViewModel, ConfidantBySnilsWidgetBinding>() {

    override var layoutResID: Int? = R.layout.widget_confidant_by_snils

    override val viewBindingType: Class<ConfidantBySnilsWidgetBinding>
        get() = ConfidantBySnilsWidgetBinding::class.java

    override val viewModelType = ConfidantSnilsWidgetViewModel::class.java

    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Accepts 11 digits, grouped as 3-3-3 and then 2 after a space. For example, 12345678901
        // shows as "123-456-789 01". The returned listener is not kept.
        MaskedTextChangedListener.installOn(
            binding.wcbsEtConfidantSnils,
            "[000]-[000]-[000] [00]"
        )
    }
}
