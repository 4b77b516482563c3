/*
 * Mutable state of one consent checkbox: its required, checked and error flags.
 */
package ru.obvera.profile.domain.consent

class ConsentCheckData(
    var isRequired: Boolean,
    var description: String,
    var sysName: String?,
    var isError: Boolean,
    var isChecked: Boolean
)
