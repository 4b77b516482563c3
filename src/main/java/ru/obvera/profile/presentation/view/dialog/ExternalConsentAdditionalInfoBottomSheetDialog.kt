/*
 * Shows the details of one external consent in a bottom sheet, filling its text views from the
 * view model's externalInfo flow. The three overridden properties tell BaseBottomDialog which view
 * model and binding classes to use, and inject builds ProfileComponent and injects this dialog
 * into it. observeViewModel collects the flow while the view is at least STARTED and rewrites
 * every field on each emission. A null value clears all texts and hides the validity and
 * revoke-date rows.
 */
package ru.obvera.profile.presentation.view.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.databinding.ExternalConsentInfoBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.ExternalConsentAdditionalInfoViewModel

class ExternalConsentAdditionalInfoBottomSheetDialog :
    BaseBottomDialog<ExternalConsentAdditionalInfoViewModel, ExternalConsentInfoBinding>() {

    private val viewModelClass = ExternalConsentAdditionalInfoViewModel::class.java

    companion object {

        private val className = ExternalConsentAdditionalInfoBottomSheetDialog::class.java.name

        /**
         * Returns the fully qualified class name of this dialog.
         */
        fun getClassName() = className
    }

    override val viewBinding
        get() = inflateBinding()

    override val viewModelType: Class<ExternalConsentAdditionalInfoViewModel>
        get() = viewModelClass

    override val viewBindingType: Class<ExternalConsentInfoBinding>
        get() = ExternalConsentInfoBinding::class.java

    fun inflateBinding(): ExternalConsentInfoBinding {
        return ExternalConsentInfoBinding.inflate(layoutInflater)
    }

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val externalInfo = viewModel.externalInfo
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // flow's current state when it returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                externalInfo.collect { info ->
                    binding.actionNames.text = info?.actionNames ?: ""

                    // Срок действия показываем, только если он не пустой
                    info?.validityPeriod.let { validity ->
                        val showValidity = !validity.isNullOrBlank()
                        // The label and its value are shown or hidden together, so a null or blank
                        // period leaves no empty caption.
                        binding.ecaibsdTvValidityPeriodLabel.isVisible = showValidity
                        binding.validityPeriod.isVisible = showValidity
                        binding.validityPeriod.text = validity ?: ""
                    }

                    binding.createdOn.text = info?.createdOn ?: ""
                    binding.organization.text = info?.organization ?: ""
                    binding.responsibleObject.text = info?.responsibleObject ?: ""

                    // Дата отзыва показывается только для архивных разрешений
                    val isRevoked = info?.isArchive == true
                    // A null info or a null isArchive both count as not archived, so the revoke
                    // row stays hidden.
                    binding.ecaibsdTvRevokeDateLabel.isVisible = isRevoked
                    binding.ecaibsdTvRevokeDate.isVisible = isRevoked
                    // The text is set even while the row is hidden, so nothing stale remains if a
                    // later emission shows it.
                    binding.ecaibsdTvRevokeDate.text = info?.updatedOn ?: ""
                }
            }
        }
    }
}
