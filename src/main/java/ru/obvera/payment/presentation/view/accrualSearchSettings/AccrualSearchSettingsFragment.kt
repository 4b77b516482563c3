/*
 * Displays the user's documents, vehicles and children in three lists, and turns every tap into a
 * navigation call on the view model. The three adapters are held in nullable fields. They are
 * created in setupRecyclerViews and set to null in onDestroyView. Each view model flow is
 * collected in its own coroutine and fills a list or toggles the loading, error and content
 * containers. Updates reach the adapters through safe calls, so an emission that arrives while an
 * adapter field is null changes nothing.
 */
package ru.obvera.payment.presentation.view.accrualSearchSettings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.payment.R
import ru.obvera.payment.binding.AccrualSearchSettingsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapters.ChildrenAdapter
import ru.obvera.payment.presentation.adapters.DocumentsAdapter
import ru.obvera.payment.presentation.adapters.VehiclesAdapter
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.AccrualSearchSettingsViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.setupRecyclerAdapter
import ru.obvera.uicomponents.extensions.showError

/**
 * Экран настроек поиска начислений: документы, транспортные средства и дети
 */
class AccrualSearchSettingsFragment : BaseFragmentScreen<AccrualSearchSettingsViewModel, AccrualSearchSettingsBinding>() {

    /**
     * Nullable so they can be released together with the view; every later use goes through a safe
     * call.
     */
    private var docsAdapter: DocumentsAdapter? = null
    private var vehiclesAdapter: VehiclesAdapter? = null
    private var childrenAdapter: ChildrenAdapter? = null

    override val viewBindingType = AccrualSearchSettingsBinding::class.java
    override val viewModelType = AccrualSearchSettingsViewModel::class.java

    override fun getViewBinding(): AccrualSearchSettingsBinding =
        AccrualSearchSettingsBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupToolbar()
    }

    private fun setupRecyclerViews() = with(binding) {
        childrenAdapter = ChildrenAdapter().apply {
            setOnItemClickListener {
                viewModel.openFamilyProfile()
            }
            setupRecyclerAdapter(fassRvChilds, this)
        }
        docsAdapter = DocumentsAdapter().apply {
            // Documents are routed by type: an RF_DRIVING_LICENSE item opens the transport
            // profile, and every other type opens the personal profile.
            setOnItemClickListener { position ->
                val documentType = getItem(position).type
                if (documentType == DocumentType.RF_DRIVING_LICENSE) {
                    viewModel.openTransportProfile()
                } else {
                    viewModel.openPersonalProfile()
                }
            }
            setupRecyclerAdapter(fassRvDocs, this)
        }
        vehiclesAdapter = VehiclesAdapter().apply {
            setOnItemClickListener {
                viewModel.openTransportProfile()
            }
            setupRecyclerAdapter(fassRvVehicles, this)
        }
    }

    /**
     * Takes the View parameter only to match the click-listener signature, so it can be passed as
     * a function reference; the other add-click handlers below follow the same pattern.
     */
    private fun onNavigationClick(view: View) {
        viewModel.openSettings()
    }

    private fun onDocumentsAddClick(view: View) {
        viewModel.openPersonalProfile()
    }

    private fun onVehiclesAddClick(view: View) {
        viewModel.openTransportProfile()
    }

    private fun onChildrenAddClick(view: View) {
        viewModel.openFamilyProfile()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * Shows or hides the root of the shimmer placeholder shown during loading.
     */
    private fun setShimmerVisible(isVisible: Boolean) {
        binding.fassShimmerDocSettings.iasssLlRoot.isVisible = isVisible
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding) {
            fassTvAddDoc.setOnClickListener(::onDocumentsAddClick)
            fassTvAddVehicle.setOnClickListener(::onVehiclesAddClick)
            fassTvAddChild.setOnClickListener(::onChildrenAddClick)

            // The button action on the error widget always goes to the main screen. The trailing
            // block calls refresh only when the fragment has arguments; otherwise it does nothing.
            showError(
                fassIncErrorWidget,
                message = getString(R.string.default_load_error_message),
                description = R.string.payment_load_error_description,
                actionOnButton = object : DialogActionListener {
                    override fun onDialogAction(id: Int, textValue: String) {
                        viewModel.openMain()
                    }
                }
            ) {
                if (arguments != null) viewModel.refresh()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(binding) {
            // repeatOnLifecycle cancels collection when the view falls below STARTED and restarts
            // it when the view returns. This way the binding is only touched while the view is
            // visible, and each flow delivers its current state again after the restart.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // true hides the scroll content and shows the error widget; false does the
                    // reverse.
                    viewModel.errorFlow.collect { isError ->
                        fassNsvDocSettings.isVisible = !isError
                        fassIncErrorWidget.root.isVisible = isError
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.documentItems.collect { items ->
                        docsAdapter?.setupItems(items)
                        // The add-document link is hidden only when the list holds exactly 6
                        // items. For example, 5 items keep it visible and 6 hide it.
                        fassTvAddDoc.isVisible = items.size != 6
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.vehicles.collect { vehicles ->
                        vehiclesAdapter?.setupItems(vehicles)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.children.collect { children ->
                        childrenAdapter?.setupItems(children)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // While loading, the inner content layout fassLlDocSettings is hidden and the
                    // shimmer is shown. This is a different container from the one the error flow
                    // toggles, so the two states are controlled independently.
                    viewModel.isLoading.collect { isVisible ->
                        fassLlDocSettings.isVisible = !isVisible
                        setShimmerVisible(isVisible)
                    }
                }
            }
        }
    }

    /**
     * The adapters are dropped before the view is destroyed because the fragment outlives its
     * view. Without this, the fields would keep stale list state between view creations.
     */
    override fun onDestroyView() {
        docsAdapter = null
        vehiclesAdapter = null
        childrenAdapter = null
        super.onDestroyView()
    }

    companion object
}
