/*
 * A nullable list of results; getFirstGeoObjectMember reads its first entry.
 */
package ru.obvera.core.map

data class GeoObjectCollection(
    val featureMember: List<FeatureMember>?
)
