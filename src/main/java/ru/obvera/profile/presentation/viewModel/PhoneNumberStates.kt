package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.profile.ui.ButtonModel

/** Блок ввода номера: виден ли он и в каком режиме (добавление или смена). */
data class PhoneInputState(val isVisible: Boolean, val mode: AddOrChangePhoneNumberViewModel.ChangeMode?)

/** Блок ввода кода: виден ли он и на какой номер отправлен код. */
data class CodeInputState(val isVisible: Boolean, val phoneNumber: String?)

/** Кнопка повторной отправки кода: доступна ли, текст обратного отсчёта, действие. */
data class CodeRefreshState(val isEnabled: Boolean, val timerText: LocalizedText?, val onClick: () -> Unit)

/** Предупреждение на экране: значок, заголовок, текст. */
data class NavigationEvent(val icon: ImageSource, val title: LocalizedText, val description: LocalizedText)

/** Экран ошибки: заголовок, текст, кнопка действия. */
data class ErrorState(val title: LocalizedText, val description: LocalizedText, val actionButton: ButtonModel)
