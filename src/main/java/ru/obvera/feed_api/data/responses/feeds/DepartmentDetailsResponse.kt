/*
 * Models a details payload for a department or service as a tree of nested data classes, with
 * every property nullable, so each level has to be null-checked when read. The only behaviour is a
 * flag lookup that reads a named entry from the additional attributes and turns it into a Boolean,
 * falling back to false.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.data.AddAttr
import ru.obvera.epgunetwork.data.getAttrValue

/**
 * No property has a default value, so constructing this directly means passing every argument,
 * with null where a value is absent. Nested types are reached through this class's name, for
 * example DepartmentDetailsResponse.Passport.Service.
 */
data class DepartmentDetailsResponse(
    val additionalAttributes: List<AddAttr>?,
    val colorCode: String?,
    val consulting: Consulting?,
    val description: Description?,
    val docs: Docs?,
    val isInformat: Boolean?,
    val mnemonicDescription: String?,
    val passport: Passport?,
    val places: List<Any>?,
    val responseType: String?,
    val ssn: Int?,
    val stateOrg: List<StateOrg>?,
    val version: Int?
) {
    /**
     * Several of these lists are typed List<Any>?, so their elements carry no typed shape and any
     * reader must check or cast each item before using it.
     */
    data class Consulting(
        val admProcedure: AdmProcedure?,
        val admReglament: AdmReglament?,
        val appeal: String?,
        val control: String?,
        val legalActs: LegalActs?,
        val participants: List<Any>?,
        val procedureTitle: String?,
        val qualityIndicators: QualityIndicators?,
        val rights: String?
    ) {
        data class AdmProcedure(
            val items: List<Any>?
        )

        data class AdmReglament(
            val items: List<Any>?
        )

        /**
         * Unlike its sibling item wrappers, this one also carries a nullable success flag, so a
         * null flag is a separate state from false.
         */
        data class LegalActs(
            val items: List<Any>?,
            val success: Boolean?
        )

        data class QualityIndicators(
            val items: List<Any>?
        )
    }

    /**
     * The Boolean flags here, such as online, eserviceOnline and gisdo, are nullable and so have
     * three states. Code that tests them should choose whether null counts as false.
     */
    data class Description(
        val admLevel: String?,
        val eserviceOnline: Boolean?,
        val fullName: String?,
        val gisdo: Boolean?,
        val isFunction: Boolean?,
        val isInteragency: Boolean?,
        val officialName: String?,
        val online: Boolean?,
        val ordering: Ordering?,
        val paymentInfo: PaymentInfo?,
        val procedureTitle: String?,
        val reasonsInfo: ReasonsInfo?,
        val recipientCodes: List<String>?,
        val recipients: List<Recipient>?,
        val results: Results?,
        val timeTerm: TimeTerm?,
        val gisDoStateStructureExtId: String?
    ) {
        data class Ordering(
            val formStatus: String?,
            val inCommForms: List<String>?,
            val outCommForms: List<String>?,
            val url: String?
        )

        /**
         * The free field is a String, not a Boolean, so reading it as a flag needs an explicit
         * conversion.
         */
        data class PaymentInfo(
            val description: String?,
            val free: String?,
            val payments: List<Any>?
        )

        data class ReasonsInfo(
            val commonInfo: String?,
            val rejectReasons: RejectReasons?
        ) {
            /**
             * Each ground pairs a title with a description. The outer description sits beside the
             * list, not inside any one ground.
             */
            data class RejectReasons(
                val description: String?,
                val grounds: List<Ground>?
            ) {
                data class Ground(
                    val description: String?,
                    val title: String?
                )
            }
        }

        data class Recipient(
            val comment: String?,
            val name: String?
        )

        data class Results(
            val description: String?
        )

        data class TimeTerm(
            val terms: String?
        )
    }

    /**
     * InDoc and Scenario.OutDocument declare the same six fields but are separate types, so one
     * cannot be passed where the other is expected without copying the fields.
     */
    data class Docs(
        val inDocs: List<InDoc>?,
        val scenarios: List<Scenario>?
    ) {
        data class InDoc(
            val amount: Int?,
            val description: String?,
            val docType: String?,
            val title: String?,
            val type: String?,
            val useType: List<String>?
        )

        data class Scenario(
            val description: String?,
            val outDocuments: List<OutDocument>?,
            val resultActions: List<Any>?,
            val title: String?,
            val type: String?
        ) {
            data class OutDocument(
                val amount: Int?,
                val description: String?,
                val docType: String?,
                val title: String?,
                val type: String?,
                val useType: List<String>?
            )
        }
    }

    /**
     * The Icon nested here has two fields and is a different type from StateOrg.Icon, which has
     * four. Both share a simple name, so code outside either class must qualify the name.
     */
    data class Passport(
        val currentServiceTargetExtId: String?,
        val epguId: String?,
        val epguPassport: Boolean?,
        val hrShortTitle: String?,
        val hrTitle: String?,
        val icons: List<Icon>?,
        val id: String?,
        val modification: String?,
        val passportType: String?,
        val services: List<Service>?,
        val shortTitle: String?,
        val title: String?,
        val updated: String?
    ) {
        data class Icon(
            val iconType: String?,
            val path: String?
        )

        data class Service(
            val colorCode: String?,
            val epguId: String?,
            val epguUrlTitle: String?,
            val eserviceOnline: Boolean?,
            val fullTitle: String?,
            val hasEqueue: Boolean?,
            val id: Id?,
            val infoFormPortalVersion: String?,
            val manualCard: List<ManualCard>?,
            val metaDescription: String?,
            val metaKeyWords: String?,
            val metaTitle: String?,
            val mnemonicDescription: String?,
            val online: Boolean?,
            val portalVersion: String?,
            val selected: Boolean?,
            val selectedByLid: Boolean?,
            val serviceRecipients: String?,
            val title: String?,
            val url: String?
        ) {
            /**
             * The Id pairs eid with lid. The selectedByLid flag on Service is a separate field
             * beside selected.
             */
            data class Id(
                val eid: String?,
                val lid: String?
            )

            data class ManualCard(
                val group: String?,
                val html: String?,
                val title: String?,
                val type: String?
            )
        }
    }

    data class StateOrg(
        val ico: String?,
        val icons: List<Icon>?,
        val id: String?,
        val title: String?
    ) {
        data class Icon(
            val altTitle: String?,
            val iconType: String?,
            val path: String?,
            val urlTitle: String?
        )
    }

    /**
     * Each step is a safe call, so a null attribute list or a null lookup result falls through to
     * false. For a String value, toBoolean is true only for "true" ignoring case, so "TRUE" gives
     * true while "yes" or "1" give false.
     */
    fun isHideLinkOnServiceFeed() =
        additionalAttributes?.getAttrValue(HIDE_LINK_ON_SERVICE_FEED)?.toBoolean() ?: false

    companion object {
        /**
         * This key is passed to getAttrValue, so renaming it changes which attribute controls the
         * flag.
         */
        const val HIDE_LINK_ON_SERVICE_FEED = "hideLinkOnServiceFeed"
    }
}
