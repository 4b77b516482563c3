package ru.obvera.document.presentation.adapter.cards

import android.content.Context

/** The screen that holds a [DocumentCardAdapter]: its context, its card selection and the document chosen in an opened folder. */
interface DocumentCardListener {
    fun getRootContext(): Context
    fun setStoredPosition(value: Int?)
    fun getStoredPosition(): Int?
    fun hasSelection(): Boolean
}
