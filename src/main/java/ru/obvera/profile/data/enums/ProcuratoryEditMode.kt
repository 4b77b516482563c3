package ru.obvera.profile.data.enums

internal enum class ProcuratoryEditMode {
    NEW,
    COPY,
    EDIT
}
