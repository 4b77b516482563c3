package ru.obvera.authorization.presentation.viewModel.pincode

/**
 * Adapts a `(Int) -> Unit` callback reference.
 */
internal class IntCallbackAdapter(private val callback: (Int) -> Unit) : (Int) -> Unit {
    /**
     * Calling the adapter and calling dispatchValue have the same effect.
     */
    override fun invoke(p1: Int) = dispatchValue(p1)

    fun dispatchValue(value: Int) {
        callback(value)
    }
}
