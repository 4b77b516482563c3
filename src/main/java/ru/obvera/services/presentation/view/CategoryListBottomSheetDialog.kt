/*
 * Shows a bottom sheet with the categories emitted by the view model's getCategories flow. Tapping
 * an item reports it to the view model and closes the sheet. setUpViews gives the list its spacing
 * decoration and the adapter. observeViewModel collects the flow into an inner collector, which
 * replaces the adapter's items with each emitted list.
 */
package ru.obvera.services.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.services.R
import ru.obvera.services.databinding.CategoryListBottomSheetBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.domain.Category
import ru.obvera.services.presentation.adapter.CategoryListBottomSheetAdapter
import ru.obvera.services.presentation.viewModel.CategoryListBottomSheetDialogViewModel
import ru.obvera.uicomponents.extensions.bindAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

/**
 * Диалог списка категорий.
 */
class CategoryListBottomSheetDialog : BaseBottomDialog<CategoryListBottomSheetDialogViewModel, CategoryListBottomSheetBinding>() {

    /**
     * Адаптер списка.
     */
    private val adapter = CategoryListBottomSheetAdapter { category ->
        viewModel.onCategorySelected(category)
        // Runs after onCategorySelected, so the choice reaches the view model before the sheet
        // closes.
        dismiss()
    }

    /**
     * This is a getter, so each read inflates a new binding from layoutInflater instead of
     * returning a stored one.
     */
    override val viewBinding: CategoryListBottomSheetBinding get() =
        CategoryListBottomSheetBinding.inflate(layoutInflater)

    override fun inject() {
        ServicesDi.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding.list) {
            val itemPadding = resources.getDimension(R.dimen.padding20).toInt()
            val bottomPadding = resources.getDimension(R.dimen.padding12).toInt()
            val sidePadding = resources.getDimension(R.dimen.padding12).toInt()
            val topPadding = resources.getDimension(R.dimen.padding30).toInt()
            val headerPadding = resources.getDimension(R.dimen.padding18).toInt()
            val sideMargin = resources.getDimension(R.dimen.padding24).toInt()

            // The six sizes are passed by position, so their order must match the
            // SpacingItemDecoration parameters; bottom and side spacing both use padding12.
            addItemDecoration(SpacingItemDecoration(sideMargin, headerPadding, itemPadding, bottomPadding, sidePadding, topPadding))
            // The outer-class qualifier is needed because inside with(binding.list) a plain
            // adapter would refer to the RecyclerView's own adapter property.
            bindAdapter(this@CategoryListBottomSheetDialog.adapter)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // A new collector instance is created each time this block runs, and each emission
            // overwrites the list shown.
            viewModel.getCategories().collect(CategoryListBottomSheetDialogCollector())
        }
    }

    override val viewBindingType = CategoryListBottomSheetBinding::class.java

    override val viewModelType = CategoryListBottomSheetDialogViewModel::class.java

    /**
     * Коллектор контента экрана.
     */
    private inner class CategoryListBottomSheetDialogCollector : FlowCollector<List<Category>> {

        /**
         * Обработать новые данные.
         */
        override suspend fun emit(value: List<Category>) { adapter.setupItems(value) }

    }

    companion object
}
