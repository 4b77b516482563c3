/*
 * Screen that lists procuratory actions. ProcuratoryActionsViewModel is bound to the layout
 * through BR.viewModel, and onViewCreated attaches an adapter to the actions RecyclerView. Each
 * row is inflated from item_procuratory_action_wrapper with its model set as BR.item. A tap goes
 * to ActionClickHandler, which calls that item's own click handler, so the screen itself handles
 * no individual actions.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ProcuratoryActionsFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryActionsViewModel
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.bindAdapter

class ProcuratoryActionsFragment : BaseFragmentScreen<ProcuratoryActionsViewModel, ProcuratoryActionsFragmentBinding>() {

    override var layoutResID: Int? = R.layout.fragment_procuratory_actions

    override val viewBindingType: Class<ProcuratoryActionsFragmentBinding>
        get() = ProcuratoryActionsFragmentBinding::class.java

    override val viewModelType = ProcuratoryActionsViewModel::class.java

    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This only builds and attaches the adapter; the list of rows is not supplied here. The
        // click behaviour lives in each ProcuratoryActionItem, not in this fragment.
        binding.fpaRvActions.bindAdapter(
            adapter = BindingRecyclerAdapter(
                layoutId = R.layout.item_procuratory_action_wrapper,
                modelBindingID = BR.item,
                onClick = ActionClickHandler
            )
        )
    }
}
