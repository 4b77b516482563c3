/*
 * HTTP status codes, request method names, and header and cookie names, kept as top-level
 * compile-time constants so the code that builds requests and reads responses compares against a
 * single spelling of each.
 */
package ru.obvera.epgunetwork.consts

const val HTTP_OK = 200

const val HTTP_204 = 204

const val HTTP_ERROR_400 = 400

const val HTTP_ERROR_401 = 401

const val HTTP_ERROR_404 = 404

const val HTTP_REQUEST_METHOD_GET = "GET"
const val HTTP_REQUEST_METHOD_POST = "POST"

const val SET_COOKIE_HEADER_NAME = "Set-Cookie"
const val COOKIE_HEADER_NAME = "Cookie"
const val AUTHORIZATION_HEADER_NAME = "Authorization"
const val DATE_HEADER_NAME = "dates"

const val SESSION_ID_COOKIE_NAME = "sp_session"
const val NAU = "nau"
const val ACCESS_TOKEN_COOKIE_NAME = "acc_t"
const val USER_TOKEN_NAME = "u"
const val USER_REGION = "userSelectedRegion"

const val HTTP_ERROR_409 = 409

const val HTTP_ERROR_414 = 414

const val HTTP_ERROR_500 = 500
