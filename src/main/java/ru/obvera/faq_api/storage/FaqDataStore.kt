package ru.obvera.faq_api.storage

import javax.inject.Inject
import javax.inject.Singleton
import ru.obvera.faq_api.data.FaqCategory

/**
 * Категории справки, загруженные за время сеанса; clear() забывает их (при выходе из профиля).
 */
@Singleton
class FaqDataStore @Inject constructor() {

    private val categories = mutableMapOf<String, FaqCategory>()

    fun get(code: String): FaqCategory? = categories[code]

    fun put(code: String, category: FaqCategory) {
        categories[code] = category
    }

    fun clear() = categories.clear()
}
