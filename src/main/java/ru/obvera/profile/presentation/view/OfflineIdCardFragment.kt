/*
 * Offline digital profile screen: a BaseFragmentScreen that pairs OfflineIdCardViewModel with
 * OfflineIdCardFragmentBinding, supplies the layout, the view model class and the binding variable
 * that receives the view model, and injects through ProfileComponent.
 */
package ru.obvera.profile.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.OfflineIdCardFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.OfflineIdCardViewModel

/**
 * Экран оффлайн цифровой профиль
 */
public class OfflineIdCardFragment : BaseFragmentScreen<OfflineIdCardViewModel, OfflineIdCardFragmentBinding>() {

    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_offline_id_card

    override val viewModelType: Class<OfflineIdCardViewModel> = OfflineIdCardViewModel::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    /**
     * requireContext throws while the fragment is detached, so injection works only once it is
     * attached to a context.
     */
    override fun inject() {
        ProfileComponent
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<OfflineIdCardFragmentBinding>
        get() = OfflineIdCardFragmentBinding::class.java

}
