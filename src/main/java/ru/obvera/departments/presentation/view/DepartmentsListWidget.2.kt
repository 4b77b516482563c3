package ru.obvera.departments.presentation.view

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.departments.binding.DepartmentsListBinding
import ru.obvera.departments.presentation.adapter.DepartmentsAdapter
import ru.obvera.departments.presentation.viewModel.DepartmentsListViewModel
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.uicomponents.view.BaseWidget

/**
 * View для управления списком отделений
 * */
internal class DepartmentsListWidget(
    binding: DepartmentsListBinding,
    viewModel: DepartmentsListViewModel
) : BaseWidget<DepartmentsListBinding, DepartmentsListViewModel>(binding, viewModel) {

    /**
     * Read once at construction; if the RecyclerView has no DepartmentsAdapter by then, this stays
     * null and every list update below is skipped.
     */
    private val departmentsAdapter: DepartmentsAdapter? =
        binding.ldlRvDepartments.adapter as? DepartmentsAdapter

    fun collectDepartments(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<List<PointMap>>
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the owner reaches state and is cancelled when it drops
            // below it, so the flow is collected again on return.
            lifecycleOwner.repeatOnLifecycle(state) {
                flow.collect { listOfDepartments ->
                    departmentsAdapter?.setupItems(listOfDepartments)
                    // Rebound on every emission so the clicked index points into the list
                    // currently shown.
                    departmentsAdapter?.setOnItemClickListener {
                        viewModel.selectDepartment(listOfDepartments[it])
                    }
                    binding.ldlRvDepartments.isVisible = true

                    // An empty list drives the empty and error texts; a non-empty one hides them.
                    viewModel.updateEmptyState(listOfDepartments.isEmpty())
                    viewModel.updateFilterHint(listOfDepartments.isEmpty())
                    binding.ldlTvEmptyDepartmentDescription.isVisible =
                        listOfDepartments.isEmpty()
                    binding.ldlTvErrorApiMessage.isVisible =
                        listOfDepartments.isEmpty()
                }
            }
        }
    }
}
