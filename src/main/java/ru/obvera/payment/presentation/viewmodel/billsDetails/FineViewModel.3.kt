package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.extensions.resolve
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.R
import ru.obvera.payment.domain.SupplyInfo
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment_api.data.model.fine.Fine

public class FineViewModel {

    /**
     * Passes strings through unchanged and in order, with no mapping, filtering or buffering.
     */
    private class StringForwardingFlow(
        private val source: Flow<String?>
    ) {
        public class StringForwardingCollector<T>(
            private val originalCollector: FlowCollector<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                originalCollector.emit(value)
            }
        }

        suspend fun runCollect(collector: FlowCollector<String?>) {
            source.collect(StringForwardingCollector(collector))
        }
    }

    private class DepartmentNameFlow(
        private val source: Flow<Fine?>,
        private val viewModel: FineViewModel
    ) : Flow<String?> {
        public class DepartmentNameCollector<T>(
            private val originalCollector: FlowCollector<String?>,
            private val viewModel: FineViewModel
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // A null fine or a null department name yields null, so every source value still
                // produces exactly one emission.
                val it = value as Fine?
                val res = it?.departmentName?.let {
                    (viewModel as PayDataViewModel).resolveString(R.string.division_name_f, it)
                }
                originalCollector.emit(res)
            }
        }

        /**
         * Each call subscribes to the source again, so the mapping runs separately for every
         * collector.
         */
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(
                DepartmentNameCollector(originalCollector = collector, viewModel = viewModel)
            )
        }
    }

    private class SupplyInfoFlow(
        private val source: Flow<Fine?>,
        private val stringProvider: Provider<Resources>
    ) : Flow<SupplyInfo?> {
        public class SupplyInfoCollector<T>(
            private val originalCollector: FlowCollector<SupplyInfo?>,
            private val stringProvider: Provider<Resources>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // A null fine maps to a null SupplyInfo instead of being skipped.
                val it = value as Fine?
                val res = it?.let {
                    // With a supplier link the name is wrapped in the supplier pattern, and a
                    // missing name becomes an empty string inside it. Without a link the raw name,
                    // possibly null, is used.
                    val fineSupply = if (it.supplyUrl != null)
                        stringProvider.resolve(R.string.supplier_source_f, it.supply ?: "")
                    else it.supply
                    // A null supplier name is passed as empty text, and the bill date is shown as
                    // two-digit day, month and year joined by dots.
                    SupplyInfo(
                        supplyInfo = stringProvider.resolve(
                            R.string.fine_supply_info_pattern_f,
                            fineSupply ?: "",
                            DateFormatter.format(
                                it.billDate,
                                "dd.MM.yy"
                            )
                        ),
                        supplyUrl = it.supplyUrl
                    )
                }
                originalCollector.emit(res)
            }
        }

        override suspend fun collect(collector: FlowCollector<SupplyInfo?>) {
            source.collect(
                SupplyInfoCollector(originalCollector = collector, stringProvider = stringProvider)
            )
        }
    }

    // Re-emits every value of the source unchanged.
    private class SupplyInfoForwardingFlow(
        private val source: Flow<SupplyInfo?>
    ) {
        public class SupplyInfoForwardingCollector<T>(
            private val originalCollector: FlowCollector<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                originalCollector.emit(value)
            }
        }

        suspend fun runCollect(collector: FlowCollector<SupplyInfo?>) {
            source.collect(SupplyInfoForwardingCollector(collector))
        }
    }

    private class DocumentDescriptionFlow(
        private val source: Flow<Fine?>,
        private val stringProvider: Provider<Resources>
    ) : Flow<String?> {
        public class DocumentDescriptionCollector<T>(
            private val originalCollector: FlowCollector<String?>,
            private val stringProvider: Provider<Resources>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val it = value as Fine?
                val res = if (StringUtils.hasText(it?.typeDoc) && StringUtils.hasText(it?.numberDoc)) {
                    // A blank vehicle name selects the pattern without a vehicle slot, so the text
                    // never shows an empty vehicle part.
                    if (!StringUtils.hasText(it?.vehicle?.name)) stringProvider.resolve(
                        R.string.fine_for_document_without_vehicle_pattern_f,
                        it?.typeDoc ?: "",
                        it?.numberDoc ?: ""
                    )
                    else stringProvider.resolve(
                        R.string.fine_for_document_pattern_f,
                        it?.typeDoc ?: "",
                        it?.numberDoc ?: "",
                        it?.vehicle?.name ?: ""
                    )
                } else null
                originalCollector.emit(res)
            }
        }

        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(
                DocumentDescriptionCollector(
                    originalCollector = collector,
                    stringProvider = stringProvider
                )
            )
        }
    }

    /**
     * Passes strings through unchanged and in order, one emission per source value.
     */
    private class StringPassThroughFlow(
        private val source: Flow<String?>
    ) {
        public class StringPassThroughCollector<T>(
            private val originalCollector: FlowCollector<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                originalCollector.emit(value)
            }
        }

        suspend fun runCollect(collector: FlowCollector<String?>) {
            source.collect(StringPassThroughCollector(collector))
        }
    }
}
