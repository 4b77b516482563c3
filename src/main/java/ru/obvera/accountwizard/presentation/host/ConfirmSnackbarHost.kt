package ru.obvera.accountwizard.presentation.host

import androidx.annotation.DimenRes

/**
 * Активити, показывающая снекбар «подтвердите учётную запись» с переходом к подтверждению;
 * [margin] — отступ снекбара.
 */
interface ConfirmSnackbarHost {
    fun showConfirmSnackbar(@DimenRes margin: Int)
}
