/*
 * Abstract base for procuratory list screens that fixes the layout and the view model's binding
 * variable, leaves the view model type to subclasses, and turns the container into a shimmer
 * container once the view exists.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ArchiveProcuratoryListBinding
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryListBaseViewModel
import ru.obvera.uicomponents.extensions.setShimmerContainer

abstract class ProcuratoryListBaseFragment<VM: ProcuratoryListBaseViewModel>: BaseFragmentScreen<VM, ArchiveProcuratoryListBinding>() {

    override var layoutResID: Int? = R.layout.fragment_procuratory_list

    override var viewModelBRVarId: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when fragmentContainer is null.
        fragmentContainer?.setShimmerContainer()
    }
}
