/*
 * Holds no logic of its own: it inflates EmptyCategoriesBinding, names EmptyCategoriesViewModel as
 * its view model type and gets its dependencies from PaymentComponent, leaving everything else to
 * BaseFragmentWidget.
 */
package ru.obvera.payment.presentation.view.payLists.errorWidgets

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.binding.EmptyCategoriesBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.EmptyCategoriesViewModel

class EmptyCategoriesFragmentWidget :
    BaseFragmentWidget<EmptyCategoriesViewModel, EmptyCategoriesBinding>() {

    override fun getViewBinding() = EmptyCategoriesBinding.inflate(layoutInflater)

    override val viewModelType = EmptyCategoriesViewModel::class.java

    override val viewBindingType = EmptyCategoriesBinding::class.java

    /**
     * requireContext throws unless the fragment is attached, so this must run while it is
     * attached.
     */
    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
