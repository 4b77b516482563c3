/*
 * Fragment screen whose behaviour comes from BaseFragmentScreen. It declares the layout, view
 * model class, binding class and the data-binding variable id for the view model, and takes its
 * injected members from the payment component.
 */
package ru.obvera.payment.presentation.view.errorTemplates

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.PaymentBindingVariables as BR
import ru.obvera.payment.R
import ru.obvera.payment.binding.FragmentErrorWithDetailBinding2 as FragmentErrorWithDetailBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.errorTemplates.ErrorWithDetailViewModel

class ErrorWithDetailFragment : BaseFragmentScreen<ErrorWithDetailViewModel, FragmentErrorWithDetailBinding>() {

    /**
     * Declared as a nullable Int, unlike the non-null layout ids of the dialogs above.
     */
    override var layoutResID: Int? = R.layout.fragment_error_with_detail
    override val viewModelType = ErrorWithDetailViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override val viewBindingType = FragmentErrorWithDetailBinding::class.java
}
