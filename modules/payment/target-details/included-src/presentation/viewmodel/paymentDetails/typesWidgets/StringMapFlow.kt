package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StringMapFlow public constructor(private val upstream: Flow<Any?>) : Flow<String> {
    /**
     * Each collect goes through the upstream, casting every item to String before passing it on.
     */
    public override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(StringMapCollector(collector))
}
