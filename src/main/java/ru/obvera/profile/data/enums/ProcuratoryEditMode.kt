/*
 * Distinguishes three procuratory editing modes: creating new, copying, and editing an existing
 * one.
 */
package ru.obvera.profile.data.enums

enum class ProcuratoryEditMode {
    NEW,
    COPY,
    EDIT
}
