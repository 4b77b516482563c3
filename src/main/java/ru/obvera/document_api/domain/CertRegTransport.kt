package ru.obvera.document_api.domain

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType

/**Описание данных свидетельства о регистрации транспортных средств*/
@Parcelize
data class CertRegTransport(
    override val id: String?,
    /** Статус проверки документа*/
    val vrfStu: DocumentStatus,
    /**Серия документа*/
    val series: String?,
    /**Номер документа*/
    val number: String?,
    /**Наименование транспортного средства(Необязательное поле)*/
    val name: String?,
    /**Номер регистрации транспортного средства*/
    val plateNumber: String?,
    /**Категория транспортного средства*/
    val vehicleCategory: String?,
    /**VIN*/
    val vin: String?,
    /**номер шасси*/
    val chassisNumber: String?,
    /**номер двигателя*/
    val engineNumber: String?,
    /**номер кузова*/
    val bodyNumber: String?,
    /**Марка транспортного средства*/
    val brand: String?,
    /**Модель транспортного средства*/
    val model: String?,
    /**Год выпуска*/
    val productionYear: String?,
) : Parcelable, DocumentItem {

    /**
     * A fixed constant, so it is left out of the parcel and comes back as VEHICLE_CERT after
     * unparcelling.
     */
    @IgnoredOnParcel
    override val type: DocumentType = DocumentType.VEHICLE_CERT

    @IgnoredOnParcel
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    /**
     * Brand "B" and model "M" give "B M"; brand alone gives "B " with a trailing space; neither
     * gives "".
     */
    val brandModel: String get() = "${if (brand == null) "" else "$brand "}${model ?: ""}"

    val titleTransport: String get() = name ?: ""

    /**
     * Series "AB" and number "12" give "AB  12" with two spaces; a null or empty series gives "
     * 12".
     */
    @IgnoredOnParcel
    override val seriesNumber: String
        get() = "${if (series == null || series.isEmpty()) "" else "$series "} ${number ?: ""}"

    /**
     * Always VERIFIED, whatever vrfStu holds.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED

}
