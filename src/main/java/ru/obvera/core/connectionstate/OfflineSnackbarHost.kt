package ru.obvera.core.connectionstate

/**
 * Активити, показывающая баннеры об отсутствии сети и о VPN; экраны меняют их видимость и отступы.
 */
interface OfflineSnackbarHost {

    /** Нижний отступ баннера об отсутствии сети. */
    var bottomMargin: Int

    fun setVpnSnackbarMargin(margin: Int)

    /** false прячет баннер об отсутствии сети на текущем экране. */
    fun onOfflineStateChanged(isOnline: Boolean)

    fun setOfflineSnackbarVisible(visible: Boolean) = onOfflineStateChanged(visible)

    fun getOfflineSnackbarMargin(): Int = bottomMargin

    fun setOfflineSnackbarMargin(margin: Int) {
        bottomMargin = margin
    }
}
