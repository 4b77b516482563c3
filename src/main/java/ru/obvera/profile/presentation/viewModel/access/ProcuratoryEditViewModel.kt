package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProcuratoryEditViewModel {

    // Each collect* function re-emits every value of its source flow to the given collector.
    private suspend fun collectvalidDates(source: Flow<String>, collector: FlowCollector<String>) {
        // Returns only when the source completes. An exception thrown by the downstream collector
        // propagates out of source.collect and ends the collection.
        source.collect(validDatesCollector(collector))
    }

    /**
     * Nested rather than inner, so it holds no reference to the enclosing view model. Values pass
     * through unchanged, duplicates included.
     */
    class validDatesCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        /**
         * Suspends until the downstream collector has handled the value, so a slow consumer also
         * slows the source.
         */
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    /**
     * An empty source returns here without emitting anything.
     */
    private suspend fun collectdeletionDate(source: Flow<Long>, collector: FlowCollector<Long>) {
        source.collect(deletionDateCollector(collector))
    }

    class deletionDateCollector(
        private val collector: FlowCollector<Long>
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            collector.emit(value)
        }
    }

    private suspend fun collectallowedModules(source: Flow<String>, collector: FlowCollector<String>) {
        source.collect(allowedModulesCollector(collector))
    }

    class allowedModulesCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    private suspend fun collectfirstName(source: Flow<String>, collector: FlowCollector<String>) {
        source.collect(firstNameCollector(collector))
    }

    class firstNameCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    private suspend fun collectexpirationDateVisibility(source: Flow<Boolean>, collector: FlowCollector<Boolean>) {
        source.collect(expirationDateVisibilityCollector(collector))
    }

    class expirationDateVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }

    private suspend fun collectdlValidityDateVisibility(source: Flow<Boolean>, collector: FlowCollector<Boolean>) {
        source.collect(dlValidityDateVisibilityCollector(collector))
    }

    class dlValidityDateVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }

}
