package stubs.server

/**
 * The address directory: suggestions for typed text (its house, block, building and flat parts carried over; with the
 * text's parse) and the parse of a free-text address into its parts (region, city, street by the directory; house, block,
 * building and flat as typed). An address whose street the directory does not know parses only down to the city
 * (fiasLevel 4), one whose city it does not know not at all; the parts it could not read are answered
 * as unparsed. Its completeness code: "0" house and flat, "5" house without flat, "4" street only, "1" unknown street.
 * Each part of the parse carries its bare name, with its type word («ул.», «г.», «д.») as its type.
 */
class AddressArea : Area {

    class Street(val region: String, val city: String, val street: String, val zip: String, val fias: String)

    val streets = listOf(
        Street("г. Москва", "Москва", "ул. Тверская", "125009", "f9e6b1a6-0001"),
        Street("г. Москва", "Москва", "ул. Арбат", "119002", "f9e6b1a6-0002"),
        Street("г. Санкт-Петербург", "Санкт-Петербург", "Невский пр-кт", "191025", "c2deb16a-0003"),
        Street("Республика Татарстан", "Казань", "ул. Баумана", "420111", "93b3df57-0004")
    )

    override fun register(routes: Routes) {
        routes.get("api/nsi/v1/address/suggest") { call ->
            val (numbers, rest) = call.param("q").split(',').map { it.trim() }.partition { numberMark.matches(it.lowercase()) }
            val words = words(rest.joinToString(" "))
            val found = streets.filter { s -> words.isNotEmpty() && words.all { w -> "${s.region} ${s.city} ${s.street}".lowercase().contains(w) } }
            Reply.json(mapOf("suggestions" to mapOf("addresses" to found.map {
                mapOf("address" to listOf(it.region, it.city, it.street).plus(numbers).joinToString(", "), "code" to it.fias, "level" to 7)
            }), "normalized" to normalized(call.param("q"))))
        }
        routes.get("api/nsi/v1/address/normalize") { call -> Reply.json(normalized(call.param("address"))) }
    }

    /** The parse of the free-text address [text]: its parts, the parts left unread and how complete it is. */
    private fun normalized(text: String): Map<String, Any?> {
        val parts = text.split(',').map { it.trim() }
        val street = streets.firstOrNull { s -> parts.any { s.namedIn(it) } }
        val city = street ?: streets.firstOrNull { s -> parts.any { it.lowercase().contains(s.city.lowercase()) } }
        val housePart = parts.firstOrNull { it.startsWith("д") && it.any(Char::isDigit) }
        val flatPart = parts.firstOrNull { it.startsWith("кв") }
        val blockPart = parts.firstOrNull { it.startsWith("корп") && it.any(Char::isDigit) }
        val structurePart = parts.firstOrNull { it.startsWith("стр") && it.any(Char::isDigit) }
        val house = housePart?.let { number(it) }
        val flat = flatPart?.let { number(it) }
        val unparsed = parts.filterNot { p ->
            p.isEmpty() || p in listOf(housePart, flatPart, blockPart, structurePart) || city != null && (p.lowercase().contains(city.city.lowercase()) || p == city.region) ||
                street?.namedIn(p) == true
        }.joinToString(", ").ifEmpty { null }
        return mapOf(
            "address" to city?.let { c ->
                val named = listOfNotNull(
                    1 to c.region, 4 to c.city,
                    street?.let { 7 to it.street }, street?.let { house?.let { 11 to it } },
                    blockPart?.let { number(it) }?.let { 13 to it }, structurePart?.let { number(it) }?.let { 12 to it }, flat?.let { 14 to it }
                )
                mapOf("fiasCode" to (street?.fias ?: c.fias.substringBefore('-')), "fullAddress" to named.joinToString(", ") { it.second },
                    "postIndex" to street?.zip, "elements" to named.map { (level, name) -> element(level, name) })
            },
            "flat" to flat, "postalCode" to street?.zip, "fiasLevel" to city?.let { if (street == null) "4" else "8" },
            "dadataQc" to if (street != null && house != null && unparsed == null) "0" else "1", "unparsedParts" to unparsed,
            "dadataQcComplete" to when { street == null -> "1"; house == null -> "4"; flat == null -> "5"; else -> "0" }
        )
    }

    /** Whether [part] names this street: its words are found in the street's address as the suggestions find them, one in its name. */
    private fun Street.namedIn(part: String) = words(part).let { w -> w.any { it in street.lowercase() } && w.all { it in "$region $city $street".lowercase() } }

    /** An element of the parse: [name] without its type word, and that word (or the one of its level) as its type. */
    private fun element(level: Int, name: String): Map<String, Any?> {
        val type = name.split(' ').firstOrNull { it in shortTypes } ?: levelTypes[level]
        return mapOf("level" to level, "data" to name.split(' ').filterNot { it == type }.joinToString(" "), "type" to type, "shortType" to shortTypes[type])
    }

    /** The type words of the directory's names and of the parts named without one (a city, a house ...), with their short forms. */
    private val shortTypes = mapOf("г." to "г", "ул." to "ул", "пр-кт" to "пр-кт", "Республика" to "Респ", "д." to "д", "корп." to "к", "стр." to "стр", "кв." to "кв")
    private val levelTypes = mapOf(4 to "г.", 11 to "д.", 12 to "стр.", 13 to "корп.", 14 to "кв.")

    /** A house, block, building or flat part of an address: its mark and number. */
    private val numberMark = Regex("(д|кв|корп|стр)\\.?\\s*\\d.*")

    private fun number(part: String) = part.dropWhile { !it.isDigit() }.trim().ifEmpty { null }

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}-]+")).filter { it.length >= 3 && it !in setOf("ул.", "улица") }
}
