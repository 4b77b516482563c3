/*
 * Stand-in for Play services Maps' Marker (no registry here serves play-services-maps): the marker handed
 * to the other-version map screens' click listeners.
 */
package com.google.android.gms.maps.model;

public final class Marker {
}
