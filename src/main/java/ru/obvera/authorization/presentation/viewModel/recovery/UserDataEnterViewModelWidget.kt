package ru.obvera.authorization.presentation.viewModel.recovery

import ru.obvera.authorization.R
import ru.obvera.authorization_api.domain.models.recovery.FindAccountData
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * View model for the screen where data for the account search are entered.
 * Basing on [selectedData]'s value, the screen changes its own hint.
 */
abstract class UserDataEnterViewModelWidget : BaseViewModelWidget() {
    /**
     * Matches one non-digit character at a time, including '+', spaces, brackets and dashes, so
     * replace strips them all.
     */
    private val nonDigitRegex = "[^0-9]".toRegex()

    /**
     * The selected data [FindAccountData.FindAccountBy].
     * Flow with initial value - [FindAccountData.FindAccountBy.Phone]
     *
     * @see [selectType]
     */
    val selectedData = MutableStateFlow(FindAccountData.FindAccountBy.Phone)

    /**
     * Entered value.
     *
     * @see [selectType]
     */
    val input = MutableStateFlow<String?>(null)

    /**
     * Hint resource id for the current selected data type ([selectedData]).
     * Calculated by the following rule:
     * - For phone/mail - [R.string.recovery_til_hint_phone_mail]
     * - For Inn - [R.string.recovery_til_hint_inn]
     * - For PassportRf - [R.string.recovery_til_hint_passport_rf]
     * - For Snils - [R.string.recovery_til_hint_snils]
     */
    val hintResId: StateFlow<Int> = selectedData.hintFlow().stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = 0
    )

    /**
     * Changes the current loading state.
     * The state is storing inside the [loadingState] flow.
     *
     * @param isLoading - current state.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * [MutableStateFlow] with the current loading state, collected inside the screen.
     *
     * @see [setLoading]
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Changes the current selected data type and clears the entered value.
     * The type is storing inside the [selectedData] flow.
     *
     * @param type - the data type to select.
     */
    fun selectType(type: FindAccountData.FindAccountBy) {
        // Cleared first, so anything reacting to the new type already reads an empty input.
        input.value = ""
        selectedData.value = type
    }

    /**
     * Transform the entered value and the selected [FindAccountData.FindAccountBy] to [FindAccountData] object.
     * Returns null when the entered value is blank.
     *
     * @see [FindAccountData]
     */
    protected fun buildFindAccountData(): FindAccountData? {
        //Get raw string from the text input.
        val value = input.value
        // Null, empty and whitespace-only input give null; this also guarantees that
        // currentValue[0] below has a character.
        if (value.isNullOrBlank()) {
            return null
        }
        var (currentValue, currentType) = value to selectedData.value
        when (currentType) {
            FindAccountData.FindAccountBy.Phone, FindAccountData.FindAccountBy.Mail -> {
                //Check if the string contains any letters indicates that this is [FindAccountData.FindAccountBy.Mail].
                if (currentValue.any { it.isLetter() }) {
                    // Any letter makes this Mail even if Phone was selected; input with no letters
                    // becomes Phone even if Mail was selected.
                    currentType = FindAccountData.FindAccountBy.Mail
                    // Only plain spaces are removed; tabs and letter case are kept.
                    currentValue = currentValue.replace(" ", "")
                } else {
                    currentType = FindAccountData.FindAccountBy.Phone

                    //For the phone a leading [+] is dropped, a leading [8] becomes [7], a leading [7] is kept, otherwise [7] is prepended;
                    //then all non-digit characters are removed.
                    currentValue = when (currentValue[0]) {
                        '+' -> currentValue.drop(1)
                        '8' -> currentValue.replaceRange(0..0, "7")
                        '7' -> currentValue
                        else -> "7$currentValue"
                    }
                    // Example: "8 (912) 345-67-89" becomes "7 (912) 345-67-89", then
                    // "79123456789"; "912 345" becomes "7912345".
                    currentValue = nonDigitRegex.replace(currentValue, "")
                }
            }
            FindAccountData.FindAccountBy.Inn, FindAccountData.FindAccountBy.PassportRf -> {
                // Example: "1234 567890" becomes "1234567890".
                currentValue = nonDigitRegex.replace(currentValue, "")
            }
            FindAccountData.FindAccountBy.Snils -> {

            }
        }
        // The returned type can differ from selectedData, which is left unchanged.
        return FindAccountData(currentType, currentValue)
    }

    abstract fun onRequestReady()

    /**
     * Opens the help page on any action.
     */
    val textListener: DialogActionListener = object : DialogActionListener {
        // Both arguments are ignored; every action opens the help page, and nothing happens when
        // the parent is not a FindAccountViewModel.
        override fun onDialogAction(buttonId: Int, textValue: String) {
            (parentViewModel as? FindAccountViewModel)?.openHelpPage()
        }
    }

    /**
     * Internal function to transform flow of [FindAccountData.FindAccountBy] to flow of hint string resource ids.
     *
     * @return the flow of [Int] - hint string resource ids.
     */
    private fun Flow<FindAccountData.FindAccountBy>.hintFlow() = object : Flow<Int> {
        // Runs once per collection; hintResId shows initialValue 0 until the first selection is
        // mapped, and upstream stops 5 s after the last subscriber leaves.
        override suspend fun collect(collector: FlowCollector<Int>) {
            this@hintFlow.collect {
                //Using the rules listed on [hintResId] picks the hint resource.
                val textResId = when (it) {
                    FindAccountData.FindAccountBy.Phone, FindAccountData.FindAccountBy.Mail -> R.string.recovery_til_hint_phone_mail
                    FindAccountData.FindAccountBy.PassportRf -> R.string.recovery_til_hint_passport_rf
                    FindAccountData.FindAccountBy.Inn -> R.string.recovery_til_hint_inn
                    FindAccountData.FindAccountBy.Snils -> R.string.recovery_til_hint_snils
                    else -> 0
                }
                collector.emit(textResId)
            }
        }
    }
}
