package ru.obvera.coreproject

/**
 * Флаги сборки приложения.
 */
object FeatureFlags {
    /** Главный экран открывается, когда заканчивается анимация логотипа на сплэше. */
    const val SPLASH_DELAY_FLAG = true

    /** Тестовая сборка: логирование Timber. */
    const val TEST = true

    /** Теневые заказы и кеширование: баннер «нет сети» не показывается. */
    const val SHADOW_ORDER_AND_CACHING = false
}
