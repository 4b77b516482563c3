package ru.obvera.authorization.presentation.view.recovery

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.FragmentSecretQuestionEnterWidgetBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.SecretQuestionEnterViewModelWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Фрагмент на этапе восстановления аккаунта - отображения секретного вопроса
 * и получения ответа на него от пользователя.
 */
internal class SecretQuestionEnterFragmentWidget : BaseFragmentWidget<SecretQuestionEnterViewModelWidget, FragmentSecretQuestionEnterWidgetBinding>() {

    override val viewModelType: Class<SecretQuestionEnterViewModelWidget> = SecretQuestionEnterViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_secret_question_enter_widget
    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel
    override val viewBindingType: Class<FragmentSecretQuestionEnterWidgetBinding>
        get() = FragmentSecretQuestionEnterWidgetBinding::class.java

    /**
     * Uses requireContext(), so this must run while the fragment is attached.
     */
    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    /**
     * Настраивает представление после его создания.
     *
     * Назначает слушателя события нажатия кнопки "Готово" на клавиатуре при вводе
     * ответа на секретный вопрос для автоматического подтверждения ответа.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.answerInput.setOnEditorActionListener { view, actionId, event ->
            // нажата кнопка подтверждения ввода ответа
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // прячем клавиатуру
                activity?.hideKeyboard()

                // canSubmit may hold null; only an explicit true sends the answer, and the
                // keyboard is hidden either way.
                if (viewModel.canSubmit.value == true) {
                    // ответ можно отправить, запускаем его отправку
                    viewModel.submitAnswer()
                }
                // Done is consumed even when nothing is sent, so the keyboard's default Done
                // handling never runs; other actions return false and keep it.
                true
            } else {
                false
            }
        }
    }

}
