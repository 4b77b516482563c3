/*
 * Renders a status screen from two view model flows. biometricActive switches the icon background,
 * title, subtitle, help link and which of two action buttons is shown. The first non-null
 * biometricData value swaps the loading shimmer for the content group. Clicks on the toolbar, help
 * link and buttons go straight to view model methods, so the fragment keeps no state of its own
 * beyond the binding.
 */
package ru.obvera.profile.presentation.view

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.BiometricDataFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.BiometricDataViewModel

/**
 * Экран управления биометрическими данными
 */
class BiometricDataFragment : BaseFragmentScreen<BiometricDataViewModel, BiometricDataFragmentBinding>() {

    override val viewModelType: Class<BiometricDataViewModel> = BiometricDataViewModel::class.java

    override fun getViewBinding() = BiometricDataFragmentBinding.inflate(layoutInflater)

    /**
     * Builds the profile DI component from the fragment's context and injects this instance;
     * requireContext throws if the fragment is not attached at that point.
     */
    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override val viewBindingType = BiometricDataFragmentBinding::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts on every
                // return to STARTED, so the latest state is re-applied when the screen comes back
                // to the foreground.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each flag drives both buttons, so exactly one is visible: true shows
                    // turn-off, false shows find-department.
                    biometricActive.collect { isActivated ->
                        binding.fbBtnTurnOff.isVisible = isActivated
                        binding.fbBtnFindDepartment.isVisible = !isActivated

                        if (isActivated) {
                            binding.content.biometricIconBackground.setBackgroundResource(ProfileResources.Drawable.lime_rtl)
                            binding.biometricTitle.setText(ProfileResources.ProfileStrings.biometric_registered)
                            binding.biometricSubtitle.setText(ProfileResources.ProfileStrings.biometric_description_verified)
                            // The help link appears only in the not-registered branch.
                            binding.fbTvHelpLink.isGone = true
                        } else {
                            binding.content.biometricIconBackground.setBackgroundResource(ProfileResources.Drawable.red_orange_rtl)
                            binding.biometricTitle.setText(ProfileResources.ProfileStrings.biometric_not_registered)
                            binding.biometricSubtitle.setText(ProfileResources.ProfileStrings.biometric_description_not_verified)
                            binding.fbTvHelpLink.isGone = false
                        }
                    }
                }
            }
            // Null emissions are dropped, so the shimmer stays until a non-null value arrives; the
            // value only triggers the visibility switch.
            doInScope {
                @Suppress("BlockingMethodInNonBlockingContext")
                biometricData.filterNotNull().collect { biometricData ->
                    binding.fbContentGroup.isVisible = true
                    binding.fbIncShimmer.fbSf.isGone = true
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            fbTvHelpLink.setOnClickListener(::onHelpLinkClick)
            fbBtnTurnOff.setOnClickListener(::onTurnOffClick)
            fbBtnFindDepartment.setOnClickListener(::onFindDepartmentClick)
            biometricButtonIndigo.setOnClickListener(::onSettingsClick)
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.goBack()
    }

    private fun onHelpLinkClick(view: View) {
        // The URL is read from string resources at click time and passed to the view model.
        viewModel.openUrl(getString(ProfileResources.ProfileStrings.biometric_link_url))
    }

    private fun onTurnOffClick(view: View) {
        viewModel.showDisableAlert()
    }

    private fun onFindDepartmentClick(view: View) {
        viewModel.openRbi()
    }

    private fun onSettingsClick(view: View) {
        viewModel.openEbsApp(requireContext())
    }

}
