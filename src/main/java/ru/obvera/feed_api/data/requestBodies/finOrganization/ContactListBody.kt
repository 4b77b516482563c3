/*
 * Paged contact list query in which only pageNum and filter lack defaults.
 */
package ru.obvera.feed_api.data.requestBodies.finOrganization

/**
 * The default page size comes from PAGE_SIZE, which is 20.
 */
data class ContactListBody(
    val treeFiltering: String = "ONELEVEL",
    val pageNum: Int,
    val pageSize: Int = PAGE_SIZE,
    val filter: Filter,
    val parentRefItemValue: String = "",
    val selectAttributes: List<String> = listOf("*"),
)
