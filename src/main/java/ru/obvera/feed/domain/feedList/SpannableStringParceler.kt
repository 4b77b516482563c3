/*
 * Parcelize adapter that writes a nullable SpannableString in the TextUtils char-sequence format
 * and reads it back.
 */
package ru.obvera.feed.domain.feedList

import android.os.Parcel
import android.text.SpannableString
import android.text.TextUtils

import kotlinx.parcelize.Parceler

object SpannableStringParceler : Parceler<SpannableString?> {

    override fun create(parcel: Parcel): SpannableString? {
        // The safe cast turns null, or any char sequence that isn't a SpannableString, into null
        // instead of throwing.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) as? SpannableString
    }

    override fun SpannableString?.write(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(this, parcel, flags)
    }
}
