package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.payment.data.fine.model.FineResource
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.helpers.StringUtils
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo
import ru.obvera.payment_api.data.model.fine.Fine

internal class FineViewModel {

    /**
     * Emits the fine's offense date formatted for display with a capitalized first letter,
     * an empty string if the date is not valid, or null if the fine has no such attribute.
     */
    class OffenseDateMapper(
        private val mapper: FlowCollector<String?>
    ) : FlowCollector<Fine?> {

        override suspend fun emit(value: Fine?) {
            val attr = value?.addAttrs
            val offenseDate = if (attr != null) {
                val date = attr.getAttrValue("offenseDate")
                if (date != null) {
                    // A date that is present but not valid becomes "" rather than null, so the
                    // collector can tell it apart from a missing attribute.
                    if (StringUtils.isValid(date)) {
                        val prettyData = DateFormatter.convert(
                            date,
                            "EEEE, dd.MM.yyyy 'в' HH:mm",
                            "yyyy-MM-dd HH:mm"
                        ).let {
                            // Needed because substring(0, 1) throws on an empty string, so an
                            // empty conversion result is passed through unchanged.
                            if (it.isNotEmpty()) {
                                // Keeps the rest of the text as is and upper-cases only the first
                                // character, since the weekday name from "EEEE" may come out
                                // lower-case.
                                it.substring(0, 1).uppercase() + it.substring(1)
                            } else {
                                it
                            }
                        }
                        prettyData
                    } else {
                        ""
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // Emits exactly once for every upstream value, null or not, so downstream sees one
            // result per fine.
            mapper.emit(offenseDate)
        }
    }

    class DateFlowCollector(
        private val flow: Flow<String>
    ) {
        /**
         * Suspends until the upstream flow completes or fails; an upstream exception propagates to
         * the caller.
         */
        suspend fun invokeFlow(mapper: FlowCollector<String>) {
            flow.collect(DateFlowMapper(mapper))
        }
    }

    /**
     * Forwards every value unchanged and in arrival order.
     */
    class DateFlowMapper(
        private val mapper: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            mapper.emit(value)
        }
    }

    class StringFlowCollector(
        private val flow: Flow<String>
    ) {
        suspend fun invokeFlow(mapper: FlowCollector<String>) {
            flow.collect(StringFlowMapper(mapper))
        }
    }

    class StringFlowMapper(
        private val mapper: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            mapper.emit(value)
        }
    }

    class BillItemFlow(
        private val flow: Flow<FineBillInfo>
    ) : Flow<FineBillInfo> {
        override suspend fun collect(collector: FlowCollector<FineBillInfo>) {
            flow.collect(BillItemMapper(collector))
        }
    }

    class BillItemMapper(
        private val mapper: FlowCollector<FineBillInfo>
    ) : FlowCollector<FineBillInfo> {
        override suspend fun emit(value: FineBillInfo) {
            mapper.emit(value)
        }
    }

    class OffenseDateFlow(
        private val flow: Flow<Fine?>
    ) : Flow<String?> {
        /**
         * Each collect starts a new collection of the upstream flow; nothing is cached between
         * collectors.
         */
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect(OffenseDateMapper(collector))
        }
    }

    class BillItemCollector(
        private val flow: Flow<FineBillInfo>
    ) {
        suspend fun invokeFlow(mapper: FlowCollector<FineBillInfo>) {
            flow.collect(BillItemCollectMapper(mapper))
        }
    }

    class BillItemCollectMapper(
        private val mapper: FlowCollector<FineBillInfo>
    ) : FlowCollector<FineBillInfo> {
        override suspend fun emit(value: FineBillInfo) {
            mapper.emit(value)
        }
    }

    class DomainFineMapper(
        private val mapper: FlowCollector<AmountData?>,
        private val model: FineViewModel
    ) : FlowCollector<FineResource?> {
        override suspend fun emit(value: FineResource?) {
            // A null resource is forwarded as null and never reaches toPaymentInfo.
            mapper.emit(value?.let { model.toPaymentInfo(it) })
        }
    }

    class PairFlow(
        private val flow: Flow<Pair<String, String>>
    ) : Flow<Pair<String, String>> {
        override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
            flow.collect(PairFlowMapper(collector))
        }
    }

    class PairFlowMapper(
        private val mapper: FlowCollector<Pair<String, String>>
    ) : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            mapper.emit(value)
        }
    }

}
