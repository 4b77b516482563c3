/*
 * Shows the archived consents in a list that follows the view model's content state. onViewCreated
 * builds the adapter, with both item callbacks bound to the view model's click handler, and gives
 * the list spacing and an error view whose retry re-initialises the view model from the fragment
 * arguments. observeViewModel collects two flows while the view is started: content state switches
 * the shimmer and error views and fills the list, and a boolean flow shows or hides the
 * wrong-account-type message. The adapter lives only while the view exists and is cleared in
 * onDestroyView.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.consent

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.R
import ru.obvera.profile.databinding.FragmentArchiveConsentListBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.consent.ConsentArchiveAdapter
import ru.obvera.profile.presentation.viewModel.access.ArchiveConsentListViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Фрагмент для отображения списка архивных согласий
 *
 */
class ArchiveConsentListFragment :
    BaseFragmentScreen<ArchiveConsentListViewModel, FragmentArchiveConsentListBinding>() {

    override val viewModelType: Class<ArchiveConsentListViewModel> =
        ArchiveConsentListViewModel::class.java

    override val viewBindingType: Class<FragmentArchiveConsentListBinding>
        get() = FragmentArchiveConsentListBinding::class.java

    /**
     * Nullable so it can be dropped with the view; a new instance is built on each onViewCreated.
     */
    private var adapter: ConsentArchiveAdapter? = null

    override fun getViewBinding(): FragmentArchiveConsentListBinding =
        FragmentArchiveConsentListBinding.inflate(layoutInflater)

    /**
     * Builds a ProfileComponent from the current context on each call and injects into this
     * fragment.
     */
    override fun inject() {
        ProfileComponent
            .create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.onCloseClick() }
        // Both adapter callbacks open the archive consent detail (general ones in the editor).
        adapter = ConsentArchiveAdapter(
            viewModel::onItemClick,
            viewModel::onItemClick
        )
        // Each dimension is cut to whole pixels by toInt, so a value of 12.5px becomes 12.
        binding.faclRvConsentsArchive.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    start = resources.getDimension(R.dimen.padding_half)
                        .toInt(),
                    end = resources.getDimension(R.dimen.padding_normal)
                        .toInt(),
                    bottom = resources.getDimension(R.dimen.padding_half)
                        .toInt(),
                    space = resources.getDimension(R.dimen.padding_half)
                        .toInt(),
                )
            )
        }
        // The adapter was assigned just above, so the list always gets it here.
        adapter?.let { binding.faclRvConsentsArchive.setupAdapter(it) }
        // Retry passes the fragment arguments back to the view model; when arguments are null,
        // tapping retry does nothing.
        binding.faclVError.setupErrorView(getString(R.string.consent_error_title)) {
            arguments?.let { args ->
                viewModel.reInit(args)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val contentStateFlow = viewModel.contentStateFlow
        val contentOwner = viewLifecycleOwner
        contentOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return, so
            // binding is never touched after the view is gone.
            contentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contentStateFlow.collect {
                    binding.apply {
                        // Every branch sets both the shimmer and the error visibility, so nothing
                        // from the previous state stays visible, and every state other than
                        // Success clears the list.
                        when (it) {
                            is Resource.Success -> {
                                faclSflShimmer.root.isVisible = false
                                faclVError.root.isVisible = false
                                adapter?.setupItems(it.data)
                            }
                            // Empty and Idle look the same: no shimmer, no error and an empty
                            // list.
                            Resource.Empty,
                            Resource.Idle -> {
                                faclSflShimmer.root.isVisible = false
                                faclVError.root.isVisible = false
                                adapter?.setupItems(listOf())
                            }
                            is Resource.Error -> {
                                faclSflShimmer.root.isVisible = false
                                faclVError.root.isVisible = true
                                adapter?.setupItems(listOf())
                            }
                            Resource.Loading -> {
                                faclSflShimmer.root.isVisible = true
                                faclVError.root.isVisible = false
                                adapter?.setupItems(listOf())
                            }
                        }
                    }
                }
            }
        }
        // A separate coroutine, so this flow is collected independently of the content state.
        val notPcdStateFlow = viewModel.notPcdState
        val notPcdOwner = viewLifecycleOwner
        notPcdOwner.lifecycleScope.launch {
            notPcdOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notPcdStateFlow.collect {
                    // True shows the wrong-account-type message and false hides it.
                    binding.faclTvWrongAccountTypeMessage.isVisible = it
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the base class tears down the view, and recreated the next time the view
        // is created.
        adapter = null
        super.onDestroyView()
    }
}
