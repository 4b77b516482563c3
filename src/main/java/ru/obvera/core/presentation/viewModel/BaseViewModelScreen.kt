package ru.obvera.core.presentation.viewModel

/**Базовая viewModel, для созданного в фрагменте экрана*/
abstract class BaseViewModelScreen : BaseViewModel() {

    /**
     * Both start null, meaning nothing has been stored yet.
     */
    var originalStatusBarColor: Int? = null
    var originalSystemUiVisibilityFlags: Int? = null
}
