package ru.obvera.core.presentation.viewModel

/**Базовая viewModel, для созданного в виджете экрана*/
abstract class BaseViewModelWidget : BaseViewModel() {

    /**viewModel родительского фрагмента*/
    var parentViewModel: BaseViewModel? = null
}
