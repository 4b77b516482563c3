/*
 * Holds what an FAQ screen can be opened with; @Parcelize generates the parceling, and every field
 * defaults to null.
 */
package ru.obvera.faq.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FaqModel(
        val faqItem: FaqQuestionItem? = null,
        val faqId: String? = null,
        val categoryCode: String? = null,
        val from: FaqFromType? = null
) : Parcelable
