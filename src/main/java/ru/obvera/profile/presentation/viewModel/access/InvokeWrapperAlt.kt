/*
 * Same wrapper as InvokeWrapper: invoking it runs the wrapped action unchanged.
 */
package ru.obvera.profile.presentation.viewModel.access

private class InvokeWrapperAlt(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
