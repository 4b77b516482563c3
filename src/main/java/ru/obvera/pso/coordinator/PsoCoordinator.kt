package ru.obvera.pso.coordinator

/**
 * Навигация платформы обратной связи; реализует приложение.
 */
interface PsoCoordinator {
    /** Страница формы загружается заново. */
    fun onReload()

    /** Ссылка открывается во внутреннем веб-окне. */
    fun openInnerWebView(url: String)

    /** Ссылка портала открывается приложением. */
    fun openUrl(url: String)
}
