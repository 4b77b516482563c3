/*
 * Hosts the find-account recovery flow as one screen whose content is swapped between step
 * widgets. stepState emits RecoveryStep values. showStep maps each value to a widget fragment and
 * places it in ffa_fl_container, tagged with the step's name. Back presses go to
 * viewModel.onBackClicked and always count as handled.
 */
package ru.obvera.authorization.presentation.view.recovery

import androidx.lifecycle.Lifecycle
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.FindAccountBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.FindAccountViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen

class FindAccountFragment : BaseFragmentScreen<FindAccountViewModel, FindAccountBinding>() {
    override val viewModelType: Class<FindAccountViewModel> = FindAccountViewModel::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_find_account

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<FindAccountBinding> = FindAccountBinding::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        // Steps are collected through doInScopeRepeated at Lifecycle.State.STARTED. Each collected
        // step that is not already shown replaces the child widget.
        doInScopeRepeated(Lifecycle.State.STARTED) {
            viewModel.stepState.collect { step ->
                showStep(step)
            }
        }
    }

    private fun showStep(step: FindAccountViewModel.RecoveryStep) {
        // The tag lookup keeps the current widget when the same step arrives again. For example,
        // collection restarts when the screen returns to STARTED and may deliver the step already
        // shown.
        if (childFragmentManager.findFragmentByTag(step.name) != null) return
        // The when has no else branch, so a new RecoveryStep value fails to compile until it is
        // given a widget here.
        val widget = when (step) {
            FindAccountViewModel.RecoveryStep.InitialDataEnter -> InitialUserDataEnterFragmentWidget()
            FindAccountViewModel.RecoveryStep.SecretQuestionEnter -> SecretQuestionEnterFragmentWidget()
            FindAccountViewModel.RecoveryStep.CaptchaChallenge -> CaptchaFragmentWidget()
            FindAccountViewModel.RecoveryStep.AdditionalDataEnter -> AdditionalUserDataEnterFragmentWidget()
            FindAccountViewModel.RecoveryStep.ChooseConfirmationContact -> ChooseConfirmationContactFragmentWidget()
        }
        // replace removes whatever widget the container holds, so only the latest step is shown.
        // The step name is the tag that the lookup above matches.
        childFragmentManager
            .beginTransaction()
            .replace(
                AuthResources.AuthorizationViewIds.ffa_fl_container,
                widget,
                step.name
            )
            .commit()
    }

    /**
     * Always returning true stops default back handling. The view model alone decides whether to
     * go to a previous step or leave.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }
}
