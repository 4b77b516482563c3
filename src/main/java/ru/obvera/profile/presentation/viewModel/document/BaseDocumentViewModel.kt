/*
 * Abstract, type-parameterised base for screen view models, adding nothing to BaseViewModelScreen.
 */
package ru.obvera.profile.presentation.viewModel.document

import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

abstract class BaseDocumentViewModel<T> : BaseViewModelScreen()
