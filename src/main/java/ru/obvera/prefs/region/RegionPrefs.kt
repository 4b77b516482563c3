/*
 * Stores the chosen region code and name, whether the region was detected, and a first-launch flag
 * in a private preferences file. Each code alias and each name alias reads one of the same two
 * keys.
 */
package ru.obvera.prefs.region

import android.content.Context
import ru.obvera.prefs.boolean
import ru.obvera.prefs.string
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Выбранный регион пользователя: код (ОКАТО) и название/путь.
 */
@Singleton
class RegionPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @get:JvmName("regionCodeValue") var regionCode by prefs.string("region_code")
    @get:JvmName("regionValue") var region by prefs.string("region")
    var detected by prefs.boolean("detected")
    /**
     * This first_launch is separate from ProfilePrefs' key of the same name, because each class
     * uses its own file.
     */
    private var firstLaunchValue by prefs.boolean("first_launch", true)

    /**
     * A null code or name is stored as an empty string. detected defaults to false, so a call that
     * omits it clears an earlier true.
     */
    fun saveRegion(code: String?, name: String?, detected: Boolean = false) {
        regionCode = code.orEmpty()
        region = name.orEmpty()
        this.detected = detected
    }

    fun regionCode() = regionCode
    fun getRegionCode() = regionCode
    fun getRegionId() = regionCode
    fun getRegion() = region
    fun getRegionName() = region
    fun getRegionTitle() = region

    fun isFirstLaunch() = firstLaunchValue
    fun setFirstLaunch(value: Boolean) { firstLaunchValue = value }

    private companion object {
        const val NAME = "region_prefs"
    }
}
