/*
 * Checks a password against one PassRule and exposes the outcome as a RuleState and a badge icon.
 * validate writes state, and stateDrawable maps each state to a drawable while collectors are
 * subscribed in scope.
 */
package ru.obvera.profile_api.data.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import ru.obvera.profile_api.AppResources

class PasswordRuleItemViewModel(
    val scope: CoroutineScope,
    val rule: PassRule
) {

    val state: MutableStateFlow<RuleState> = MutableStateFlow(RuleState.Disabled)
    /**
     * Holds null until first collected and stops upstream once no subscriber remains.
     */
    val stateDrawable: StateFlow<Int?> = flow {
        state.map {
            when (it) {
                RuleState.Disabled -> AppResources.drawable.ic_badge_none
                RuleState.Passing -> AppResources.drawable.ic_badge_right
                RuleState.Error -> AppResources.drawable.ic_badge_wrong
            }
        }
            .collect { emit(it) }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

    /**
     * Compiled once per item; a null regexp becomes an empty pattern.
     */
    private val passRegex: Regex = rule.regexp.orEmpty().toRegex()

    /**
     * [value] - password
     * [return] - password pass rule validation result */
    fun validate(value: String): Boolean {
        // An empty password is Disabled before any rule check; a null type always ends in Error.
        state.value = when {
            value.isEmpty() -> RuleState.Disabled
            // MUST_CONTAIN needs the whole password to match, e.g. regex [0-9]+ passes "123" but
            // fails "a1".
            rule.type == PassRuleType.MUST_CONTAIN && value.matches(passRegex) -> RuleState.Passing
            rule.type == PassRuleType.MUST_NOT_CONTAIN && !value.contains(passRegex) -> RuleState.Passing
            else -> RuleState.Error
        }
        return state.value == RuleState.Passing
    }

    enum class RuleState {
        Disabled, Passing, Error
    }
}
