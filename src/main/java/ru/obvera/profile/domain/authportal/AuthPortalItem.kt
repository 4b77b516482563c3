/*
 * Holds one auth portal entry; only id is in the primary constructor, so generated equals,
 * hashCode and copy use id alone.
 */
package ru.obvera.profile.domain.authportal

data class AuthPortalItem(
    val id: Int?
) {
    var systemCode: String = ""
    var title: String? = null
    var state: Boolean = false

    constructor(
        id: Int?,
        systemCode: String,
        title: String?,
        state: Boolean
    ) : this(id) {
        this.systemCode = systemCode
        this.title = title
        this.state = state
    }
}
