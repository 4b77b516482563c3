/*
 * Parses a push's raw parameter string into an optional navigation type and parameter list, and
 * turns them into a navigation command through a DeeplinkResolver. Both secondary constructors
 * feed the primary one. Its init derives navigationType and navigationParams from rawParams, so
 * both are fixed at construction and rebuilt the same way after parcelling.
 */
package ru.obvera.coreproject.services

import android.os.Parcelable

import com.google.firebase.messaging.RemoteMessage

import kotlinx.parcelize.Parcelize

import ru.obvera.core.extensions.asQueryString
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.coreproject.navigation.push.PushNavigationType
import ru.obvera.deeplinks.api.DeeplinkResolver

/**
 * Push notification data.
 *
 * @property navigationType Type of a navigation.
 * @property navigationParams Params required by a navigation.
 */
@Parcelize
data class PushMessage(
    val payload: String?,
    private val rawParams: String?,
) : Parcelable {

    val navigationType: PushNavigationType?
    val navigationParams: List<String>?

    /**
     * Get a right navigation command.
     */
    fun resolveNavigationScreen(resolver: DeeplinkResolver): NavigationCommand? {
        // The !! holds because init sets navigationParams to a non-null list whenever
        // navigationType is non-null.
        return navigationType?.getNavigationScreen(navigationParams!!, resolver)
    }

    /**
     * Builds rawParams from the map with PUSH_NAVIGATION's name and '|' as the prefix, which init
     * reads as the navigation type when it leads the string.
     */
    constructor(params: Map<String, String>) : this(
        null,
        params.asQueryString(
            separator = "&",
            prefix = PushNavigationType.PUSH_NAVIGATION.name + "|"
        )
    )

    constructor(message: RemoteMessage) : this(
        message.data[PAYLOAD],
        message.data[PG_PARAMS]
    )


    /**
     * From push parameters to navigation screen.
     */
    init {
        // Every "et=" is removed, then the string is split on '|'. For example,
        // "et=PUSH_NAVIGATION|a|b" yields ["PUSH_NAVIGATION", "a", "b"], so the type is
        // PUSH_NAVIGATION and the params are ["a", "b"].
        val pgParamsSplit = rawParams
            ?.replace("et=", "")
            ?.split("|")

        val navigationTypeRaw = pgParamsSplit?.firstOrNull()

        // An unknown or empty first segment makes valueOf throw, which leaves both fields null.
        navigationType = navigationTypeRaw?.let {
            try {
                PushNavigationType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        navigationParams = if (navigationType != null && pgParamsSplit != null) {
            pgParamsSplit.drop(1)
        } else {
            null
        }
    }

    companion object {
        const val PG_PARAMS = "data.pguParams"
        const val PAYLOAD = "data.payload"
    }
}
