/*
 * Shows a list of consents. On view creation it builds an adapter wired to view-model callbacks
 * and attaches it to the RecyclerView. It then collects two view-model flows: one switches the
 * shimmer, the list and the archive header by load state, and the other feeds items into the
 * adapter. The adapter field is cleared in onDestroyView.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.consent

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.ConsentListBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.ConsentListAdapter
import ru.obvera.profile.presentation.viewModel.access.ConsentListViewModel

class ConsentListFragment : BaseFragmentScreen<ConsentListViewModel, ConsentListBinding>() {
    private var adapter: ConsentListAdapter? = null

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override fun getViewBinding() = ConsentListBinding.inflate(layoutInflater)

    override val viewModelType: Class<ConsentListViewModel> = ConsentListViewModel::class.java

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The five callbacks are positional, so their order must match ConsentListAdapter's
        // constructor; onContentClicked fills two slots and the third does nothing.
        adapter = ConsentListAdapter(
            viewModel::onContentClicked,
            viewModel::saveSelection,
            {},
            viewModel::onContentClicked,
            viewModel::onPermissionClicked
        )

        with(binding.toolbar) {
            setNavigationOnClickListener { viewModel.onRetry() }
        }
        binding.fclRvConsents.adapter = adapter

        doInScopeRepeated {
            viewModel.getState().collect { state ->
                with(binding.fclSflShimmer.fclsShimmer) {
                    visibility =
                        if (state == ConsentListViewModel.ViewState.LOADING) View.VISIBLE else View.GONE
                }
                with(binding.fclRvConsents) {
                    // Both SUCCESSFUL and EMPTY keep the list visible, so an empty result still
                    // shows the RecyclerView; LOADING or any other state hides it.
                    visibility =
                        if (state != ConsentListViewModel.ViewState.SUCCESSFUL && state != ConsentListViewModel.ViewState.EMPTY
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                // Mirrors the shimmer: the archive header is hidden only while LOADING.
                with(binding.fclSflShimmer.fclsHeader.icarhTvArchive) {
                    visibility =
                        if (state == ConsentListViewModel.ViewState.LOADING) View.GONE else View.VISIBLE
                }
            }
        }

        doInScopeRepeated {
            viewModel.getContents().collect { list ->
                list?.let {
                    adapter?.setupItems(it)
                    // Re-sets the adapter after new items; both safe calls are skipped once
                    // onDestroyView has nulled the field.
                    adapter?.let { consentAdapter -> binding.fclRvConsents.adapter = consentAdapter }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the adapter with the view; onViewCreated builds a new one.
        adapter = null
        super.onDestroyView()
    }

    override val viewBindingType: Class<ConsentListBinding> = ConsentListBinding::class.java
}
