/*
 * Shows the permissions a side app requests during sign-in and relays the user's choice to
 * RequestScopesOrPermissionsViewModel. inject reads the request id, scopes, permissions and app
 * name from the arguments and hands them to the view model. onViewCreated creates the list
 * adapter, wires the agree and deny buttons, and listens for the offer screen's result.
 * observeViewModel pushes each non-null permissionItems value into the adapter. Back cancels the
 * request through the view model.
 */
package ru.obvera.sideauthorization.presentation.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile_api.data.results.OfferResults
import ru.obvera.sideauthorization.ResIds
import ru.obvera.sideauthorization.ResLayouts
import ru.obvera.sideauthorization.model.PermissionListItem
import ru.obvera.sideauthorization.databinding.RequestPermissionsBinding
import ru.obvera.sideauthorization.di.SideAuthComponent
import ru.obvera.sideauthorization.presentation.adapter.PermissionsAdapter
import ru.obvera.sideauthorization.presentation.viewmodel.RequestScopesOrPermissionsViewModel
import ru.obvera.sideauthorization_api.data.models.SideAuthPermission
import ru.obvera.sideauthorization_api.data.models.SideAuthScope
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.setupAdapter

class RequestPermissionsFragment :
    BaseFragmentScreen<RequestScopesOrPermissionsViewModel, RequestPermissionsBinding>() {

    /**
     * Assigned only in onViewCreated, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionsAdapter: BindingRecyclerAdapter<PermissionListItem>

    override var layoutResID: Int? = ResLayouts.LayoutId.fragment_request_permissions

    override val viewModelType: Class<RequestScopesOrPermissionsViewModel> =
        RequestScopesOrPermissionsViewModel::class.java

    override var viewModelBRVarId: Int = ResIds.viewModel

    override val viewBindingType: Class<RequestPermissionsBinding>
        get() = RequestPermissionsBinding::class.java

    override fun inject() {
        SideAuthComponent.getInstance(requireContext()).inject(this)
        // Arguments may be missing, so each value is read as nullable.
        val extraScopes = arguments?.getParcelableArray("EXTRA_SCOPES")
        val extraRequestId = arguments?.getString("EXTRA_REQUEST_ID")
        val extraAppName = arguments?.getString("EXTRA_APP_NAME")
        val extraPermissions = arguments?.getParcelableArray("EXTRA_AGREEMENTS")
        // Request data is set only when both scopes and request id exist; otherwise the view model
        // gets nothing from here.
        if (extraScopes != null && extraRequestId != null) {
            // Each array element is cast, so an element of another type throws ClassCastException,
            // while a missing permissions array passes null.
            viewModel.setRequestData(
                extraRequestId,
                extraScopes.map { it as SideAuthScope },
                extraPermissions?.map{ it as SideAuthPermission },
                extraAppName ?: ""
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment result from offer screen
        setFragmentResultListener("offerRequestKey") { _, bundle ->
            val offerRequestResult = bundle.getParcelable<OfferResults>("offerResultFlagKey")
            // Only ACCEPTED leads to confirmation; a missing or other result is ignored.
            if (offerRequestResult == OfferResults.ACCEPTED) {
                viewModel.onConfirm()
            }
        }

        permissionsAdapter = PermissionsAdapter()
        binding.frpRvPermissions.setupAdapter(permissionsAdapter)

        binding.agreeButton.setOnClickListener(::onAgreeClick)
        binding.denyButton.setOnClickListener(::onDenyClick)
    }

    private fun onAgreeClick(view: View) {
        viewModel.onAccept()
    }

    private fun onDenyClick(view: View) {
        viewModel.submit(isAccepted = false)
    }

    /** Back ends the side sign-in as Back on the scopes' screen does. */
    override fun onBackPressed(): Boolean {
        viewModel.onCancel()
        return true
    }

    override fun onDestroyView() {
        // Removes the listener registered in onViewCreated, so a later view registers it afresh.
        clearFragmentResultListener("offerRequestKey")
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.permissionItems.collect {
                //update known permissions
                if (it != null) {
                    // toMutableList passes the adapter a new list, not the emitted one.
                    permissionsAdapter.setItems(it.toMutableList())
                }
            }
        }
    }
}
