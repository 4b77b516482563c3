/*
 * Holds one service passport: department, identifiers, region, and its list of Service entries,
 * every field nullable.
 */
package ru.obvera.services_api.data.models.service

data class Passport(
	val departmentId: String?,
	val departmentTitle: String?,
	val description: String?,
	val epguId: String?,
	val frguId: String?,
	val groupName: String?,
	val iconUrl: String?,
	val meta: List<Any>?,
	val metaServiceHeader: String?,
	val region: String?,
	val service: List<Service>?,
	val title: String?
)
