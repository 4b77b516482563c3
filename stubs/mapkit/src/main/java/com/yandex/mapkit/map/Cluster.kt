/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.map

/**
 * Placemarks that group into clusters. With nothing drawn there is no screen distance to group
 * by, so [clusterPlacemarks] groups the placemarks that share a point; each group of two or more
 * becomes a cluster the listener hears of.
 */
class ClusterizedPlacemarkCollection internal constructor(private val listener: ClusterListener) : MapObjectCollection() {
    var clusters: List<Cluster> = emptyList()
        private set

    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        clusters = placemarks.groupBy { it.geometry }.values.filter { it.size > 1 }
            .map { Cluster(it, PlacemarkMapObject(it.first().geometry, null, null)) }
        clusters.forEach { listener.onClusterAdded(it) }
    }

    override fun clear() {
        super.clear()
        clusters = emptyList()
    }
}

/** A group of placemarks shown as one [appearance]. */
class Cluster internal constructor(val placemarks: List<PlacemarkMapObject>, val appearance: PlacemarkMapObject) {
    val size get() = placemarks.size
    private val tapListeners = mutableListOf<ClusterTapListener>()

    fun addClusterTapListener(listener: ClusterTapListener) {
        tapListeners.add(listener)
    }
}

fun interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

fun interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}
