/*
 * Slide holds the display data for one story slide, derives visibility and color choices from its
 * nullable fields, and serializes itself through Parcel. The visibility helpers chain together.
 * The gradient block shows when there is non-empty text, button is true, or smallButtons is
 * non-empty. That hides the upper title, and hides the fullscreen upper block and subtitle too,
 * unless slideType is SIMPLE. For example, text "a" with slideType SIMPLE shows the gradient block
 * and the fullscreen block but not the upper title. The private Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, and CREATOR reaches that constructor
 * through Creator.
 */
package ru.obvera.stories_api.data.models

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.stories_api.AppResources

/**
 * Базовая модель слайда
 * @property slideType - тип слайда
 * @property orderNumber - номер слайда
 * @property previewTitle - подпись под изображением
 * @property colorOfBackground - цвет фона
 * @property colorForGradient - цвет элемента, на который наложен градиент
 * @property title - заголовок
 * @property subTitle - подзаголовок
 * @property text - текст
 * @property image - изображение
 * @property imagePosition - расположение изображения [ImagePosition]
 * @property toneTopOfScreen - тон экрана [ScreenTone]
 * @property closeable - скрыть/показать кнопку закрытия
 * @property titleOfButton - текст кнопки
 * @property colorOfButton - цвет кнопки [ButtonColor]
 * @property redirectType - тип редиректа [RedirectType]
 * @property key - ключ redirectType
 * @property smallButtons - небольшие кнопки
 * @property isCriticalBanner - флаг крит баннера
 * @property titleColor - цвет заголовка [TextColorType]
 * @property subTitleColor - цвет подзаголовка [TextColorType]
 * @property textColor - цвет текста [TextColorType]
 * @property button - скрыть/показать большую кнопку
 * @property placeholder - заглушка
 */
data class Slide(
    val slideType: SlideType? = null,
    val orderNumber: Int? = null,
    val previewTitle: String? = null,
    val colorOfBackground: String? = null,
    val colorForGradient: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val text: String? = null,
    val image: String? = null,
    val imagePosition: ImagePosition? = null,
    val toneTopOfScreen: ScreenTone? = null,
    val closeable: Boolean = false,
    val titleOfButton: String? = null,
    val colorOfButton: ButtonColor? = null,
    val redirectType: RedirectType? = null,
    val key: String? = null,
    val smallButtons: List<SmallButton>? = null,
    val isCriticalBanner: Boolean = false,
    val titleColor: TextColorType? = null,
    val subTitleColor: TextColorType? = null,
    val textColor: TextColorType? = null,
    val button: Boolean? = false,
    var placeholder: Int? = null
) : Parcelable {

    /**
     * Видимость заголовка сверху
     */
    fun isUpperTitleVisible(): Boolean =
        !isGradientBlockVisible() && !title.isNullOrBlank()

    /**
     * Видимость блока с градиентом
     */
    fun isGradientBlockVisible(): Boolean =
        (!text.isNullOrEmpty() || button == true) ||
                (!smallButtons.isNullOrEmpty())

    /**
     * Видимость блока с заголовком и подзаголовком при полноэкранном режиме
     */
    fun isFullscreenUpperBlockVisible(): Boolean =
        !isGradientBlockVisible() || slideType == SlideType.SIMPLE

    /**
     * Видимость подзаголовка
     */
    fun isSubtitleVisible(): Boolean =
        isFullscreenUpperBlockVisible() && !subTitle.isNullOrBlank()

    /**
     * Является ли кнопка крит. баннера активной
     */
    fun isButtonOnCriticalBannerAvailable(): Boolean =
        redirectType == RedirectType.BROWSER_URL && !key.isNullOrEmpty()

    /**
     * Цвет градиента, цвет заднего фона или белый, если оба null
     */
    fun getGradientColorOrWhite(): String =
        colorForGradient
            ?: colorOfBackground
            ?: "#ffffffff"

    /**
     * Цвет заднего фона, цвет градиента или белый, если оба null
     */
    fun getColorOfBackgroundOrWhite(): String =
        colorOfBackground
            ?: colorForGradient
            ?: "#ffffffff"

    /**
     * Получить id фона для кнопки
     */
    fun getButtonBackgroundId(): Int =
        if (colorOfButton == ButtonColor.WHITE) {
            // Only ButtonColor.WHITE picks the primary shape; any other value, null included,
            // falls to the slide button background below.
            AppResources.drawable.shape_button_primary
        } else {
            AppResources.drawable.shape_slide_button_background
        }

    /**
     * Reads mirror writeToParcel field by field. Each flag int of 0 yields null, otherwise the
     * value follows. Strings are read without a flag because writeString already encodes null.
     * Enums are rebuilt with valueOf from the written name, so a name missing from the enum throws
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The non-null assertion relies on the writer always putting a name after a flag of 1.
            SlideType.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ImagePosition.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            ScreenTone.valueOf(parcel.readString()!!)
        },
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ButtonColor.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            RedirectType.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val smallButtons = mutableListOf<SmallButton>()
            // The element count written after the presence flag drives the loop. An empty list was
            // written as flags 1 then 0, so it comes back as an empty list, not null.
            repeat(parcel.readInt()) {
                // SmallButton.CREATOR must consume exactly the bytes SmallButton.writeToParcel
                // produced, or every later field in this slide is read misaligned.
                smallButtons.add(SmallButton.CREATOR.createFromParcel(parcel))
            }
            smallButtons
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            TextColorType.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            TextColorType.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            TextColorType.valueOf(parcel.readString()!!)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // The nullable button uses two ints: the presence flag, then 1 for true or anything
            // else for false.
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // placeholder is read last because it is written last; any added field must be placed
            // identically in both methods.
            parcel.readInt()
        }
    )

    /**
     * Each nullable non-string field gets a presence int before its value. For example, slideType
     * null and orderNumber 3 write the ints 0, 1, 3, and nothing is written for the missing enum
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (slideType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel as their name strings, so renaming a constant breaks reading parcels
            // written before the rename.
            parcel.writeString(slideType.name)
        }
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        }
        parcel.writeString(previewTitle)
        parcel.writeString(colorOfBackground)
        parcel.writeString(colorForGradient)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(text)
        parcel.writeString(image)
        if (imagePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(imagePosition.name)
        }
        if (toneTopOfScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(toneTopOfScreen.name)
        }
        // closeable is non-nullable and is written as a single 0/1 int with no presence flag,
        // matching the reader's readInt() != 0.
        parcel.writeInt(if (closeable) 1 else 0)
        parcel.writeString(titleOfButton)
        if (colorOfButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(colorOfButton.name)
        }
        if (redirectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(redirectType.name)
        }
        parcel.writeString(key)
        if (smallButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two buttons the stream holds 1, 2, then the two button payloads in list order.
            parcel.writeInt(smallButtons.size)
            smallButtons.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        // Like closeable, isCriticalBanner is non-nullable and goes out as one int with no flag.
        parcel.writeInt(if (isCriticalBanner) 1 else 0)
        if (titleColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(titleColor.name)
        }
        if (subTitleColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(subTitleColor.name)
        }
        if (textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(textColor.name)
        }
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (button) 1 else 0)
        }
        if (placeholder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // placeholder is a var, so the compiler does not smart-cast it after the null check;
            // the assertion supplies the Int that writeInt needs.
            parcel.writeInt(placeholder!!)
        }
    }

    /**
     * Returns 0, which reports no file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator only forwards to the private Parcel constructor, the single place that rebuilds a
     * Slide from a parcel.
     */
    class Creator : Parcelable.Creator<Slide> {
        override fun createFromParcel(parcel: Parcel): Slide {
            return Slide(parcel)
        }

        /**
         * The array starts filled with nulls; the framework fills it in when it unparcels Slide
         * arrays.
         */
        override fun newArray(size: Int): Array<Slide?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val DEFAULT_COLOR = "#00000000"

        @JvmField
        val CREATOR: Parcelable.Creator<Slide> = Creator()
    }
}
