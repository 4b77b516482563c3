package ru.obvera.document.presentation.adapter.income

/**
 * Действия списка 2-НДФЛ ([TwoNdflListAdapter]): справка за год, виджет запроса и его подсказки.
 */
interface TwoNdflActionListener {
    fun onItemClick(position: Int)
    fun onWhyDidItHappenClick(position: Int)
    fun onWhyDidItHappenInfoClick()
    fun onSupportRequestClick()
    fun onRequestTwoNdflClick()
    fun onMoreForSearchClick()
    fun onRetryLoadClick()
    fun onRefreshRequestClick()
    fun onReloadClick()
    fun onUpdateRequestClick()
    fun onSettingsClick()
    fun onSupportLinkClick()
}
