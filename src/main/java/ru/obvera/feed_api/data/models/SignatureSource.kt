package ru.obvera.feed_api.data.models

/**
 * Источник подписания
 * @param ORDER Заявление
 * @param GEPS ГЕПС
 */
enum class SignatureSource {
    /**
     * Entries hold no data, so renaming one changes its string form.
     */
    ORDER,
    GEPS
}
