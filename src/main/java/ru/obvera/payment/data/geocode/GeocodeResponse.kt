package ru.obvera.payment.data.geocode

import ru.obvera.core.map.GeoResponse
import ru.obvera.core.map.getFirstGeoObjectMember

/** Ответ геокодера: адрес первого найденного объекта (null — не найден). */
class GeocodeResponse(response: GeoResponse?) {
    val address: String? = response?.getFirstGeoObjectMember()?.metaDataProperty?.geocoderMetaData?.address?.formatted
}
