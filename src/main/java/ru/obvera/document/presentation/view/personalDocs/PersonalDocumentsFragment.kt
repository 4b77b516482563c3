/*
 * Builds the personal documents screen by wiring a toolbar, a swipe-to-refresh list and a
 * cancel-check button to the view model, then mirroring three view model streams onto the views.
 * User actions such as navigation, refresh and cancel-check are forwarded straight to the view
 * model. The adapter reaches the view model through four lambdas. Each stream is collected in its
 * own coroutine tied to the view lifecycle, so collection pauses below STARTED and ends when the
 * view is destroyed.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.R
import ru.obvera.document.databinding.PersonalDocumentsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.adapter.PersonalDocumentsAdapter
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocumentsVewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

/**
 * Фрагмент для экрана с личными документами
 */
class PersonalDocumentsFragment : BaseFragmentScreen<PersonalDocumentsVewModel, PersonalDocumentsBinding>() {
    /**
     * See [BaseFragmentScreen.getViewBindingType]
     */
    override val viewBindingType: Class<PersonalDocumentsBinding> =
        PersonalDocumentsBinding::class.java

    /**
     * See [BaseFragmentScreen.getViewBinding]
     */
    override fun getViewBinding(): PersonalDocumentsBinding = PersonalDocumentsBinding.inflate(layoutInflater)

    /**
     * See [BaseFragmentScreen.getViewModelType]
     */
    override val viewModelType: Class<PersonalDocumentsVewModel> =
        PersonalDocumentsVewModel::class.java

    /**
     * See [BaseFragmentScreen.inject]
     */
    override fun inject(): Unit = DocumentComponent[requireContext()].inject(this)

    /** Действия над видами экрана. */
    private fun bindings(block: PersonalDocumentsBinding.() -> Unit) = binding.block()

    /**
     * Адаптер, отвечающий за работу [RecyclerView]
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access without synchronization, so it must first be touched from the
        // main thread; each lambda reads viewModel only when the adapter invokes it.
        PersonalDocumentsAdapter(
            onClick = { data -> viewModel.onItemClick(data) },
            checkCancelStatus = { viewModel.checkCancelStatus() },
            checkInn = { viewModel.checkInn() },
            showError = { viewModel.showError() }
        )
    }

    /**
     * See [BaseFragmentScreen.setUpViews]
     */
    override fun setUpViews() {
        super.setUpViews()
        bindings {
            toolbar.setNavigationOnClickListener { onNavigationClick()  }

            // Attaching the adapter here creates it, unless the item stream has already touched
            // it.
            fpdRvPersonalDocuments.setupAdapter(adapter)
            // Spacing comes from dimension resources, and toInt truncates each value to whole
            // pixels.
            fpdRvPersonalDocuments.addItemDecoration(
                SpacingItemDecoration(
                    end = resources.getDimension(R.dimen.padding8).toInt(),
                    top = resources.getDimension(R.dimen.padding16).toInt(),
                    bottom = resources.getDimension(R.dimen.padding34).toInt()
                )
            )
            fpdSrlPersonalDocuments.setOnRefreshListener { onRefresh() }
            fpdBtnCancelCheck.setOnClickListener { onCancelCheckClick() }
        }
    }

    /**
     * Метод обрабатывающий нажатие на иконку навигации Toolbar
     */
    private fun onNavigationClick() {
        viewModel.openDocumentFlow()
    }

    /**
     * Метод обрабатывающий обновление списка Документов, а так же останавливающий индикатор обновления
     */
    private fun onRefresh() {
        // The refresh spinner is cleared right after asking the view model to reload, so it does
        // not wait for the new data to arrive.
        viewModel.resetLoading()

        bindings {
            fpdSrlPersonalDocuments.isRefreshing = false
        }
    }

    /**
     * Метод обрабатывающий нажатие на кнопку отмены проверки Документов
     */
    private fun onCancelCheckClick() {
        viewModel.showCancelCheckDialog()
    }

    /**
     * See [BaseFragmentScreen.observeViewModel]
     */
    override fun observeViewModel() {
        super.observeViewModel()

        val shimmerOwner = viewLifecycleOwner
        // Launched in the view's lifecycle scope rather than the fragment's, so the collector
        // cannot outlive the binding it writes to.
        shimmerOwner.lifecycleScope.launch {
            shimmerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isShimmerVisible.collect { isVisible ->
                    bindings {
                        // Shimmer and list are kept in opposite states: while the flag is true the
                        // placeholder shows and the list is hidden, and false reverses both.
                        fpdShimmer.isVisible = isVisible

                        fpdSrlPersonalDocuments.setVisible(!isVisible)
                    }
                }
            }
        }

        val itemsOwner = viewLifecycleOwner
        itemsOwner.lifecycleScope.launch {
            itemsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getItems().collect { documentList ->
                    if (documentList is Resource.Success) {
                        adapter.setupItems(documentList.data)
                    }
                }
            }
        }

        val cancelCheckOwner = viewLifecycleOwner
        cancelCheckOwner.lifecycleScope.launch {
            cancelCheckOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cancelCheckVisible.collect { isVisible ->
                    bindings {
                        // The button's visibility follows the view model flag on every emission,
                        // with no extra conditions applied here.
                        fpdBtnCancelCheck.isVisible = isVisible
                    }
                }
            }
        }
    }
}
