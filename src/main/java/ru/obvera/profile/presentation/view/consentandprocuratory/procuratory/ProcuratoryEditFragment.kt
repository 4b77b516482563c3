/*
 * Edit screen for a procuratory. It shows a title and a list of actions from the view model, and
 * passes save and back events to it. The list uses a generic binding adapter that inflates one
 * item layout per action and binds each item through BR.item. The adapter's items are replaced
 * each time the actions flow emits.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.collect
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ProcuratoryEditFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel
import ru.obvera.profile_api.data.models.ProcuratoryAction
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
        // The item type is nullable, so the list the view model emits may contain null entries.
        val adapter = BindingRecyclerAdapter<ProcuratoryAction?>(
            R.layout.item_procuratory_action_dot,
            BR.item
        )
        binding.fpeRvActions.bindAdapter(adapter)
        binding.fpeBtnSave.setOnClickListener { viewModel.save() }
        // The title and the actions follow the procuratory.
        doInScopeRepeated {
            viewModel.title.collect { binding.fpeTvTitle.text = it }
        }
        doInScopeRepeated {
            viewModel.actions.collect { adapter.setItems(it) }
        }
    }

    override fun onBackPressed(): Boolean {
        // The view model is told of every back press before the base class decides whether the
        // press is consumed.
        viewModel.onBackPressed()
        return super.onBackPressed()
    }

    override val viewBindingType: Class<ProcuratoryEditFragmentBinding> =
        ProcuratoryEditFragmentBinding::class.java
}
