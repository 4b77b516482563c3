/*
 * Shows a catalog category's services on a screen with a toolbar. Navigation, toolbar menu items
 * and row clicks are passed to the view model, and two of its flows are rendered. The toolbar
 * title follows titleState, and the list is rebuilt from servicesState combined with
 * categoriesState. The adapter is created with the fragment and bound to the RecyclerView in
 * onViewCreated.
 */
package ru.obvera.services.presentation.view

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.combine
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.services.R
import ru.obvera.services.databinding.PassportListBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.presentation.adapter.PassportListAdapter
import ru.obvera.services.presentation.viewModel.PassportListViewModel
import ru.obvera.uicomponents.extensions.bindAdapter

/**
 * Категория каталога: её услуги и группы услуг (или услуги других категорий).
 */
class PassportListFragment : BaseFragmentScreen<PassportListViewModel, PassportListBinding>() {
    override val viewModelType = PassportListViewModel::class.java
    override val viewBindingType = PassportListBinding::class.java
    override fun getViewBinding(): PassportListBinding = PassportListBinding.inflate(layoutInflater)

    private val adapter = PassportListAdapter()

    override fun inject() =
        ServicesDi.get(requireContext()).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.passportListRvServices.bindAdapter(adapter)
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        binding.toolbar.inflateMenu(R.menu.passport_list_menu)
        // The scan item opens the barcode screen and every other menu item opens help; returning
        // true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.plm_scan) viewModel.openBarcodeScreen() else viewModel.openHelp()
            true
        }
        // The position indexes the list last passed to setupItems, so the element opened matches
        // the row shown.
        adapter.setOnItemClickListener { position -> viewModel.openService(adapter.items[position]) }
        doInScopeRepeated { viewModel.titleState.collect { binding.toolbar.title = it } }
        // combine waits until both flows have emitted once, then emits again on any change. With
        // services [a, b] and categories whose elements are [c] and null, the list becomes [a, b,
        // c].
        doInScopeRepeated {
            // Услуги категории, а для «Прочих» — услуги других категорий подряд
            viewModel.servicesState.combine(viewModel.categoriesState) { services, categories ->
                services + categories.flatMap { it.elements.orEmpty() }
            }.collect { adapter.setupItems(it) }
        }
    }
}
