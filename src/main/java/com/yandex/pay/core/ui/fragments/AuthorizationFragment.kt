/*
 * Hosts the authorization step: on first creation it either loads a token or starts user
 * selection, depending on the start option stored in its arguments, and shows a progress bar while
 * the view model reports loading. newInstance puts the option in the arguments bundle and
 * getStartOptions reads it back. The view model is built by a factory from the application, this
 * fragment, the activity-scoped parent view model and the library router.
 */
package com.yandex.pay.core.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.yandex.pay.core.R
import com.yandex.pay.core.YandexPayLib
import com.yandex.pay.core.databinding.YandexpayAuthorizationFragmentBinding
import com.yandex.pay.core.utils.setVisible
import com.yandex.pay.core.viewmodels.AuthorizationViewModel

internal class AuthorizationFragment : BaseFragment<AuthorizationViewModel>(
    R.layout.yandexpay_authorization_fragment
) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so requireBinding throws outside that
     * window.
     */
    private var binding: YandexpayAuthorizationFragmentBinding? = null
    private val requireBinding: YandexpayAuthorizationFragmentBinding
        get() = requireNotNull(binding)

    enum class StartOptions {
        AUTHORIZATION, SELECT_USERS
    }

    override val viewModel: AuthorizationViewModel by viewModels {
        AuthorizationViewModel.Factory(
            requireActivity().application,
            this,
            parentViewModel,
            YandexPayLib.getInstance().componentsHolder.router
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = YandexpayAuthorizationFragmentBinding.bind(view)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            requireBinding.yandexpayProgressBar.setVisible(loading)
        }

        // Runs only on first creation, so recreation with saved state does not repeat token
        // loading or user selection.
        if (savedInstanceState == null) {
            when (getStartOptions(arguments)) {
                StartOptions.AUTHORIZATION -> viewModel.loadToken()
                StartOptions.SELECT_USERS -> viewModel.selectUsers()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_START_OPTIONS = "start_options"

        fun newInstance(startOptions: StartOptions): AuthorizationFragment {
            return AuthorizationFragment().apply {
                arguments = bundleOf(
                    EXTRA_START_OPTIONS to startOptions
                )
            }
        }

        fun getStartOptions(extras: Bundle?): StartOptions {
            // A null bundle or missing key makes this cast throw instead of returning a default.
            return (extras?.getSerializable(EXTRA_START_OPTIONS) as StartOptions)
        }
    }
}
