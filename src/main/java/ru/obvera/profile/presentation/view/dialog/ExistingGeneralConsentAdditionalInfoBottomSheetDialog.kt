/*
 * Shows a bottom sheet with details of an existing general consent: action names, organization,
 * validity period, update history and, for archived consents, revoked and request dates.
 * onCreateView pads the scroll container under the header and creates the history adapter.
 * observeViewModel collects the view model's additionalInfo while the view is at least STARTED and
 * rewrites the bound views on each emission. onDestroyView drops the adapter again.
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ExistingGeneralConsentAdditionalInfoBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.consent.ConsentHistoryAdapter
import ru.obvera.profile.presentation.viewModel.access.ExistingGeneralConsentAdditionalInfoViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

/**
 * Диалог с дополнительной информацией об общем согласии
 */
class ExistingGeneralConsentAdditionalInfoBottomSheetDialog : BaseBottomDialog<ExistingGeneralConsentAdditionalInfoViewModel,
        ExistingGeneralConsentAdditionalInfoBinding>() {

    /**
     * The tag is the fully qualified class name, so it is distinct for this dialog class and can
     * be used when showing or finding it.
     */
    companion object {
        /** Тэг диалога */
        private val tag = ExistingGeneralConsentAdditionalInfoBottomSheetDialog::class.java.name

        /** Возвращает тэг диалога */
        fun getDialogTag() = tag
    }

    override val viewModelType = ExistingGeneralConsentAdditionalInfoViewModel::class.java
    override val viewBindingType get() = ExistingGeneralConsentAdditionalInfoBinding::class.java
    override var useDialogMarginTop = false
    /**
     * Exists only between onCreateView and onDestroyView and is null outside that span, which is
     * why it is read with ?. calls.
     */
    private var historyAdapter: ConsentHistoryAdapter? = null

    /**
     * The getter inflates a new binding every time it is read.
     */
    override val viewBinding get() = ExistingGeneralConsentAdditionalInfoBinding.inflate(layoutInflater)

    /**
     * Builds a new ProfileComponent from the context and injects this dialog; requireContext
     * throws if the fragment is not attached.
     */
    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Контент прокручивается под заголовком, поэтому отступ сверху равен его высоте
        binding.egcaibsdLlHeaderContainer.doOnLayout {
            // doOnLayout waits until the header has a measured height, so a 56 px header gives the
            // scroll container 56 px of top padding.
            binding.egcaibsdNsvContainer.updatePadding(
                top = it.height,
            )
        }

        historyAdapter = ConsentHistoryAdapter()

        return rootView
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val additionalInfo = viewModel.additionalInfo
        val owner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection below STARTED and restarts it on each return to
        // STARTED, so views are only updated while the view is visible.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                additionalInfo.collect {
                    binding.egcaibsdTvActionNames.text = it?.actionNames.orEmpty()
                    binding.egcaibsdTvOrganization.text = it?.organization.orEmpty()
                    binding.egcaibsdTvValidityPeriod.text = it?.validityPeriod.orEmpty()

                    // True only when info is non-null and has at least one history item; otherwise
                    // the history title and list are both hidden.
                    val isHistoryVisible = it?.historyItems?.isNotEmpty() == true
                    binding.egcaibsdTvUpdatesHistory.isVisible = isHistoryVisible
                    binding.egcaibsdRvUpdatesHistory.isVisible = isHistoryVisible

                    with(binding.egcaibsdRvUpdatesHistory) {
                        adapter = historyAdapter
                        // The count check stops each new emission from stacking another
                        // decoration; the padding16 dimension is truncated to whole pixels.
                        if (itemDecorationCount == 0) addItemDecoration(
                            SpacingItemDecoration(
                                this@ExistingGeneralConsentAdditionalInfoBottomSheetDialog.resources
                                    .getDimension(R.dimen.padding16).toInt(),
                            ),
                        )
                    }

                    // Only an explicit false counts as active; null info or a null isArchive takes
                    // the archive branch.
                    if (it?.isArchive == false) {
                        binding.egcaibsdTvRevokedDateLabel.isVisible = false
                        binding.egcaibsdTvRevokedPeriod.isVisible = false
                        binding.egcaibsdTvRequestArchiveDateLabel.isVisible = false
                        binding.egcaibsdTvRequestArchiveDate.isVisible = false
                        historyAdapter?.setupItems(it.historyItems.orEmpty())
                    } else {
                        binding.egcaibsdTvUpdatesHistory.isVisible = false
                        binding.egcaibsdTvRequestDateLabel.isVisible = false
                        binding.egcaibsdTvValidityPeriod.isVisible = false

                        // A null date gives the TextView empty text.
                        binding.egcaibsdTvRevokedPeriod.text = it?.revokedDate
                        binding.egcaibsdTvRequestArchiveDate.text = it?.requestDate
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the adapter before the base class tears down the view.
        historyAdapter = null
        super.onDestroyView()
    }
}
