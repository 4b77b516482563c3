/*
 * A request body whose defaults ask for tree filtering "ONELEVEL", page 1, page size "1000",
 * parent value "0" and every attribute.
 */
package ru.obvera.payment_api.data.model

class BicDictionaryPostBody(
    val treeFiltering: String = "ONELEVEL",
    val pageNum: Int = 1,
    val pageSize: String = "1000",
    val parentRefItemValue: String = "0",
    val selectAttributes: List<String> = listOf("*")
)
