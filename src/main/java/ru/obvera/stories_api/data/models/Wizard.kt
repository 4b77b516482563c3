/*
 * Describes a wizard item with its slides and display state, and parcels it so it can be passed
 * between Android components. Only constructor properties go through the Parcel. textColor and
 * colorForGradientOrEmpty are fixed to TextColorType.DARK and are set again on each new instance.
 * Creator.createFromParcel must read fields in exactly the order writeToParcel writes them, with
 * presence ints before nullable values and 1/0 ints for booleans.
 */
package ru.obvera.stories_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class Wizard(
    val mnemonic: String? = null,
    val type: WizardType? = null,
    val slide: List<Slide>? = null,
    override val image: String? = null,
    override val previewTitle: String? = null,
    override val typeWizards: TypeWizards = TypeWizards.CRITICAL_BANNER,
    override val stateUnreadMessage: Boolean = true,
    override val placeholder: Int? = null,
    override val isDefault: Boolean = false
) : WizardItem {

    /**
     * This is a body property, so it is left out of the data class equals, copy and parceling, and
     * it is always the DARK text color.
     */
    @Suppress("PropertyName")
    override val textColor: Int = TextColorType.DARK.textColorId

    @Suppress("PropertyName")
    override val colorForGradientOrEmpty: String = TextColorType.DARK.gradientHexCode

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Wizard> = Creator()
    }

    class Creator : Parcelable.Creator<Wizard> {
        /**
         * Fields are read in writeToParcel's order. typeWizards has no presence flag because it is
         * never null, and an unknown enum name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Wizard {
            return Wizard(
                parcel.readString(),
                if (parcel.readInt() == 0) null else WizardType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // size prefix followed by the slides themselves
                    val size = parcel.readInt()
                    ArrayList<Slide>(size).apply {
                        repeat(size) { add(Slide.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                TypeWizards.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )
        }


        override fun newArray(size: Int): Array<Wizard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mnemonic)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type?.name?.let { parcel.writeString(it) }
        }
        if (slide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slide.size)
            // Each slide writes its own fields, which createFromParcel reads back through
            // Slide.CREATOR. A two-slide list writes 1, 2, then both slides, and an empty list
            // writes 1, 0.
            slide.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(image)
        parcel.writeString(previewTitle)
        parcel.writeString(typeWizards.name)
        parcel.writeInt(if (stateUnreadMessage) 1 else 0)
        if (placeholder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            placeholder?.let { parcel.writeInt(it) }
        }
        parcel.writeInt(if (isDefault) 1 else 0)
    }
}
