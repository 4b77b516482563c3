/*
 * Shows the about screen. The base screen class gets its view model and binding through the two
 * type getters and getViewBinding, and inject fills dependencies from ProfileComponent. setUpViews
 * then fills the version text and wires clicks to the view model's back-navigation and
 * document-opening calls. The test click is wired only in test builds.
 */
package ru.obvera.profile.presentation.view

import android.view.View
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.AggregatedTransitionAnimator.AnimationAggregator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.BuildConfig
import ru.obvera.profile.R
import ru.obvera.profile.databinding.AboutBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.AboutViewModel
import ru.obvera.profile.presentation.viewModel.PolicyViewModel

class AboutFragment : BaseFragmentScreen<AboutViewModel, AboutBinding>() {

    override val viewBindingType: Class<AboutBinding>
        get() = AboutBinding::class.java
    override val viewModelType: Class<AboutViewModel>
        get() = AboutViewModel::class.java

    override fun getViewBinding() = AboutBinding.inflate(layoutInflater)

    /**
     * Each read of this property builds a new aggregator rather than reusing one.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator { configure() }

    override fun inject() {
        // requireContext throws if the fragment is not attached, so this must run only after
        // attachment.
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.b.setNavigationOnClickListener {
            onBackClick(it)
        }

        // "major.minor.patch.build": the build number is shown in brackets
        val versionName = "5.3.1.2812".split(".")
        // With "5.3.1.2812" the parts are 5, 3, 1 and 2812, so versionExtra is "(2812)" and the
        // argument becomes "5.3.1 (2812)". A blank fourth part gives an empty extra, leaving a
        // trailing space after the patch number.
        val versionExtra = if (versionName[3].isNotBlank()) {
            "(${versionName[3]})"
        } else ""
        binding.f.text = getString(
            R.string.about_version_f,
            "${versionName[0]}.${versionName[1]}.${versionName[2]} $versionExtra"
        )

        binding.e.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.d.setOnClickListener { onLicenseAgreementClick(it) }

        // The test listener is attached only when BuildConfig.TEST is true; otherwise no listener
        // is set on a here.
        if (BuildConfig.TEST) {
            binding.a.setOnClickListener { onTestButtonClick(it) }
        }
    }

    /**
     * The view argument is unused; each click handler below delegates to one view model call.
     */
    private fun onBackClick(view: View) {
        viewModel.navigateBack()
    }

    private fun onPrivacyPolicyClick(view: View) {
        viewModel.openDocument(PolicyViewModel.DocumentType.PRIVACY_POLICY)
    }

    private fun onLicenseAgreementClick(view: View) {
        viewModel.openDocument(PolicyViewModel.DocumentType.LICENSE_AGREEMENT)
    }

    private fun onTestButtonClick(view: View) {
        viewModel.showCopyOptions()
    }

    /** Анимация перехода включена для любой пары фрагментов. */
    private fun AnimationAggregator.configure() {
        addTransition(animationPredicate = { _, _ -> true })
    }
}
