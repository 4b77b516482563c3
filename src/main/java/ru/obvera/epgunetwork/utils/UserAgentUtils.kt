package ru.obvera.epgunetwork.utils

import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.prefs.auth.AuthPrefs

object UserAgentUtils {

    /**
     * The app's part of the User-Agent, sent by the network client and added by the WebViews:
     * client, app version, platform and the device's name.
     */
    fun buildUserAgent(authPrefs: AuthPrefs): String =
        "${authPrefs.clientId}/${DeviceInfo().appVersion} (${authPrefs.terminalType}; ${authPrefs.deviceName})"
}
