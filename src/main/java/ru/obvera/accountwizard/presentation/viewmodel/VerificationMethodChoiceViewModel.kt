/*
 * Builds a fixed list of verification methods as BankItems and exposes it as a flow that emits a
 * single value. Each item's click calls its own selection method on the coordinator. The digital
 * sign option is added only when the stored account status reports isAccountLvl15.
 */
package ru.obvera.accountwizard.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.presentation.model.BankItem
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.text.localizedText
import ru.obvera.prefs.profile.ProfilePrefs

/** ViewModel of the verification method choice screen. */
class VerificationMethodChoiceViewModel(
    private val profilePrefs: ProfilePrefs,
    private val coordinator: AccountWizardCoordinator,
) : BaseViewModelScreen() {

    /**
     * buildMethods runs once during construction, so the profile status is read at that moment and
     * later changes to it never reach this list.
     */
    val methods: Flow<List<BankItem>> = flowOf(buildMethods())

    /** Вернуться назад. */
    fun onBack() = coordinator.back()

    private fun buildMethods(): List<BankItem> = buildList {
        add(
            BankItem(
                id = VerificationMethod.ByBank.name,
                name = R.string.account_wizard_method_by_bank.localizedText(),
                onClick = { coordinator.selectBankMethod() },
            )
        )

        add(
            BankItem(
                id = VerificationMethod.ByOffice.name,
                name = R.string.account_wizard_method_by_office.localizedText(),
                onClick = { coordinator.selectOfficeMethod() },
            )
        )

        // When it is added, this item always comes last, after the bank and office items.
        if (profilePrefs.accountStatus.isAccountLvl15) {
            add(
                BankItem(
                    id = VerificationMethod.ByDigitalSign.name,
                    name = R.string.account_wizard_method_by_digital_sign.localizedText(),
                    onClick = { coordinator.selectDigitalSignMethod() },
                )
            )
        }
    }

    /**
     * The constant names serve only as item ids, so renaming one changes that id.
     */
    private enum class VerificationMethod {
        ByBank,
        ByOffice,
        ByDigitalSign,
    }
}
