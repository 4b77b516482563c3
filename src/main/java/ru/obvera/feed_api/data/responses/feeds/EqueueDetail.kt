package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.data.AddAttr
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.uicomponents.utils.empty

data class EqueueDetail(
    val event: Event?,
    val eventAttributes: List<AddAttr>?,
    val localEventDate: String?
) {

    /**
     * Each attribute is looked up again on every read and is not part of equals or copy; keys keep
     * their mixed casing exactly.
     */
    val equeueServiceName get() = eventAttributes?.getAttrValue("nameService")
    val nameStateOrganization get() = eventAttributes?.getAttrValue("nameStateOrganization")
    val nameStateStructure get() = eventAttributes?.getAttrValue("namestatestructure")
    val description get() = eventAttributes?.getAttrValue("description")
    val eserviceId get() = eventAttributes?.getAttrValue("eserviceId")
    val cancelLink get() = eventAttributes?.getAttrValue("cancelLink")
    val equeueOrderId get() = eventAttributes?.getAttrValue("equeueOrderId")
    val editLinkTime get() = eventAttributes?.getAttrValue("editLinkTime")
    val editLinkOrgChange get() = eventAttributes?.getAttrValue("editLink_org_change")
    val targetId get() = eventAttributes?.getAttrValue("targetId")
    val numberRecord get() = eventAttributes?.getAttrValue("numberRecord")
    val pincode get() = eventAttributes?.getAttrValue("pincode")
    val address get() = eventAttributes?.getAttrValue("address")
    val selectedHall get() = eventAttributes?.getAttrValue("selectedHall")
    val hallAddress get() = eventAttributes?.getAttrValue("hallAddress")
    val window get() = eventAttributes?.getAttrValue("window")
    val referral get() = eventAttributes?.getAttrValue("referral")
    val doctorName get() = eventAttributes?.getAttrValue("doctorname")
    val doctor get() = eventAttributes?.getAttrValue("doctor")
    // The patient name is only shown when the appointment was made for another person
    val pacientName
        get(): String? {
            // Only the exact flag "V" shows the patient name; null attributes or any other flag
            // give an empty string, not null.
            val anotherPerson = eventAttributes?.getAttrValue("anotherperson")
            return if (anotherPerson == ANOTHER_PACIENT_V) {
                eventAttributes.getAttrValue("pacientname")
            } else {
                String.empty()
            }
        }

    /**
     * A null date goes to the parser as an empty string.
     */
    val dateEvent get() = DateFormatter.parseDate(localEventDate ?: "", false)

    companion object {
        private const val ANOTHER_PACIENT_V = "V"
    }
}
