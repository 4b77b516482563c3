/*
 * Shows a guide screen for a two-factor sign-in request and forwards the user's choices to its
 * view model. The request data arrives in the fragment arguments and is passed to the view model
 * before the base view setup runs. Three separate collectors then fill the screen from view-model
 * flows: the device and app text with the app logo, the avatar image, and the initials. Going
 * back, by button or system back, and sending a code are handled by the view model; its job is
 * cancelled once the view is destroyed.
 */
package ru.obvera.twofactorauth.presentation.view

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.twofactorauth.BR
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.databinding.TwoFactorAuthGuideBinding
import ru.obvera.twofactorauth.di.TwoFactorAuthComponent
import ru.obvera.twofactorauth.presentation.viewmodel.TwoFactorAuthGuideViewModel
import ru.obvera.uicomponents.textutils.ImageLoader

class TwoFactorAuthGuideFragment :
    BaseFragmentScreen<TwoFactorAuthGuideViewModel, TwoFactorAuthGuideBinding>() {

    override val viewModelType: Class<TwoFactorAuthGuideViewModel>
        get() = TwoFactorAuthGuideViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        // A new component is built from the context on each inject call.
        TwoFactorAuthComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing requestId becomes an empty string, while a missing device name, app name or
        // logo URL is passed on as null.
        arguments?.let {
            viewModel.setRequestData(
                it.getString("requestId") ?: "",
                it.getString("deviceName"),
                it.getString("appName"),
                it.getString("appLogoUrl")
            )
        }
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            primaryButton.setOnClickListener { onPrimaryButtonClick(it) }
            secondaryButton.setOnClickListener { onSecondaryButtonClick(it) }
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        viewModel.navigateBack()
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.sendCode()
    }

    /** Back ends the side sign-in as «Назад» does. */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return true
    }

    //region Observe

    override fun observeViewModel() {
        super.observeViewModel()

        // Null guide states are skipped. The plural is chosen by the device count, or by 2 when
        // the list is null. For example, devices ["A", "B", "C"] give quantity 3 and the text "A,
        // B, C", and a null list gives empty text.
        doInScopeRepeated {
            viewModel.guideState.collect { data ->
                data?.let { guide ->
                    binding.phoneInfoText.text = Html.fromHtml(
                        resources.getQuantityString(
                            R.plurals.ftfag_phone_information,
                            guide.devices?.size ?: 2,
                            guide.devices?.joinToString(", ") ?: "",
                            guide.attemptApplication
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    // The placeholder drawable is passed along with the logo URL.
                    ImageLoader.loadImageFromUrl(
                        binding.ftfagIvAppLogo,
                        guide.appLogoUrl,
                        R.drawable.ic_info_system_logo_placeholder
                    )
                }
            }
        }

        // Tied to the view lifecycle, so collection restarts each time the view reaches STARTED
        // and stops when it drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The phone flow's value is used as the avatar URL. The default avatar drawable
                // and the initials view are passed along with it.
                viewModel.phone.collect { url ->
                    ImageLoader.loadAvatarFromUrl(
                        binding.avatarLayout.vhmpIvAvatarLogo,
                        url,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_def_personal_circle_avatar,
                            null
                        ),
                        binding.avatarLayout.vhmpTvFiLogo
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Writes into the same initials view that is passed to the avatar loader above.
                viewModel.initials.collect { title ->
                    binding.avatarLayout.vhmpTvFiLogo.text = title
                }
            }
        }
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the view-model job is cancelled each time the view is
        // torn down.
        viewModel.cancelJob()
    }

    override fun getViewBinding() = TwoFactorAuthGuideBinding.inflate(layoutInflater)

    override val viewBindingType = TwoFactorAuthGuideBinding::class.java

    companion object
}
