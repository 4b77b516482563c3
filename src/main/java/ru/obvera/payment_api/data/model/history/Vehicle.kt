package ru.obvera.payment_api.data.model.history

/**
 * Транспортное средство
 * @property name наименование транспортного средства
 * @property numberPlate номер транспортного средства
 */
class Vehicle(
    val name: String?,
    val numberPlate: String?
)
