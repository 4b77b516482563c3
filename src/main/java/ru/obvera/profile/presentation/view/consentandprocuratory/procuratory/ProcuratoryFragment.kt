/*
 * Shows one procuratory held by the view model: its subject and object sections, validity period,
 * revocation date and up to two empowerments. setUpViews wires the back button, the error view's
 * retry and the more-info link to view model calls. observeViewModel collects the view model's
 * flows and hands each non-null details value to renderDetails. renderDetails fills every field
 * and derives each section header's visibility from its fields, while showErrorState does the
 * opposite swap and hides the content behind the error view.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ProcuratoryBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.procuratory.ProcuratoryDetailInfo
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryViewModel
import ru.obvera.uicomponents.extensions.setupErrorView

class ProcuratoryFragment : BaseFragmentScreen<ProcuratoryViewModel, ProcuratoryBinding>() {

    override val viewModelType: Class<ProcuratoryViewModel> = ProcuratoryViewModel::class.java

    override val isShimmerExist: Boolean = true

    override val viewBindingType: Class<ProcuratoryBinding> = ProcuratoryBinding::class.java

    override fun getViewBinding(): ProcuratoryBinding {
        return ProcuratoryBinding.inflate(layoutInflater)
    }

    override fun getViewWithShimmer(): View {
        return binding.fpVShimmer.root
    }

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.topBar.setNavigationOnClickListener {
            viewModel.goBack()
        }

        binding.fpVError.setupErrorView(
            getString(R.string.procuratory_error_title)
        ) {
            // Retries with the fragment's own arguments, or with an empty bundle when it was
            // created without any, so reInit never receives null.
            viewModel.reInit(arguments ?: bundleOf())
        }

        binding.fpTvMoreInfoTitle.setOnClickListener {
            viewModel.showActionsDialog()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Null details are dropped, so the screen keeps its last rendered state until real data
        // arrives.
        val details = viewModel.getDetails().filterNotNull()
        val detailsOwner = viewLifecycleOwner
        detailsOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, stops when it drops below
            // that and restarts on return. Because it is tied to viewLifecycleOwner, it ends when
            // the view is destroyed.
            detailsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                details.collect {
                    renderDetails(it)
                }
            }
        }

        val loading = viewModel.getLoading()
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.collect {
                    if (it) {
                        showErrorState()
                    }
                }
            }
        }
    }

    /**
     * Each call swaps the error view out for the content, so a successful load after an error
     * restores the screen.
     */
    private fun renderDetails(data: ProcuratoryDetailInfo) {
        with(binding) {
            fpVError.root.isVisible = false
            fpNsvContentContainer.isVisible = true

            // Field values are assigned before the section checks below read those same fields'
            // visibility.
            fpPpvSubjectName.value = data.subjectName
            fpPpvSubjectBoss.value = data.subjectBoss
            fpPpvSubjectOgrn.value = data.ogrn
            fpPpvSubjectInn.value = data.inn
            // A section's title and divider are shown only if any of its fields is visible
            val hasSubject = fpPpvSubjectName.isVisible ||
                fpPpvSubjectBoss.isVisible ||
                fpPpvSubjectOgrn.isVisible ||
                fpPpvSubjectInn.isVisible
            fpVDidivderSubject.isVisible = hasSubject
            fpTvSubjectTitle.isVisible = hasSubject

            fpPpvObjectName.value = data.objectName
            fpPpvObjectBirth.value = data.birth
            fpPpvObjectPassport.value = data.passportInfo
            fpPpvObjectPassportIssueDate.value = data.passportDateIssue
            fpPpvObjectPassportIssueBy.value = data.passportIssueUnit
            val hasObject = fpPpvObjectName.isVisible ||
                fpPpvObjectBirth.isVisible ||
                fpPpvObjectPassport.isVisible ||
                fpPpvObjectPassportIssueDate.isVisible ||
                fpPpvObjectPassportIssueBy.isVisible
            fpVDidivderObject.isVisible = hasObject
            fpTvObjectTitle.isVisible = hasObject

            viewPeriod.text = data.period
            // A non-actual procuratory shows the content error card, and revokedOn is written
            // either way.
            fpMcvContentError.isVisible = !data.isActual
            viewRevokedDate.text = data.revokedOn

            // Each empowerment row appears only for a non-empty string. For example, with first ""
            // and second non-empty, the first row is hidden but the actions title and divider
            // still show.
            fpVActionFirst.root.isVisible = data.firstEmpowerment.isNotEmpty()
            fpVActionFirst.tvValue.text = data.firstEmpowerment
            fpVActionSecond.root.isVisible = data.secondEmpowerment.isNotEmpty()
            fpVActionSecond.tvValue.text = data.secondEmpowerment
            // The more-info link depends on hasMoreEmpowerments alone and does not affect the
            // actions header below.
            fpTvMoreInfoTitle.isVisible = data.hasMoreEmpowerments
            val hasActions = fpVActionFirst.root.isVisible || fpVActionSecond.root.isVisible
            fpVDidivderActions.isVisible = hasActions
            fpTvActionTitle.isVisible = hasActions
        }
    }

    private fun showErrorState() {
        with(binding) {
            fpVError.root.isVisible = true
            fpNsvContentContainer.isVisible = false
        }
    }
}
