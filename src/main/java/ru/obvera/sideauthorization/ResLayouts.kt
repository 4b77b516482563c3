/*
 * Exposes the module's permissions layout id through a nested object.
 */
package ru.obvera.sideauthorization

/** Разметки модуля */
object ResLayouts {
    object LayoutId {
        val fragment_request_permissions = R.layout.fragment_request_permissions
    }
}
