/*
 * Region widget fragment that supplies the base widget class with its layout, view model class,
 * binding class and data-binding variable id, and injects its dependencies through the region
 * component obtained from the fragment's context.
 */
package ru.obvera.region.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.region.BR
import ru.obvera.region.R
import ru.obvera.region.databinding.FragmentWidgetRegionBinding
import ru.obvera.region.di.RegionComponent
import ru.obvera.region.presentation.viewModel.RegionWidgetViewModel

class RegionWidgetFragment : BaseFragmentWidget<RegionWidgetViewModel, FragmentWidgetRegionBinding>() {

    override var layoutResID: Int? = R.layout.fragment_widget_region
    override val viewModelType: Class<RegionWidgetViewModel> = RegionWidgetViewModel::class.java

    override var viewModelBRVarId: Int = BR.viewModel
    override val viewBindingType: Class<FragmentWidgetRegionBinding>
        get() = FragmentWidgetRegionBinding::class.java

    override fun inject() {
        RegionComponent.getComponent(requireContext()).inject(this)
    }
}
