package ru.obvera.profile.presentation.viewModel

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.formatting.applyMask
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.profile.R
import ru.obvera.profile.ui.ButtonModel

/**
 * Вью модель для экрана привязки/замены номера телефона
 */
internal class AddOrChangePhoneNumberViewModel {

    /** Флоу для заголовка экрана */
    class TitleResourceFlow(private val source: Flow<ChangeMode>) : Flow<LocalizedText?> {

        override suspend fun collect(collector: FlowCollector<LocalizedText?>) {
            // Each collect call wraps the downstream collector, so every source value is mapped to
            // one title as it arrives.
            source.collect(TitleResourceCollector(collector))
        }

        class TitleResourceCollector(private val collector: FlowCollector<LocalizedText?>) : FlowCollector<ChangeMode> {

            override suspend fun emit(value: ChangeMode) {
                collector.emit(
                    when (value) {
                        ChangeMode.Create -> R.string.account_setup_add_phone_number.toLocalizedText()
                        ChangeMode.Change -> R.string.account_setup_change_phone_number.toLocalizedText()
                    }
                )
            }
        }
    }

    /** Флоу для номера телефона */
    class PhoneNumberTextFlow(private val source: Flow<ViewState>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(PhoneNumberTextCollector(collector))
        }

        class PhoneNumberTextCollector(private val collector: FlowCollector<String>) : FlowCollector<ViewState> {

            override suspend fun emit(value: ViewState) = collector.emit(value.phoneNumber)
        }
    }

    /** Флоу для подзаголовка экрана */
    class ScreenSubtitleFlow(private val source: Flow<ViewState>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(ScreenSubtitleCollector(collector))
        }

        class ScreenSubtitleCollector(private val collector: FlowCollector<String>) : FlowCollector<ViewState> {

            /**
             * The subtitle flow carries the verification code as it stands in the state.
             */
            override suspend fun emit(value: ViewState) = collector.emit(value.verificationCode)
        }
    }

    /** Флоу для кнопки действия */
    class ActionButtonFlow(
        private val source: Flow<ViewState>,
        private val model: AddOrChangePhoneNumberViewModel,
    ) : Flow<ButtonModel?> {

        override suspend fun collect(collector: FlowCollector<ButtonModel?>) {
            source.collect(ActionButtonCollector(collector, model))
        }

        class ActionButtonCollector(
            private val collector: FlowCollector<ButtonModel?>,
            private val model: AddOrChangePhoneNumberViewModel,
        ) : FlowCollector<ViewState> {

            override suspend fun emit(value: ViewState) {
                val button: ButtonModel? = when (value.activeStage) {
                    // The button is enabled only once the phone number is valid.
                    Stage.PhoneInput -> ButtonModel(
                        label = R.string.profile_setup_get_code.toLocalizedText(),
                        enabled = value.isPhoneNumberValid,
                        action = TrackEventAndReloadAction(model)
                    )
                    // Both stages share one button whose enabled state follows the code's
                    // validity.
                    Stage.UnlinkOldPhone, Stage.CodeInput -> ButtonModel(
                        label = R.string.profile_setup_continue.toLocalizedText(),
                        enabled = value.isCodeValid,
                        action = ReloadAction(model)
                    )
                    // No enabled value is passed here, so this button takes the ButtonModel
                    // default rather than any validity flag.
                    Stage.Restore -> ButtonModel(
                        label = R.string.profile_setup_restore.toLocalizedText(),
                        action = ResendCodeAction(model)
                    )
                    else -> null
                }
                collector.emit(button)
            }
        }
    }

    /** Флоу для текста предупреждения о замене номера */
    class FormattedPhoneFlow(
        private val source: Flow<ViewState>,
        private val model: AddOrChangePhoneNumberViewModel,
    ) : Flow<LocalizedText?> {

        override suspend fun collect(collector: FlowCollector<LocalizedText?>) {
            source.collect(FormattedPhoneCollector(collector, model))
        }

        class FormattedPhoneCollector(
            private val collector: FlowCollector<LocalizedText?>,
            private val model: AddOrChangePhoneNumberViewModel,
        ) : FlowCollector<ViewState> {

            override suspend fun emit(value: ViewState) = collector.emit(
                if (value.activeStage == Stage.UnlinkOldPhone) value.contact?.value?.let { warning(it) } else null
            )

            private fun warning(phone: String): LocalizedText {
                val str = SpannableStringBuilder().apply {
                    append(model.resources.getText(R.string.profile_phone_info_phone_will_be_changed))
                    append("\n")
                    val span = StyleSpan(Typeface.BOLD)
                    // pos is taken after the line break is appended, so the span starts exactly at
                    // the first character of the phone.
                    val pos = length
                    // перед наложением маски в номере остаются только цифры, скобки и плюс
                    append(
                        phone.filter { it.isDigit() || it in listOf('(', ')', '+') }
                            .applyMask("## ##### ###-##-##")
                    )
                    // Bold covers only the phone number, from pos to the end of the builder; the
                    // warning text and the line break stay unstyled.
                    setSpan(span, pos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return SpannedString(str).toLocalizedText()
            }
        }
    }

    /** Флоу для экрана ошибки */
    class ErrorScreenFlow(
        private val source: Flow<ViewState>,
        private val model: AddOrChangePhoneNumberViewModel,
    ) : Flow<ErrorState?> {

        override suspend fun collect(collector: FlowCollector<ErrorState?>) {
            source.collect(ErrorScreenCollector(collector, model))
        }

        class ErrorScreenCollector(
            private val collector: FlowCollector<ErrorState?>,
            private val model: AddOrChangePhoneNumberViewModel,
        ) : FlowCollector<ViewState> {

            override suspend fun emit(value: ViewState) = collector.emit(
                if (value.activeStage == Stage.SetupError) ErrorState(
                    title = R.string.profile_phone_error_screen_default_title.toLocalizedText(),
                    description = R.string.profile_phone_error_screen_default_message.toLocalizedText(),
                    actionButton = ButtonModel(
                        label = R.string.profile_phone_error_screen_default_action.toLocalizedText(),
                        action = ShowInputErrorAction(model)
                    )
                ) else null
            )
        }
    }
}
