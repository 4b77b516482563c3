/*
 * Shows a bottom sheet whose three text fields are filled from the view model's offer info. The
 * base dialog gets the view model class and binding class from this class. The dialog injects
 * itself through the profile component. observeViewModel, after the base setup, subscribes the
 * text fields to the offerInfo stream for the life of the view.
 */
package ru.obvera.profile.presentation.view.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.databinding.DialogOfferGeneralConsentAdditionalInfoBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.access.OfferGeneralConsentAdditionalInfoViewModel

class OfferGeneralConsentAdditionalInfoBottomSheetDialog : BaseBottomDialog<OfferGeneralConsentAdditionalInfoViewModel, DialogOfferGeneralConsentAdditionalInfoBinding>() {

    companion object {

        /**
         * Fully qualified Java name of this class, returned unchanged by getClassName.
         */
        private val className: String = OfferGeneralConsentAdditionalInfoBottomSheetDialog::class.java.name

        fun getClassName(): String = className
    }

    override val viewModelType: Class<OfferGeneralConsentAdditionalInfoViewModel> =
        OfferGeneralConsentAdditionalInfoViewModel::class.java

    override val viewBindingType = DialogOfferGeneralConsentAdditionalInfoBinding::class.java

    /**
     * A getter rather than a stored value: each read calls inflateBinding and returns a newly
     * inflated binding.
     */
    override val viewBinding get() = inflateBinding()

    fun inflateBinding() = DialogOfferGeneralConsentAdditionalInfoBinding.inflate(layoutInflater)

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The stream and the view lifecycle owner are read once before launching, so the coroutine
        // belongs to the view's lifecycle rather than the dialog's.
        val offerInfo = viewModel.offerInfo
        val owner = viewLifecycleOwner
        // Collects the info only while the view is at least started
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it is
            // started again; launch stays suspended here until the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                offerInfo.collect { info ->
                    binding.actionNamesText.text = info?.actionNames ?: ""
                    binding.organizationText.text = info?.organization ?: ""
                    binding.validityPeriodText.text = info?.validityPeriod ?: ""
                }
            }
        }
    }
}
