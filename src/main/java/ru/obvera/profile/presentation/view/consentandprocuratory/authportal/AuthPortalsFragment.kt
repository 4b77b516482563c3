/*
 * Shows a list of auth portals driven by the view model's state flow. Loading shows a shimmer, a
 * success with items fills the adapter, and an error or an empty success shows the error layout.
 * When the user toggles a portal in the adapter, the portal and its flag go to
 * onAuthPortalSelected. Item changes that arrive on portalEvents are applied to the adapter one by
 * one. Both flows are collected only while the view is started, and the adapter is dropped in
 * onDestroyView.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.authportal

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.databinding.AuthPortalsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.authportal.AuthPortalItem
import ru.obvera.profile.presentation.adapter.AuthPortalsAdapter
import ru.obvera.profile.presentation.viewModel.access.AuthPortalsViewModel
import ru.obvera.uicomponents.textutils.TextViewUtils

class AuthPortalsFragment : BaseFragmentScreen<AuthPortalsViewModel, AuthPortalsBinding>() {

    override val viewModelType = AuthPortalsViewModel::class.java

    fun inflateBinding() = AuthPortalsBinding.inflate(layoutInflater)

    override val viewBindingType = AuthPortalsBinding::class.java

    override fun getViewBinding() = inflateBinding()

    private var adapter: AuthPortalsAdapter? = null

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // The adapter reports each portal together with its new enabled flag.
        adapter = AuthPortalsAdapter { authPortal, enabled ->
            viewModel.onAuthPortalSelected(authPortal, enabled)
        }
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            fapRvAuthPortals.adapter = adapter
            // The message text is made clickable, and the view model is passed to TextViewUtils
            // along with the string.
            TextViewUtils.setClickableText(
                fapTvMoveToMainScreen,
                getString(ProfileStrings.auth_portals_these_statements_will_appear_in_events),
                viewModel
            )
        }
    }

    private fun onNavigationClick(view: View) {
        // Toolbar navigation goes to onPrimaryAction instead of a separate close call.
        viewModel.onPrimaryAction()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        // Collect only while the view lifecycle is at least started
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    // An Error result shows the error layout; any other result changes no view, so whatever was last shown stays on screen.
                    when (it) {
                        is Resource.Success -> {
                            // A null or empty list counts as a failure. For example,
                            // Success(emptyList()) shows the error layout, not an empty list.
                            if (it.data.isNullOrEmpty()) {
                                showError()
                            } else {
                                // At this point data cannot be null, so the emptyList() fallback
                                // only satisfies the nullable type.
                                showItems(it.data ?: emptyList())
                            }
                        }
                        is Resource.Loading -> {
                            showLoading()
                        }
                        is Resource.Error -> {
                            showError()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
        val portalEvents = viewModel.portalEvents
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is a pair whose first and second values are passed in that order to
                // updateItem. If the adapter is null, the event is ignored.
                portalEvents.collect { portalEvent ->
                    adapter?.updateItem(portalEvent.first, portalEvent.second)
                }
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            // While loading, the message text stays visible and the shimmer takes the list's
            // place.
            fapTvAuthPortalsMessage.visibility = View.VISIBLE
            fapSflShimmer.visibility = View.VISIBLE
            fapRvAuthPortals.visibility = View.GONE
            fapLlErrorTurtelRoot.visibility = View.GONE
        }
    }

    private fun showItems(data: List<AuthPortalItem>) {
        // The adapter gets the items before the list is made visible.
        adapter?.setupItems(data)
        with(binding) {
            fapTvAuthPortalsMessage.visibility = View.VISIBLE
            fapSflShimmer.visibility = View.GONE
            fapRvAuthPortals.visibility = View.VISIBLE
            fapLlErrorTurtelRoot.visibility = View.GONE
        }
    }

    private fun showError() {
        with(binding) {
            // In the error state the message, shimmer and list are all hidden, so only the error
            // layout shows.
            fapTvAuthPortalsMessage.visibility = View.GONE
            fapSflShimmer.visibility = View.GONE
            fapRvAuthPortals.visibility = View.GONE
            fapLlErrorTurtelRoot.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the adapter?. calls in the collectors and in showItems do nothing until
        // setUpViews creates a new adapter.
        adapter = null
    }
}
