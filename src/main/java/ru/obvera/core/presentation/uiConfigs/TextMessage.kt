package ru.obvera.core.presentation.uiConfigs

import ru.obvera.core.presentation.viewModel.BaseViewModel

/** Показывает снекбар с текстом [text]. */
fun BaseViewModel.showTextMessage(text: String, messageType: MessageType = MessageType.INFO) = showMessage(text, messageType)
