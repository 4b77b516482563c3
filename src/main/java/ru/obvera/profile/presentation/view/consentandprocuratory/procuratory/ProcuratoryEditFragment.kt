package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.collect
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.extensions.track
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ProcuratoryEditFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.bindAdapter

class ProcuratoryEditFragment :
    BaseFragmentScreen<ProcuratoryEditViewModel, ProcuratoryEditFragmentBinding>() {
    override var layoutResID: Int? = R.layout.fragment_procuratory_edit
    override val viewModelType: Class<ProcuratoryEditViewModel> = ProcuratoryEditViewModel::class.java
    override var viewModelBRVarId: Int = BR.vm

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each action row inflates item_procuratory_action_dot and binds its item to BR.item.
        binding.fpeRvActions.bindAdapter(
            BindingRecyclerAdapter(
                R.layout.item_procuratory_action_dot,
                BR.item
            )
        )
        // A new procuratory re-tracks both title and actions.
        doInScopeRepeated {
            viewModel.procuratory.collect {
                track(viewModel.title)
                track(viewModel.actions)
            }
        }
        // A title change re-tracks the actions alone, so the actions follow both the procuratory
        // and the title.
        doInScopeRepeated {
            viewModel.title.collect {
                track(viewModel.actions)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The view model is told first, so it sees every back press whatever the base class
        // returns.
        viewModel.onBackPressed()
        return super.onBackPressed()
    }

    override fun getViewBindingType(): Class<ProcuratoryEditFragmentBinding> =
        ProcuratoryEditFragmentBinding::class.java
}
