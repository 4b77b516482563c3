/*
 * Passes a LiveData value on to onChange only when it differs, by equals, from the value last
 * delivered.
 */
package ru.obvera.document.utils

import androidx.lifecycle.Observer

class CachedObserver<T>(
    private val onChange: (T) -> Unit
) : Observer<T> {

    private var cacheField: T? = null

    override fun onChanged(t: T) {
        // The cache starts as null, so a first emission of null is swallowed and onChange does not
        // run.
        if (cacheField != t) {
            cacheField = t
            onChange(t)
        }
    }
}
