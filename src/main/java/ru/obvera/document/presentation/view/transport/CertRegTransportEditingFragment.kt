/*
 * Certificate-editing screen that injects its dependencies, binds a
 * CertRegTransportEditingViewModel to the layout's viewModel variable and masks the series-number
 * field. It also resets the view model's two flags each time they emit. The keyboard is hidden
 * whenever the screen pauses.
 */
package ru.obvera.document.presentation.view.transport

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources.LayoutIds
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentCertRegTransportEditingBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.transport.CertRegTransportEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class CertRegTransportEditingFragment :
    BaseDocumentEditingFragment<CertRegTransportEditingViewModel, FragmentCertRegTransportEditingBinding>() {
    override var layoutResID: Int? = LayoutIds.fragment_cert_reg_transport_editing
    override val viewModelType: Class<CertRegTransportEditingViewModel> = CertRegTransportEditingViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        // A new DocumentComponent is built from the current context on each call and used to
        // inject this fragment.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In the input-mask syntax, "[00--] [000000]" takes two required digits, up to two
        // optional letters or digits, a space, then six required digits, so typing 77AB123456
        // shows as "77AB 123456".
        MaskedTextChangedListener.installOn(binding.fcrteTietCertificateSeriesNumber, "[00--] [000000]")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.firstFlag().flow.collect {
                // Resetting inside the collector clears the flag right after each emission is
                // received.
                viewModel.firstFlag().reset()
            }
        }
        doInScopeRepeated {
            viewModel.secondFlag().flow.collect {
                viewModel.secondFlag().reset()
            }
        }
        doInScopeRepeated {
            viewModel.cameraStorage.scanResultFlow.collect {
                it.content
            }
        }
    }

    override fun onPause() {
        activity?.hideKeyboard()
        super.onPause()
    }

    override val viewBindingType: Class<FragmentCertRegTransportEditingBinding>
        get() = FragmentCertRegTransportEditingBinding::class.java
}
