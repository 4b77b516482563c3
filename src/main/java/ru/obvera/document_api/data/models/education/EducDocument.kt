/*
 * Holds one education document record and carries it across Android Parcels. writeToParcel writes
 * the fields in declaration order, and each nullable Int gets a presence flag first. The Parcel
 * constructor reads them back in exactly that order and format. CREATOR is what the Parcelable
 * machinery uses to rebuild instances, and EducDocumentsResponse calls it once per list element.
 */
package ru.obvera.document_api.data.models.education

import android.os.Parcel
import android.os.Parcelable

/**
 *  Структура данных описывающая документ об образовании
 */
data class EducDocument(
    val id: String?,                        // Идентификатор документа об образовании
    val eduLevel: Int?,                     // Уровень образования
    val documentType: String?,              // Тип документа
    val serie: String?,                     // Серия документа
    val number: String?,                    // Номер документа
    val ogrn: String?,                      // Код ОГРН образовательной организации
    val kpp: String?,                       // Код КПП образовательной организации
    val codeEdu: String?,                   // Код направления образования
    val nameEdu: String?,                   // Наименование направления образования
    val qualification: String?,             // Полученная квалификация
    val specialtyCode: String?,             // Код специальности
    val specialty: String?,                 // Наименование специальности
    val city: String?,                      // Город, где находится образовательная организация
    val fullOrgName: String?,               // Полное наименование образовательной организации
    val shortOrgName: String?,              // Краткое наименование образовательной организации
    val registerDocumentNumber: String?,    // Регистрационный номер документа
    val documentBlankNumber: String?,       // Номер бланка
    val documentIssueDate: String?,         // Дата выдачи документа
    val eduCountYear: Int?,                 // Сколько лет обучался
    val yearStart: Int?,                    // Год начала обучения
    val yearFinish: Int?,                   // Год получения диплома
    val originalDoc: String?                // Оригинал или копия документа
) : Parcelable {

    // Rebuilds an instance by reading the Parcel one slot after another, with each argument taking
    // the next value. The argument order must therefore mirror writeToParcel. Adding, removing or
    // reordering a field on only one side shifts every later read.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Int is written as a flag plus a value: null gives a single int 0, and 5 gives
        // the ints 1 and 5. The constructor reads the flag and reads the value only when the flag
        // is non-zero.
        if (eduLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eduLevel)
        }
        // Strings need no flag, because writeString records null itself and readString returns it
        // as null.
        parcel.writeString(documentType)
        parcel.writeString(serie)
        parcel.writeString(number)
        parcel.writeString(ogrn)
        parcel.writeString(kpp)
        parcel.writeString(codeEdu)
        parcel.writeString(nameEdu)
        parcel.writeString(qualification)
        parcel.writeString(specialtyCode)
        parcel.writeString(specialty)
        parcel.writeString(city)
        parcel.writeString(fullOrgName)
        parcel.writeString(shortOrgName)
        parcel.writeString(registerDocumentNumber)
        parcel.writeString(documentBlankNumber)
        parcel.writeString(documentIssueDate)
        // Uses the same flag scheme as eduLevel. These three Int fields are read back by the three
        // flag-guarded reads just before the final readString.
        if (eduCountYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eduCountYear)
        }
        if (yearStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yearStart)
        }
        if (yearFinish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yearFinish)
        }
        // Written last, so it is read last; any field appended here must also be appended at the
        // end of the constructor.
        parcel.writeString(originalDoc)
    }

    // Zero means no marshalled field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Parcelable machinery finds it as the required creator field.
    companion object CREATOR : Parcelable.Creator<EducDocument> {
        override fun createFromParcel(parcel: Parcel): EducDocument {
            return EducDocument(parcel)
        }

        /**
         * The slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<EducDocument?> {
            return arrayOfNulls(size)
        }
    }

}
