/*
 * Shows categories as a widget whose loading, error and content views follow the Resource states
 * from the view model's categoriesFlow. Tapping an item calls selectCategory, and the error view's
 * button calls loadCategories to retry. For each emitted state, the collector shows the shimmer,
 * the error view and the list only for their own state type. Only a Success state passes data to
 * the adapter.
 */
package ru.obvera.services.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.resource.Resource
import ru.obvera.services.R
import ru.obvera.services.databinding.CategoryListFragmentWidgetBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.domain.Category
import ru.obvera.services.presentation.adapter.CategoryListWidgetAdapter
import ru.obvera.services.presentation.viewModel.CategoryListWidgetViewModel
import ru.obvera.uicomponents.extensions.bindAdapter
import ru.obvera.uicomponents.extensions.setVisibleOrGone
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

/**
 * Виджет списка категорий.
 */
class CategoryListFragmentWidget :
    BaseFragmentWidget<CategoryListWidgetViewModel, CategoryListFragmentWidgetBinding>() {

    /**
     * Адаптер категорий.
     */
    private val adapter = CategoryListWidgetAdapter { category ->
        viewModel.selectCategory(category)
    }

    override fun getViewBinding(): CategoryListFragmentWidgetBinding =
        CategoryListFragmentWidgetBinding.inflate(layoutInflater)

    override fun inject() {
        ServicesDi.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding.fclwRvServices) {
            // Named arguments set three of the spacings, and the other parameters keep their
            // defaults.
            addItemDecoration(SpacingItemDecoration(
                edgeSpacing = resources.getDimension(R.dimen.padding8).toInt(),
                bottom = resources.getDimension(R.dimen.padding8).toInt(),
                start = resources.getDimension(R.dimen.padding8).toInt()
            ))
            // The qualifier is needed because inside with(binding.fclwRvServices) a plain adapter
            // would resolve to the RecyclerView's own adapter property.
            bindAdapter(this@CategoryListFragmentWidget.adapter)
        }

        // The retry button lives inside the included error layout, so its click goes to
        // onRetryClick.
        with(binding.fclwError) { this.button.setOnClickListener(::onRetryClick) }
    }

    /**
     * Повторить загрузку.
     */
    private fun onRetryClick(view: View) { viewModel.loadCategories() }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // Each value is a Resource wrapper, not a bare list, so the collector can drive the
            // state views as well as the content.
            viewModel.categoriesFlow.collect(CategoryListFragmentWidgetCollector())
        }
    }

    /**
     * Установить видимость списка.
     */
    private fun setListVisibility(visible: Boolean) {
        binding.fclwRvServices.setVisibleOrGone(visible)
    }

    override val viewBindingType = CategoryListFragmentWidgetBinding::class.java

    override val viewModelType = CategoryListWidgetViewModel::class.java

    /**
     * Коллектор данных экрана.
     */
    private inner class CategoryListFragmentWidgetCollector : FlowCollector<Resource<List<Category>>> {

        /**
         * Обработать новые данные.
         */
        override suspend fun emit(value: Resource<List<Category>>) { handleState(value) }

        private fun handleState(state: Resource<List<Category>>) {
            // The shimmer is visible only for Loading and gone for every other state.
            binding.fclwShimmer.root.apply { setVisibleOrGone(state is Resource.Loading) }
            binding.fclwError.root.apply { setVisibleOrGone(state is Resource.Error) }

            // For example, Loading shows only the shimmer and Error shows only the error view.
            // Success with three categories shows the list with those three items.
            val contentVisible = state is Resource.Success
            setListVisibility(contentVisible)

            if (contentVisible) {
                // The cast holds because contentVisible is true only when state is
                // Resource.Success.
                val items = (state as Resource.Success).data
                // On Loading or Error the adapter keeps its previous items while the list is
                // hidden, and a later Success replaces them.
                adapter.setupItems(items)
            }
        }
    }
}
