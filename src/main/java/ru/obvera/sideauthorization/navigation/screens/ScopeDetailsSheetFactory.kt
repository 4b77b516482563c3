/*
 * Builds the info dialog that shows one scope's title and description.
 */
package ru.obvera.sideauthorization.navigation.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obvera.sideauthorization.presentation.view.InfoDialog

/**
 * Шторка с описанием scope: название и пояснение.
 */
class ScopeDetailsSheetFactory(private val title: String, private val description: String) {

    /**
     * The key is built from the title alone, so the title "openid" gives "ScopeDetails:openid",
     * and two scopes with the same title share one key.
     */
    val screenKey: String = "ScopeDetails:$title"

    fun createFragment(): Fragment = InfoDialog().apply {
        arguments = bundleOf("TITLE" to title, "DESCRIPTION" to description)
    }
}
