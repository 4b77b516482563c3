/*
 * Agreement screen that supplies BaseFragmentScreen with its layout, binding class, view model
 * class and data binding variable id, and obtains its dependencies from ProfileComponent in
 * inject.
 */
package ru.obvera.profile.presentation.view

import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.AgreementFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.AgreementViewModel

/**
 * Фрагмент для показа соглашения.
 *
 * @see AgreementViewModel
 */
class AgreementFragment : BaseFragmentScreen<AgreementViewModel, AgreementFragmentBinding>() {

    override var layoutResID: Int? = R.layout.fragment_agreement
    override val viewBindingType: Class<AgreementFragmentBinding> get() = AgreementFragmentBinding::class.java
    override val viewModelType: Class<AgreementViewModel> = AgreementViewModel::class.java
    /**
     * The id comes from ProfileBR, which is imported under the alias BR.
     */
    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    /**
     * The animator is built once, when the fragment is constructed, and the configurator it gets
     * enables transitions for every pair of fragments.
     */
    override val transitionAnimator: TransitionAnimator = createAnimationAggregator(
        configure = AgreementFragmentAnimationConfigurator
    )
}
