/*
 * Maps a stream of optional procuratories to their objectOid strings.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.data.models.Procuratory

class OidFlow(
    private val source: Flow<Procuratory?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Both a null procuratory and a null objectOid are emitted as an empty string, so the
        // stream never emits null.
        source.collect { procuratory ->
            collector.emit(procuratory?.objectOid ?: "")
        }
    }
}
