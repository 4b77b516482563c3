/*
 * Converts each phone Contact into a PhoneState for display. It emits null when the contact is
 * missing or ContactStatusMapper reports it unset.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.format.MaskFormatter
import ru.obvera.profile.presentation.model.ContactStatusMapper
import ru.obvera.profile.presentation.model.PhoneState
import ru.obvera.profile_api.data.models.Contact

internal class PhoneFormatFlow(val flow: Flow<Contact?>) : Flow<PhoneState?> {
    override suspend fun collect(collector: FlowCollector<PhoneState?>) = flow.collect {
        val result = if (it == null || ContactStatusMapper.isUnset(it))
            null
        else{
            val statusRes = ContactStatusMapper.valRes(it.vrfValStu)
            // The mapper's text is reduced to digits, parentheses and plus signs before the fixed
            // mask is applied; a null text leaves phoneText null.
            val phoneText = ContactStatusMapper.text(it)?.filter { c -> c.isDigit() || c in setOf('(', ')', '+') }
                ?.let { MaskFormatter.format(it, "## ##### ###-##-##") }
            PhoneState(statusRes, phoneText)
        }
        collector.emit(result)
    }
}
