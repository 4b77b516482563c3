package ru.obvera.address.domain

/**
 * Код типа адреса ([ru.obvera.address_api.data.model.AddressType.type]).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AddressRequestType
