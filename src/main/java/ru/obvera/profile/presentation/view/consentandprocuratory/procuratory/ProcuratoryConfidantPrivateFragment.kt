/*
 * Shows one widget for finding a confidant, picked by the search type that the view model emits.
 * After the view is created, the fragment collects that type. On each value it builds the matching
 * widget and swaps it into its container through the child fragment manager. The view model keeps
 * the current choice, and the fragment only mirrors it in the layout.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.collect
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ProcuratoryConfidantPrivateFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.enums.ConfidantSearchType
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantPrivateViewModel

class ProcuratoryConfidantPrivateFragment :
    BaseFragmentScreen<ProcuratoryConfidantPrivateViewModel, ProcuratoryConfidantPrivateFragmentBinding>() {
    override var layoutResID: Int? = R.layout.fragment_procuratory_confidant_private
    override val viewModelType: Class<ProcuratoryConfidantPrivateViewModel> =
        ProcuratoryConfidantPrivateViewModel::class.java
    override var viewModelBRVarId: Int = BR.vm

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInScopeRepeated {
            viewModel.searchType.collect { type ->
                replaceSearchWidget(type)
            }
        }
    }

    private fun replaceSearchWidget(type: ConfidantSearchType) {
        // Replace removes whatever widget is in the container. Each emission, even of the same
        // type, therefore gets a new instance, and the old widget's input is lost. The tag is the
        // enum name. commit() schedules the change rather than running it at once.
        childFragmentManager.beginTransaction().replace(
            R.id.fpcp_fl_container,
            createSearchWidget(type),
            type.name
        ).commit()
    }

    private fun createSearchWidget(type: ConfidantSearchType): Fragment {
        // This when is an expression with no else branch, so it must cover every
        // ConfidantSearchType constant. A new constant will not compile until it is given a widget
        // here.
        return when (type) {
            ConfidantSearchType.SNILS -> ConfidantBySnilsWidget()
            ConfidantSearchType.PASPORT -> ConfidantByPassportWidget()
            ConfidantSearchType.PHONE -> ConfidantByPhoneWidget()
        }
    }

    override val viewBindingType = ProcuratoryConfidantPrivateFragmentBinding::class.java
}
