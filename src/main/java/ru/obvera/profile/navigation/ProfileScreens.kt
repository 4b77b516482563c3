package ru.obvera.profile.navigation

import android.os.Bundle
import ru.obvera.profile_api.data.models.Contact

/**
 * Аргументы экранов профиля, которые кладёт координатор.
 */
object ProfileScreens {

    /** Телефон, который меняется на экране привязки/замены номера (нет — номер добавляется). */
    object ContactBundle {
        const val KEY = "contact"

        fun read(args: Bundle): Contact? = args.getParcelable(KEY)
    }
}
