/*
 * Screen that completes side authorization: it passes the client session info from its arguments
 * to the view model when created, then starts finishing authorization once its view exists. The
 * order matters, as saveSessionInfo runs in onCreate before finishAuthorization is called in
 * onViewCreated.
 */
package ru.obvera.sideauthorization.presentation.view

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.sideauthorization.databinding.FinishSideAuthBinding
import ru.obvera.sideauthorization.di.SideAuthComponent
import ru.obvera.sideauthorization.presentation.viewmodel.FinishSideAuthViewModel
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo

class FinishSideAuthFragment : BaseFragmentScreen<FinishSideAuthViewModel, FinishSideAuthBinding>() {

    companion object {

        const val EXTRA_CLIENT_SESSION_INFO = "EXTRA_CLIENT_SESSION_INFO"
    }

    override val viewModelType: Class<FinishSideAuthViewModel> = FinishSideAuthViewModel::class.java

    override fun getViewBinding(): FinishSideAuthBinding =
        FinishSideAuthBinding.inflate(layoutInflater)

    override val viewBindingType: Class<FinishSideAuthBinding>
        get() = FinishSideAuthBinding::class.java

    override fun inject() {
        // Injects dependencies from the SideAuthComponent obtained for this context.
        SideAuthComponent.getInstance(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException if the arguments lack a ClientSessionInfo under
        // EXTRA_CLIENT_SESSION_INFO; the info is saved again whenever the fragment is recreated.
        viewModel.saveSessionInfo(
            requireNotNull(arguments?.getParcelable<ClientSessionInfo>(EXTRA_CLIENT_SESSION_INFO))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view calls it again.
        viewModel.finishAuthorization()
    }
}
