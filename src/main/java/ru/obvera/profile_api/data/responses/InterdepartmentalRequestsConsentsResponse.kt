/*
 * Models a nested response where every field is nullable, so callers must handle a missing value
 * at every level. The top level extends ApiResponse and holds a list of Element entries. Each
 * Element wraps its scopes, purposes and actions in objects that each have their own size and
 * elements.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class InterdepartmentalRequestsConsentsResponse(
    val stateFacts: List<String?>?,
    val size: Int?,
    val elements: List<Element?>?
) : ApiResponse() {
    /**
     * The four date fields are kept as raw Long values, and nothing here converts them.
     */
    data class Element(
        val stateFacts: List<String?>?,
        val id: Int?,
        val personId: Int?,
        val orgId: Int?,
        val permissionId: Int?,
        val sysname: String?,
        val name: String?,
        val description: String?,
        val orgShortName: String?,
        val ogrn: String?,
        val orgAddress: String?,
        val issuedOn: Long?,
        val expiredOn: Long?,
        val status: String?,
        val createdOn: Long?,
        val updatedOn: Long?,
        val scopes: Scope?,
        val purposes: Purpose?,
        val actions: Action?
    ) {
        /**
         * Scope elements are plain strings, unlike Purpose and Action, whose elements are Detail
         * objects.
         */
        data class Scope(
            val stateFacts: List<String?>?,
            val size: Int?,
            val elements: List<String?>?
        )

        data class Purpose(
            val stateFacts: List<String?>?,
            val size: Int?,
            val elements: List<Detail?>?
        )

        data class Action(
            val stateFacts: List<String?>?,
            val size: Int?,
            val elements: List<Detail?>?
        )

        /**
         * Purpose and Action both use Detail, so a change here affects both lists.
         */
        data class Detail(
            val stateFacts: List<String?>?,
            val sysname: String?,
            val name: String?
        ) {
            // Printed under the "Element" label rather than the class name.
            override fun toString(): String =
                "Element(stateFacts=" + stateFacts + ", sysname=" + sysname + ", name=" + name + ")"
        }
    }
}
