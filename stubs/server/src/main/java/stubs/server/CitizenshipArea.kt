/*
 * Serves a fixed list of ten codes, not the full ISO 3166 set.
 */
package stubs.server

/**
 * The citizenship dictionary (ISO 3166 alpha-3 codes) that the document forms choose from.
 */
class CitizenshipArea : Area {

    private val citizenships = listOf(
        "RUS" to "Россия", "BLR" to "Беларусь", "KAZ" to "Казахстан", "KGZ" to "Киргизия", "ARM" to "Армения",
        "TJK" to "Таджикистан", "UZB" to "Узбекистан", "UKR" to "Украина", "AZE" to "Азербайджан", "MDA" to "Молдова"
    )

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/dictionary/citizenships") {
            Reply.json(mapOf("size" to citizenships.size, "values" to citizenships.map { (code, name) -> mapOf("char3Code" to code, "name" to name) }))
        }
    }
}
