/*
 * Read-only certificate screen that injects its dependencies and binds a CertRegTransportViewModel
 * to the layout's viewModel variable. It also gives the base class the bottom widget container
 * from the included bottom layout.
 */
package ru.obvera.document.presentation.view.transport

import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources.LayoutIds
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentCertRegTransportBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.transport.CertRegTransportViewModel

class CertRegTransportFragment :
    BaseDocumentFragment<CertRegTransportViewModel, FragmentCertRegTransportBinding>() {
    override var layoutResID: Int? = LayoutIds.fragment_cert_reg_transport
    override val viewModelType: Class<CertRegTransportViewModel> = CertRegTransportViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * The container is read through binding from the included fcrtIncBottom layout, so it can only
     * be requested once the binding exists.
     */
    override fun getBottomWidgetView(): View = binding.fcrtIncBottom.pbdFcvDocumentBottomWidget

    override val viewBindingType: Class<FragmentCertRegTransportBinding>
        get() = FragmentCertRegTransportBinding::class.java
}
