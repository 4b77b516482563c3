package ru.obvera.epgunetwork.result

import ru.obvera.epgunetwork.error.NetworkError

/**
 * What a service call returns: the parsed body in data, or the reason in error. A successful
 * answer without a body (204) has isSuccess with null data.
 */
class NetworkResult<T>(
    var data: T?,
    var error: NetworkError?
) {

    constructor() : this(null, null)

    constructor(error: NetworkError?) : this(null, error)

    val isSuccess: Boolean
        get() = error == null

    /** The HTTP code of the answer; 0 when none came. */
    var httpCode: Int = 0
}
