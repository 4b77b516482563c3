package ru.obvera.address_api.data.model

/**
 * House and flat are removed from the address text and passed as separate fields.
 */
fun NormalizedAddress.toEsiaAddress(id: Int?, addressType: AddressType): EsiaAddress = EsiaAddress(
    id,
    addressType,
    getAddressWithoutHouse(fullAddress.orEmpty()),
    postIndex,
    fiasCode,
    regionName?.data,
    areaName?.data,
    areaName?.data,
    cityName?.data,
    localityName?.data,
    streetName?.data,
    houseName?.data,
    buildingName?.data,
    houseStructureName?.data,
    flatName?.data
)

// Drops a trailing flat part ("кв") and then a trailing house part ("д") from a comma separated address
fun getAddressWithoutHouse(address: String): String {
    // Example: "Москва, ул. Ленина, д. 1, кв. 5" becomes "Москва, ул. Ленина"; a trailing flat
    // part alone leaves the input unchanged.
    var result = address
    var split = address.split(",")
    if (split.lastOrNull()?.hasPart("кв") == true) split = split.dropLast(1)
    if (split.size >= 2 && split.lastOrNull()?.hasPart("д") == true) {
        result = split.dropLast(1).joinToString(",")
    }

    return result
}

// True when the segment holds the marker as a separate word, e.g. "д. 1" for "д"
private fun String.hasPart(marker: String): Boolean =
    split(' ', '.').any { it.equals(marker, true) }
