/*
 * Lists the four status values a response may be given.
 */
package ru.obvera.disclaimer_api.data.models

enum class ResponseStatus { NOT_SUBSCRIBED, SUCCESSFUL, ERROR, SUBSCRIBED }
