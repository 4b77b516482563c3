/*
 * Base class for payment widget fragments, binding a payment widget view model to a view binding.
 */
package ru.obvera.payment.presentation.widget

import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentWidget

abstract class PaymentWidget<VM : PaymentWidgetViewModel, B: ViewBinding> : BaseFragmentWidget<VM, B>()
