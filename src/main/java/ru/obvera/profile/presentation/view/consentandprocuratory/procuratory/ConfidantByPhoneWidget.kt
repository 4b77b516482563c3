/*
 * Sets up the confidant phone field; its value is bound to ConfidantPhoneWidgetViewModel through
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
import ru.obvera.profile.databinding.ConfidantByPhoneWidgetBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ConfidantPhoneWidgetViewModel

class ConfidantByPhoneWidget :
    BaseFragmentWidget<ConfidantPhoneWidgetViewModel, ConfidantByPhoneWidgetBinding>() {

    override var layoutResID: Int? = R.layout.widget_confidant_by_phone

    override val viewBindingType: Class<ConfidantByPhoneWidgetBinding>
        get() = ConfidantByPhoneWidgetBinding::class.java

    override val viewModelType = ConfidantPhoneWidgetViewModel::class.java

    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mask fixes the "+7(" prefix and the bracket and lets the user type 3 digits and then
        // 7 more. For example, 0001112222 shows as "+7(000)1112222". The returned listener is not
        // kept.
        MaskedTextChangedListener.installOn(
            binding.wcbpEtConfidantPhone,
            "+7([000])[0000000]"
        )
    }
}
