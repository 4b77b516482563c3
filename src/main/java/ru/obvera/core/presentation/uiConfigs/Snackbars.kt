package ru.obvera.core.presentation.uiConfigs

import ru.obvera.core.presentation.viewModel.BaseViewModel

/** Снекбар с текстом [text]. */
fun BaseViewModel.showSnackbar(text: String, messageType: MessageType = MessageType.INFO) = showMessage(text, messageType)
