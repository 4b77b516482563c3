package ru.obvera.profile.rules

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.profile_api.data.models.PassRuleType
import ru.obvera.profile_api.data.models.PasswordRuleItemViewModel
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Правила пароля с сервера как правило поля: каждое значение проверяется всеми правилами (их
 * значки обновляются), ошибка — первое нарушенное обязательное правило; текст ошибки даёт
 * [errorText] по описанию и типу правила.
 */
class PassRuleHolder(private val errorText: (error: String, type: PassRuleType?) -> String) : Validator<String> {

    val rules = MutableStateFlow<List<PasswordRuleItemViewModel>>(emptyList())
    private var requiredRules: List<PasswordRuleItemViewModel> = emptyList()

    fun setRules(rules: List<PasswordRuleItemViewModel>) {
        this.rules.value = rules
    }

    fun setRequiredRules(rules: List<PasswordRuleItemViewModel>) {
        requiredRules = rules
    }

    override fun validate(value: String): EditBottomMessage? {
        val failed = rules.value.filterNot { it.validate(value) }
        return failed.firstOrNull { it in requiredRules }
            ?.let { EditBottomMessage(errorText(it.rule.description.orEmpty(), it.rule.type), EditBottomMessageType.ERROR) }
    }
}
