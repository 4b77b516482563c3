/*
 * Models an ApiResponse reply holding a service URL and three lists of nested constant, filter and
 * column-overload records, with every field nullable.
 */
package ru.obvera.departments_api.data.response.map

import ru.obvera.epgunetwork.response.ApiResponse

data class LayerFilterResponse(
    val serviceUrl: String?,
    val constants: List<Constant>?,
    val filters: List<Filter>?,
    val sysColumnOverload: List<SysColumnOverload>?,
) : ApiResponse() {
    data class Constant(
        val code: String?,
        val title: String?
    )

    data class Filter(
        val title: String?,
        val codes: List<String>?,
        val field: String?
    )

    /**
     * Pairs a code and field with its type, a view list and separate mobile and web titles.
     */
    data class SysColumnOverload(
        val code: String?,
        val field: String?,
        val fieldType: String?,
        val mobTitle: String?,
        val view: List<String>?,
        val webTitle: String?
    )
}
