package ru.obvera.core.appLocker

/**
 * Блокировка приложения после долгого пребывания в фоне.
 */
interface AppLocker {

    /** Взводит блокировку: [onLock] вызывается, если приложение слишком долго в фоне. */
    fun lock(onLock: () -> Unit)

    /** Снимает блокировку и отменяет отсчёт. */
    fun unlock()
}
