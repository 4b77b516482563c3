package ru.obvera.epgunetwork.error

/** A failed call as a Result failure; [NotFound] when the server has no such object (404). */
open class ApiError(message: String? = null) : Exception(message) {
    class NotFound : ApiError("Not found")
}
