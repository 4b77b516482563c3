package ru.obvera.profile.presentation.view.auto_fines

import androidx.annotation.StringRes
import ru.obvera.core.presentation.uiConfigs.MessageType

/**
 * Экран выбора способа доставки уведомлений о штрафах. Вида экрана в проекте нет: здесь только то,
 * к чему обращаются соседи — слушатель, которому модель экрана сообщает итог сохранения (его
 * показывает экран настроек писем, [setListener]).
 */
class AutoFinesFragment {

    /** Показывает сообщение [msgRes] об итоге сохранения способа доставки. */
    interface AutoFinesResultListener {
        fun showMessage(messageType: MessageType, @StringRes msgRes: Int)
    }

    companion object {
        private var current: AutoFinesResultListener? = null

        /** Последний зарегистрированный слушатель. */
        val listener: AutoFinesResultListener? get() = current

        fun setListener(listener: AutoFinesResultListener) {
            current = listener
        }

        /** Снимает [listener], если он ещё зарегистрирован. */
        fun removeListener(listener: AutoFinesResultListener) {
            if (current === listener) current = null
        }
    }
}
