package ru.obvera.uicomponents.view

/**
 * Объект, методы которого (@JavascriptInterface) доступны странице WebView под именем
 * [getInterfaceName].
 */
interface PlatformBridge {
    fun getInterfaceName(): String
}
