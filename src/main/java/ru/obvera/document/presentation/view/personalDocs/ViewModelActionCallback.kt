/*
 * Exposes the view model's performAction as a () -> Unit callback, calling it through the fragment
 * on each invocation.
 */
package ru.obvera.document.presentation.view.personalDocs

internal class ViewModelActionCallback(private val fragment: PersonalDocsNotVerifiedFragment) : () -> Unit {
    override fun invoke() = run {
        triggerViewModelAction()
    }

    fun triggerViewModelAction() {
        fragment.viewModel.performAction()
    }
}
