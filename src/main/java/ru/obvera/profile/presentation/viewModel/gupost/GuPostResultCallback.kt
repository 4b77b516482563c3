/*
 * Wraps a no-argument action as an (Int) callback that runs it only for Activity.RESULT_OK and
 * ignores cancelled or other result codes.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import android.app.Activity

internal class GuPostResultCallback(
    private val onSuccess: () -> Unit
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        onResult(result)
    }

    fun onResult(result: Int) {
        if (result == Activity.RESULT_OK) {
            onSuccess()
        }
    }
}
