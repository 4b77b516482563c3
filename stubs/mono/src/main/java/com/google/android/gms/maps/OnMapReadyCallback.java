/*
 * Stand-in for Play services Maps' OnMapReadyCallback (no registry here serves play-services-maps): the
 * callback the other-version map screens implement.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
