/*
 * Shows the department emitted by the view model's selectedDepartment flow and wires the toolbar
 * back button and the route button to it. Back sends a fragment result before asking the activity
 * to go back, and the route button hands off to the view model. When the view is destroyed, the
 * injected sheet contract hides routes and sets the bottom sheet back to half expanded.
 */
package ru.obvera.departments.presentation.view

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.isPermissionGranted
import ru.obvera.departments.binding.DepartmentDetailsBinding
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.departments.domain.Department
import ru.obvera.departments.domain.map.BottomSheetState
import ru.obvera.departments.domain.map.DepartmentsSheetContract
import ru.obvera.departments.presentation.viewModel.DepartmentsDetailsViewModel
import ru.obvera.permissions.api.PermissionType

/**
 * Виджет с подробной информацией о выбранном на карте отделении
 */
class DepartmentDetailsWidget :
    BaseFragmentWidget<DepartmentsDetailsViewModel, DepartmentDetailsBinding>() {

    /**
     * Filled in by inject(); onDestroyView uses it, so it must be injected before the view is torn
     * down.
     */
    @Inject
    lateinit var departmentsSheetContract: DepartmentsSheetContract

    override val viewModelType = DepartmentsDetailsViewModel::class.java

    override val viewBindingType: Class<DepartmentDetailsBinding> =
        DepartmentDetailsBinding::class.java

    override fun getViewBinding(): DepartmentDetailsBinding = DepartmentDetailsBinding.inflate(layoutInflater)

    override fun inject() {
        DepartmentsComponent.DepartmentsComponentFactory.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.tbBack.setOnClickListener { onBackClicked() }
        binding.btnRoute.setOnClickListener { onRouteButtonClicked() }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Биндинг захватывается один раз на момент подписки
        val detailsBinding = binding

        doInScopeRepeated {

            // Computed once before collection starts, so every department collected in this pass
            // uses the same permission result; a null context counts as no permission.
            val isLocationEnabled = context?.run {
                isPermissionGranted(PermissionType.LOCATION_FINE.type) ||
                        isPermissionGranted(PermissionType.LOCATION_COARSE.type)
            } ?: false

            viewModel.selectedDepartment.filterNotNull().collect {
                detailsBinding.tvTitle.text = it.orgName

                detailsBinding.tvDistance.apply {
                    val distanceTextToSet = getDistanceText(it, isLocationEnabled)
                    this.text = distanceTextToSet
                    // Hidden when permission is missing (empty string) or the distance is null or
                    // empty; with permission and distance "1.2 km" the text is shown.
                    isGone = distanceTextToSet.isNullOrEmpty()
                }

                detailsBinding.tvAddress.text = it.address
                detailsBinding.tvContacts.text = it.contact
                detailsBinding.tvSchedule.text = it.schedule
                detailsBinding.lddTvAdditionalServices.text = it.additionalServices.orEmpty()

                // Title and value are hidden together, so an empty services block never leaves a
                // lone heading.
                detailsBinding.lddTvAdditionalServicesTitle.isGone = it.additionalServices.isNullOrEmpty()
                detailsBinding.lddTvAdditionalServices.isGone = it.additionalServices.isNullOrEmpty()
            }
        }
    }

    /**
     * A null flag is treated like a denied permission and gives "", not null.
     */
    private fun getDistanceText(
        department: Department,
        isLocationPermissionGranted: Boolean?
    ): String? =
        if (isLocationPermissionGranted == true) {
            department.distance
        } else {
            ""
        }

    private fun onBackClicked() {
        // The same string serves as request key and bundle key, so a listener registered under it
        // reads true from that key.
        setFragmentResult(
            "fromDepartmentDetailsRequestKey",
            bundleOf("fromDepartmentDetailsRequestKey" to true)
        )

        @Suppress("DEPRECATION")
        activity?.onBackPressed()
    }

    private fun onRouteButtonClicked() {
        // Tracking runs before the navigator opens.
        viewModel.trackNavigation()
        viewModel.openNavigator()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs on every view destruction, so routes drawn for this department are removed and the
        // shared sheet state returns to HALF_EXPANDED.
        departmentsSheetContract.hideRoutes()
        departmentsSheetContract.observableSheetBehaviorState.value = BottomSheetState.HALF_EXPANDED
    }
}
