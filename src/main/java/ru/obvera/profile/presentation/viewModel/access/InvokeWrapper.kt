/*
 * Private function object that runs the wrapped no-argument action when invoked.
 */
package ru.obvera.profile.presentation.viewModel.access

private class InvokeWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
