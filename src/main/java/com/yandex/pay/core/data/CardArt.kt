package com.yandex.pay.core.data

import android.net.Uri
import com.yandex.xplat.yandex.pay.CardArt as XplatCardArt

/**
 * Card art - object with links to the card art images.
 * @property pictures - images keyed by name (for example "original"), with the link to the picture as value.
 * @property original - original art.
 */
public class CardArt private constructor(public val pictures: Map<String, Uri>) {
    /**
     * Null when no picture has the key "original".
     */
    public val original: Uri?
        get() = pictures["original"]

    public companion object {
        public fun from(xplat: XplatCardArt): CardArt {
            // Entries whose link Uri.parse turns into null are dropped.
            val pictures = xplat.pictures
                .mapNotNull { entry -> Uri.parse(entry.value)?.let { uri -> entry.key to uri } }
                .toMap()
            return CardArt(pictures = pictures)
        }

        public val empty: CardArt
            get() = CardArt(emptyMap())
    }

    /**
     * Builds a new map of string links on every read.
     */
    internal val xplat: XplatCardArt
        get() = XplatCardArt(
            pictures = pictures.mapValues { entry -> entry.value.toString() }.toMutableMap()
        )
}
