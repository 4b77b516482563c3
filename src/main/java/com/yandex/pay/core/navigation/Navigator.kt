package com.yandex.pay.core.navigation

/** Applies [Command]s to the screens of the SDK's activity. */
internal interface Navigator {
    fun applyCommands(commands: List<Command>)
    fun onBackPressed(): Boolean
}

/** Holds the navigator of the activity that is in front. */
internal interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}
