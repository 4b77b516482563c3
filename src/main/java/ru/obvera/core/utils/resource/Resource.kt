package ru.obvera.core.utils.resource

/**
 * Состояние загружаемых данных экрана: ожидание, загрузка, данные, пусто или ошибка.
 */
sealed class Resource<out T> {

    object Idle : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object Empty : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val throwable: Throwable? = null) : Resource<Nothing>()

    /** Данные при успехе, иначе null. */
    val dataOrNull: T?
        get() = (this as? Success)?.data

    companion object {
        fun <T> success(data: T): Resource<T> = Success(data)

        fun error(throwable: Throwable? = null): Resource<Nothing> = Error(throwable)

        fun loading(): Resource<Nothing> = Loading

        fun empty(): Resource<Nothing> = Empty

        fun idle(): Resource<Nothing> = Idle

        /** Начальное состояние, до первой загрузки. */
        fun initial(): Resource<Nothing> = Idle
    }
}
