/*
 * Archive variant of the procuratory list screen. The shared base fragment supplies the behaviour,
 * and this class only names its view model type and binding type and injects itself through
 * ProfileComponent.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import ru.obvera.profile.databinding.ArchiveProcuratoryListBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ArchiveProcuratoryListViewModel

/** @par `viewmodel` [ArchiveProcuratoryListViewModel]
 *  @par `layer` presentation
 */
class ArchiveProcuratoryListFragment :
    ProcuratoryListBaseFragment<ArchiveProcuratoryListViewModel>() {

    override val viewModelType: Class<ArchiveProcuratoryListViewModel> =
        ArchiveProcuratoryListViewModel::class.java

    /**
     * A new ProfileComponent is created from the current context on every injection.
     */
    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override val viewBindingType: Class<ArchiveProcuratoryListBinding>
        get() = ArchiveProcuratoryListBinding::class.java
}
