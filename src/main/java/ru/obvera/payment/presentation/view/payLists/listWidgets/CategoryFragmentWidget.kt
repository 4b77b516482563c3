/*
 * Displays payment categories, collected from the view model's categories flow while the view is
 * at least STARTED. Each emitted Resource switches the layout to one of four states: a shimmer
 * placeholder, the category list, an empty container, or an error container that hosts a child
 * error fragment. A successful result also updates a restriction banner. List item clicks, banner
 * clicks and the retry button are passed to the view model. A pause then resume asks the view
 * model to show the tutorial if needed, and a refresh reloads the categories.
 */
package ru.obvera.payment.presentation.view.payLists.listWidgets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.extensions.setTextOrHide
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.CategoryFragmentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.data.PaymentCategory
import ru.obvera.payment.presentation.adapter.CategoryAdapter
import ru.obvera.payment.presentation.view.payLists.errorWidgets.ErrorPaymentWidget
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.CategoryWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.model.CategoriesWithRestriction
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.utils.afterLayout

class CategoryFragmentWidget :
    BaseFragmentWidget<CategoryWidgetViewModel, CategoryFragmentBinding>(),
    InjectableWidget{

    override val viewModelType: Class<CategoryWidgetViewModel> = CategoryWidgetViewModel::class.java

    override val viewBindingType: Class<CategoryFragmentBinding> = CategoryFragmentBinding::class.java

    /**
     * Held by the fragment rather than the view, so it keeps its items while the view is
     * recreated; selectCategory reads positions from these items.
     */
    private val adapter : CategoryAdapter = CategoryAdapter()

    /**
     * Set on every pause and cleared on every resume, so the first resume after creation skips
     * retryPending and only a resume that follows a pause calls it.
     */
    private var wasPaused = false

    override fun getViewBinding(): CategoryFragmentBinding {
        return inflateBinding()
    }

    private fun inflateBinding(): CategoryFragmentBinding {
        return CategoryFragmentBinding.inflate(layoutInflater)
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        binding.run {
            fwcRvCategory.addItemDecoration(
                SpacingItemDecoration(
                    end = resources.getDimension(PaymentResources.dimen.padding8)
                        .toInt(),
                    top = resources.getDimension(PaymentResources.dimen.padding8)
                        .toInt(),
                    bottom = resources.getDimension(PaymentResources.dimen.padding8)
                        .toInt()
                )
            )

            fwcClRestrictionBanner.setOnClickListener { viewModel.onRestrictionsClick() }
            errorLayout.retryButton.setOnClickListener { viewModel.onHistoryClick() }

            fwcRvCategory.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is checked before it is reset; reversing these two lines would stop
        // retryPending from ever running.
        if (wasPaused) retryPending()
        wasPaused = false
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val categoriesFlow = viewModel.categories
        // The view lifecycle owner is used so collection ends with the view. repeatOnLifecycle
        // cancels collection below STARTED and starts a new collect each time the view returns to
        // STARTED.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                categoriesFlow.collect { viewState ->
                    when (viewState) {
                        Resource.Loading -> showShimmer5()
                        is Resource.Success -> renderState(viewState.data)
                        is Resource.Error -> {
                            renderError(viewState.throwable)
                        }
                        else -> Unit
                    }
                }
            }
        }

    }

    private fun renderState(state: CategoriesWithRestriction) {
        applyCategories(state.categories)
        renderRestrictionBanner(state.restrictionStatus)
    }

    private fun applyCategories(categories: List<PaymentCategory>){
        // Only a non-empty list reaches showCategories; an empty list switches to the empty
        // container instead.
        if (categories.isEmpty()) showEmpty() else showCategories(categories)
    }

    private fun renderRestrictionBanner(status: BannerRestrictionStatus) {
        when (status) {
            // EMPTY and ERROR hide the banner entirely, and every other status shows it with the
            // settings below.
            BannerRestrictionStatus.EMPTY, BannerRestrictionStatus.ERROR -> binding.fwcClRestrictionBanner.visibility = View.GONE
            else -> {
                binding.run {
                    fwcClRestrictionBanner.visibility = View.VISIBLE
                    // Only DENY keeps the banner clickable and shows the "more" text, so
                    // onRestrictionsClick fires only in that state.
                    fwcClRestrictionBanner.isClickable = status == BannerRestrictionStatus.DENY
                    fwcTvRestrictionStatusMore.visibility =
                        if (status == BannerRestrictionStatus.DENY) View.VISIBLE else View.GONE
                    // A null background resource leaves whatever background the banner already
                    // had.
                    status.backgroundRes?.let(fwcClRestrictionBanner::setBackgroundResource)
                    fwcTvRestrictionStatus.setTextOrHide(status.message)
                }
            }
        }
    }

    private fun selectCategory(position: Int) {
        // The click position indexes the adapter's current items, so it must come from the list
        // given to setupItems.
        viewModel.onCategoryClick(adapter.items[position])
    }

    private fun showCategories(categories: List<PaymentCategory>) {
        adapter.setupItems(categories)
        // The listener is set again on every successful emission, which replaces the previous one.
        adapter.setOnItemClickListener { selectCategory(it) }

        // This runs after the RecyclerView has laid out, so the tutorial is marked shown only once
        // the list has been measured.
        binding.fwcRvCategory.afterLayout {
            if(categories.isNotEmpty()){
              viewModel.markTutorialShown()
            } else {
              viewModel.markEmptyStateShown()
            }
        }

        with(binding){
            fwcSflShimmer.setVisible(false)
            fwcNsvContentWrapper.setVisible(true)
            fwcRvCategory.setVisible(true)
            fwcFcvErrorWidgetContainer.setVisible(false)
            fwcFcvEmptyWidgetContainer.setVisible(false)
        }
    }

    private fun showEmpty(){
        with(binding){
            fwcSflShimmer.setVisible(false)
            fwcNsvContentWrapper.setVisible(false)
            fwcFcvErrorWidgetContainer.setVisible(false)
            fwcFcvEmptyWidgetContainer.setVisible(true)
        }
        viewModel.markEmptyStateShown()
    }

    private fun retryPending(){
        viewModel.showTutorialIfNeeded()
    }

    private fun renderError(e: Throwable?) {
        // A null error or any non-API exception gives an empty code.
        val errorCode: String = when (e){
            is ApiErrorException -> e.errorCode

            else -> ""
        }

        showErrorWidget(errorCode)
        with(binding){
            fwcSflShimmer.setVisible(false)
            fwcNsvContentWrapper.setVisible(false)
            fwcFcvErrorWidgetContainer.setVisible(true)
            fwcFcvEmptyWidgetContainer.setVisible(false)
        }
    }

    private fun showErrorWidget(errorCode: String) {
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val containerId = binding.fwcFcvErrorWidgetContainer.id

        val fragment = ErrorPaymentWidget()

        val bundle = Bundle()

        // The code is parsed to an Int. For example, "404" becomes 404, while an empty or
        // non-numeric code falls back to 0.
        bundle.putInt(
            "error_payment_widget_error_code_data_key", errorCode.toIntOrNull() ?: 0
        )
        bundle.putBoolean("is_category_fragment", true)

        bundle.putBoolean("reinitVM", true)

        fragment.arguments = bundle

        // replace is used, so repeated errors swap the fragment in the container instead of
        // stacking one error widget on top of another.
        fragmentTransaction.replace(containerId, fragment)

        fragmentTransaction.commit()
    }

    /**
     * The shimmer hides the content wrapper but leaves fwcRvCategory's own visibility unchanged;
     * showCategories sets it again.
     */
    private fun showShimmer5(){
        with(binding){
            fwcSflShimmer.setVisible(true)
            fwcNsvContentWrapper.setVisible(false)
            fwcFcvErrorWidgetContainer.setVisible(false)
            fwcFcvEmptyWidgetContainer.setVisible(false)
        }
    }

    /**
     * isSwipeRefresh is ignored. Every refresh calls loadCategories, and its result comes back
     * through the categories flow collected above.
     */
    override fun onRefresh(isSwipeRefresh: Boolean?) {
        viewModel.loadCategories()
    }
}
