/*
 * Lists interdepartmental requests, with a consent panel in front of them. The items flow chooses
 * between the list and an empty-state panel, and the hasConsent flow shows the consent panel when
 * it is false. Each of the three show methods makes one panel visible and hides the other two, so
 * the last emission wins. Accepting consent calls openRequestsByOgrn, while declining closes the
 * screen like back. A fragment result carrying a true flag makes the view model reload with the
 * fragment's arguments.
 */
package ru.obvera.profile.presentation.view.security

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.R
import ru.obvera.profile.databinding.InterdepartmentalRequestsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.security.InterdepartmentalRequestsItem
import ru.obvera.profile.presentation.adapter.RequestsAdapter
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsViewModel
import ru.obvera.uicomponents.extensions.setupRecyclerView

/**
 * Экран списка межведомственных запросов
 */
class InterdepartmentalRequestsFragment :
    BaseFragmentScreen<InterdepartmentalRequestsViewModel, InterdepartmentalRequestsBinding>() {

    override val viewModelType = InterdepartmentalRequestsViewModel::class.java

    override val isShimmerExist = true

    override fun getViewWithShimmer(): View = binding.firShimmer.root

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() =
        InterdepartmentalRequestsBinding.inflate(layoutInflater)

    /**
     * The adapter is created once with the fragment and outlives each view, which is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter = RequestsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so results are received even before the view exists. The same
        // string serves as the request key and as the Boolean key inside the bundle. A missing key
        // reads as false, and then no reload happens.
        setFragmentResultListener(
            "interdepartmental_requests_grand_permission_result_key"
        ) { _, bundle ->

            if (bundle.getBoolean("interdepartmental_requests_grand_permission_result_key", false)) {
                // Falls back to an empty bundle when arguments are null, so the reload still runs.
                viewModel.reInit(arguments ?: bundleOf())

            }

        }

    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener(::onBackClicked)
            firDocuments.setOnClickListener { viewModel.openDocuments() }

            firRv.setupRecyclerView(adapter)
            // A click hands the tapped item straight to the view model, which decides what opens.
            adapter.setOnItemClickListener { viewModel.openItem(it) }

            firConsentState.accept.setOnClickListener(::onAcceptClicked)
            firConsentState.decline.setOnClickListener(::onDeclineClicked)

            // The empty-state layout gets its title and description from fixed string resources
            // set here, once per view.
            firEmptyState.apply {
                title.text =
                    getString(R.string.security_interdepartmental_requests_empty_state_title)
                description.text =
                    getString(R.string.security_interdepartmental_requests_screen_description)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's reference to the adapter before the view is destroyed, because
        // the adapter lives as long as the fragment.
        binding.firRv.adapter = null
        super.onDestroyView()
    }

    /**
     * Метод закрытия фрагмента
     *
     * @param view - вью с которой произошло событие
     */
    private fun onBackClicked(view: View) {
        viewModel.close()
    }

    /**
     * Метод принятия пользовательского соглашения
     *
     * @param view - вью с которой произошло событие
     */
    private fun onAcceptClicked(view: View) {
        viewModel.openRequestsByOgrn()
    }

    /**
     * Метод отказа от пользовательского соглашения
     *
     * @param view - вью с которой произошло событие
     */
    private fun onDeclineClicked(view: View) {
        viewModel.close()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(binding) {
            doInScopeRepeated {
                viewModel.items.filterNotNull().collect {
                    // An emitted empty list shows the empty state, while a list of three items
                    // goes to showItems. Null values are skipped, so nothing changes before the
                    // first load.
                    if (it.isEmpty()) showEmptyState()
                    else showItems(it)
                }
            }

            doInScopeRepeated {
                viewModel.hasConsent.filterNotNull().collect {
                    // A true value changes nothing here; the items flow alone decides what
                    // replaces the consent panel.
                    if (!it) showConsentState()
                }
            }
        }
    }

    /**
     * Метод показа списка межведомственных запросов
     *
     * @param items - список межведомственных запросов
     */
    private fun showItems(items: List<InterdepartmentalRequestsItem>) {
        // The adapter receives the new items before the list is made visible.
        adapter.setupItems(items)

        with(binding) {
            firRv.isVisible = true
            firEmptyState.root.isVisible = false
            firConsentState.root.isVisible = false
        }
    }

    /**
     * Метод показа стейта с пустым экраном
     */
    private fun showEmptyState() {
        with(binding) {
            firEmptyState.root.isVisible = true
            firRv.isVisible = false
            firConsentState.root.isVisible = false
        }
    }

    /**
     * Метод показа стейта с подтверждением пользовательского соглашения
     */
    private fun showConsentState() {
        with(binding) {
            firRv.isVisible = false
            firEmptyState.root.isVisible = false
            firConsentState.root.isVisible = true
        }
    }

    override val viewBindingType: Class<InterdepartmentalRequestsBinding> =
        InterdepartmentalRequestsBinding::class.java

}
