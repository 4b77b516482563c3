/*
 * Picks which confidant form to show from the confidant type the view model emits, and places it
 * in a single container. After the view is created the fragment collects that type. Each non-null
 * value builds a new widget that replaces the old one and is tagged with the type's name. For
 * PRIVATE the form is ProcuratoryConfidantPrivateFragment, which in turn swaps search widgets in
 * its own child container.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.collect
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ConfidanteContainerFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidanteContainerViewModel
import ru.obvera.profile_api.data.models.ConfidantType

class ProcuratoryConfidanteContainerFragment :
    BaseFragmentScreen<ProcuratoryConfidanteContainerViewModel, ConfidanteContainerFragmentBinding>() {
    override val viewModelType: Class<ProcuratoryConfidanteContainerViewModel> =
        ProcuratoryConfidanteContainerViewModel::class.java
    override var viewModelBRVarId: Int = BR.vm
    override var layoutResID: Int? = R.layout.fragment_confidante_container

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInScopeRepeated {
            viewModel.confidantType.collect { type ->
                if (type != null) {
                    replaceConfidantWidget(type)
                }
            }
        }
    }

    private fun replaceConfidantWidget(type: ConfidantType) {
        childFragmentManager.beginTransaction().replace(
            R.id.fcc_fl_container,
            createConfidantWidget(type),
            type.name
        ).commit()
    }

    private fun createConfidantWidget(type: ConfidantType): Fragment {
        // Any type other than INDIVIDUAL or PRIVATE, including constants added later, falls
        // through to the entity widget.
        return when (type) {
            ConfidantType.INDIVIDUAL -> ProcuratoryConfidantIndividualWidget()
            ConfidantType.PRIVATE -> ProcuratoryConfidantPrivateFragment()
            else -> ProcuratoryConfidantEntityWidget()
        }
    }

    override val viewBindingType: Class<ConfidanteContainerFragmentBinding> =
        ConfidanteContainerFragmentBinding::class.java
}
