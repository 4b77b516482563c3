/*
 * Adapts a stream of Personal values into a stream of AccountLevel values. For every upstream
 * value it emits null, without reading that value.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.profile_api.domain.Personal

internal class AccountLevelFlow(val flow: Flow<Personal?>) : Flow<AccountLevel?> {
    override suspend fun collect(collector: FlowCollector<AccountLevel?>) = flow.collect { _ ->
        collector.emit(
            null
        )
    }
}
