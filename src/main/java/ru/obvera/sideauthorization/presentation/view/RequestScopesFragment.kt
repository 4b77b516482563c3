/*
 * Shows the scopes that a requesting app asks for and passes the user's accept or decline choice
 * to the view model. inject() runs the dependency injection, then reads the scopes, request id and
 * app name from the fragment arguments and hands them to the view model. onViewCreated builds the
 * list adapter, whose item click opens a details bottom sheet, and wires the two buttons.
 * observeViewModel binds three view-model flows to the list, the message text and the accept
 * button's visibility.
 */
package ru.obvera.sideauthorization.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.sideauthorization.databinding.RequestScopesBinding
import ru.obvera.sideauthorization.di.SideAuthComponent
import ru.obvera.sideauthorization.navigation.screens.ScopeDetailsSheetFactory
import ru.obvera.sideauthorization.presentation.adapter.ScopesAdapter
import ru.obvera.sideauthorization.presentation.viewmodel.RequestScopesOrPermissionsViewModel
import ru.obvera.sideauthorization_api.data.models.SideAuthScope
import ru.obvera.uicomponents.extensions.setUpAdapter

class RequestScopesFragment : BaseFragmentScreen<RequestScopesOrPermissionsViewModel, RequestScopesBinding>() {

    override val viewBindingType: Class<RequestScopesBinding>
        get() = RequestScopesBinding::class.java

    override val viewModelType: Class<RequestScopesOrPermissionsViewModel>
        get() = RequestScopesOrPermissionsViewModel::class.java

    private var scopesAdapter: ScopesAdapter? = null

    override fun inject() {
        SideAuthComponent.getInstance(requireContext()).inject(this)
        arguments?.let {
            // Only scopes and request id are required; a missing app name becomes an empty string
            // below.
            val requestScopes = it.getParcelableArray("EXTRA_SCOPES")
            val requestAppId = it.getString("EXTRA_REQUEST_ID")
            val requestAppName = it.getString("EXTRA_APP_NAME")
            // If either the scopes or the request id is missing, the view model receives no
            // request data at all.
            if (requestScopes != null && requestAppId != null) {
                viewModel.setRequestData(
                    requestId = requestAppId,
                    scopes = requestScopes.map { scope -> scope as SideAuthScope },
                    permissions = null,
                    appName = requestAppName.orEmpty()
                )
            }
        }
    }

    override fun getViewBinding(): RequestScopesBinding =
        RequestScopesBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback receives the tapped scope and builds its details sheet from that scope's
        // name and dsc.
        scopesAdapter = ScopesAdapter {
            val detailsScreen = ScopeDetailsSheetFactory(it.name, it.dsc)
            val detailsFragment = detailsScreen.createFragment()
            // Only a BottomSheetDialogFragment is shown; any other fragment returned by the
            // factory is dropped without being displayed.
            if (detailsFragment is BottomSheetDialogFragment) {
                // The screen key serves as the fragment tag in the child fragment manager.
                detailsFragment.show(childFragmentManager, detailsScreen.screenKey)
            }
        }
        // Non-null here because the adapter was assigned just above.
        binding.frsRvScopes.setUpAdapter(scopesAdapter!!)
        binding.frsBtnAccept.setOnClickListener(::onAcceptClick)
        binding.frsBtnDecline.setOnClickListener(::onDeclineClick)
    }

    private fun onAcceptClick(view: View) {
        viewModel.onAccept()
    }

    private fun onDeclineClick(view: View) {
        viewModel.onCancel()
    }

    /** Back declines as «Запретить» does. */
    override fun onBackPressed(): Boolean {
        viewModel.onCancel()
        return true
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected only while the view lifecycle is at least STARTED
        val scopesFlow = viewModel.scopes
        val scopesOwner = viewLifecycleOwner
        scopesOwner.lifecycleScope.launch {
            scopesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted list is cast to ArrayList, so the view model must emit that concrete
                // type.
                scopesFlow.collect { scopesAdapter?.setItems(it as ArrayList<SideAuthScope>) }
            }
        }
        val messageFlow = viewModel.subtitle
        val messageOwner = viewLifecycleOwner
        messageOwner.lifecycleScope.launch {
            messageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null subtitle clears the message instead of leaving the old text.
                messageFlow.collect { binding.frsTvMessage.text = it ?: "" }
            }
        }
        val acceptVisibilityFlow = viewModel.isLoaded
        val acceptVisibilityOwner = viewLifecycleOwner
        acceptVisibilityOwner.lifecycleScope.launch {
            acceptVisibilityOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                acceptVisibilityFlow.collect {
                    // GONE removes the accept button from the layout, so while isLoaded is false
                    // only decline remains available.
                    binding.frsBtnAccept.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
