package ru.obvera.authorization.presentation.viewModel.pincode

/**
 * Callback that ignores its argument and opens the login screen of [model].
 */
internal class RetryCallback(private val model: PincodeViewModel) : (Int) -> Unit {
    /**
     * Every invocation calls openLoginScreen; nothing here filters repeated calls.
     */
    override fun invoke(p1: Int) = retry(p1)

    fun retry(value: Int) {
        model.openLoginScreen()
    }
}
