package ru.obvera.accountwizard.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obvera.accountwizard.presentation.view.VerificationMethodChoiceFragment

/**
 * Экраны мастера подтверждения учётной записи.
 */
object AccountWizardScreens {

    /** Выбор способа подтверждения учётной записи. */
    fun ConfirmAccount() = FragmentScreen { VerificationMethodChoiceFragment() }
}
