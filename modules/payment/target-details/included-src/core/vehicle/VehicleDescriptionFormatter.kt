package ru.obvera.payment.core.vehicle

import android.content.res.Resources
import ru.obvera.payment_api.data.model.history.Vehicle

/**
 * Описание транспортного средства штрафа: название, госномер и текст (статья), через запятую.
 */
class VehicleDescriptionFormatter(@Suppress("unused") private val resources: Resources) {

    fun format(vehicle: Vehicle?, text: String?): String =
        listOfNotNull(vehicle?.name, vehicle?.numberPlate, text)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(", ")
}
