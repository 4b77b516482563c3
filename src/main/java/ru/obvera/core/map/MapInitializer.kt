package ru.obvera.core.map

import android.content.Context
import com.yandex.mapkit.MapKitFactory
import ru.obvera.core.R

/**
 * Инициализирует карты ключом из настроек (строка map_api_key) и ведёт их жизненный цикл
 * вслед за экраном.
 */
class MapInitializer(private val context: Context) {

    fun getApiKey(): String = context.getString(R.string.map_api_key)

    fun start() {
        MapKitFactory.setApiKey(getApiKey())
        MapKitFactory.initialize(context.applicationContext)
        MapKitFactory.getInstance().onStart()
    }

    fun stop() {
        MapKitFactory.getInstance().onStop()
    }
}
