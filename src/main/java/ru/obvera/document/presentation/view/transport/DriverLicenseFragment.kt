/*
 * Read-only driver-license screen that injects its dependencies, binds a DriverLicenseViewModel
 * and supplies the bottom widget container to the base class. It lays out its recycler view as a
 * four-column grid.
 */
package ru.obvera.document.presentation.view.transport

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources.LayoutIds
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentDriverLicenseBinding
import ru.obvera.document.presentation.view.BaseDocumentFragment
import ru.obvera.document.presentation.viewModel.transport.DriverLicenseViewModel

class DriverLicenseFragment :
    BaseDocumentFragment<DriverLicenseViewModel, FragmentDriverLicenseBinding>() {
    override var layoutResID: Int? = LayoutIds.fragment_driver_license
    override val viewModelType: Class<DriverLicenseViewModel> = DriverLicenseViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * The container is taken from the included fdlIncBottom layout through binding.
     */
    override fun getBottomWidgetView(): View = binding.fdlIncBottom.pbdFcvDocumentBottomWidget

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set after the base setup in super.onViewCreated. With 4 spans and
        // one span per item, ten items fill two full rows and two cells of a third.
        binding.fdlRecyclerView.layoutManager = GridLayoutManager(
            requireContext(), 4
        )
    }

    override val viewBindingType: Class<FragmentDriverLicenseBinding>
        get() = FragmentDriverLicenseBinding::class.java
}
