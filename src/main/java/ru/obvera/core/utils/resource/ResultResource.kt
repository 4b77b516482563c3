package ru.obvera.core.utils.resource

/** The outcome of a call as a screen state: its value as Success, its failure as Error. */
fun <T> Result<T>.toResource(): Resource<T> = fold({ Resource.success(it) }, { Resource.error(it) })
