package ru.obvera.core.host

/**
 * Активити, в контейнере которой показываются экраны.
 */
interface ActivityHost {
    fun getContainerId(): Int
}
