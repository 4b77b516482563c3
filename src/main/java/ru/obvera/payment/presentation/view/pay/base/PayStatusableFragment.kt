/*
 * Base for payment fragments whose view model exposes a pay request. Once the view exists, each
 * emitted request key and bundle is passed to setFragmentResult. A result listener registered
 * under that key receives it.
 */
package ru.obvera.payment.presentation.view.pay.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.presentation.viewmodel.pay.base.PayStatusableViewModel

abstract class PayStatusableFragment<VM : PayStatusableViewModel, T : ViewBinding>() :
    BaseFragmentScreen<VM, T>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getPayRequest().observeResult(viewLifecycleOwner) { requestKey, bundle ->
            setFragmentResult(requestKey, bundle)
        }
    }
}
