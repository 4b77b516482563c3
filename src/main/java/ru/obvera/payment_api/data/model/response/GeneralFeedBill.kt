/*
 * Holds a bill in which any field may be missing, moves it through an Android Parcel with a
 * hand-written layout, and converts it to GeneralBill. writeToParcel and createFromParcel must
 * stay in lockstep. Each nullable list, nested parcelable and primitive is preceded by a 1/0
 * presence flag, and lists also carry their size. Strings and serializable values are written
 * directly. toGeneralBill replaces missing values with defaults, but it returns null when billDate
 * is absent.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.util.Date

import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.fine.SupplierSource
import ru.obvera.payment_api.data.model.fine.Vehicle
import ru.obvera.payment_api.data.model.scan.UinCodeServiceCategory

class GeneralFeedBill(
    val billNumber: String? = null,
    val orderId: String? = null,
    val comment: String? = null,
    val signature: String? = null,
    val paidIds: List<PaidId>? = null,
    val serviceCategory: UinCodeServiceCategory? = null,
    val supplierSource: List<SupplierSource>? = null,
    val vehicle: Vehicle? = null,
    val articleName: String? = null,
    val billName: String? = null,
    val billId: Long? = null,
    val amount: Double? = null,
    val billDate: Date? = null,
    val billSumm: List<BillSumm>? = null,
    val addAttrs: AddAttrs? = null,
    val payRequsites: PayRequsites? = null,
    val actualBeforeDate: Date? = null,
    val isPaid: Boolean? = null
) : Parcelable {

    fun getOriginalAmount(): Double? {
        val originalAmountAttr = addAttrs?.find { addAttr -> addAttr.name == "OriginalAmount" }
        val originalAmount = originalAmountAttr?.value?.toDouble()
        return originalAmount
    }

    /**
     * The order of the writes is the wire format. Adding, removing or reordering a write needs the
     * same change in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(billNumber)
            writeString(orderId)
            writeString(comment)
            writeString(signature)
            // A present list is written as the flag 1, the element count, then each element. A
            // null list writes only 0. For example, two PaidIds give 1, 2 and then both entries.
            // An empty list gives 1, 0 and reads back as an empty list, not null.
            paidIds?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { paidId -> paidId.writeToParcel(this, flags) }
            }
            ?: run {
                writeInt(0)
            }
            // A nested parcelable writes its own fields inline after the flag, so its reader must
            // consume exactly what it wrote.
            serviceCategory?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            ?: run {
                writeInt(0)
            }
            supplierSource?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { sup -> sup.writeToParcel(this, flags) }
            }
            ?: run {
                writeInt(0)
            }
            vehicle?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            ?: run {
                writeInt(0)
            }
            writeString(articleName)
            writeString(billName)
            // The flag separates null from 0L, which writeLong alone could not do.
            billId?.let {
                writeInt(1)
                writeLong(it)
            }
            ?: run {
                writeInt(0)
            }
            amount?.let {
                writeInt(1)
                writeDouble(it)
            }
            ?: run {
                writeInt(0)
            }
            // Parcel.writeSerializable accepts null itself, so no flag is written for the two
            // dates or for addAttrs.
            writeSerializable(billDate)
            billSumm?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { ppp ->
                    ppp.writeToParcel(this, flags)
                }
            }
            ?: run {
                writeInt(0)
            }
            writeSerializable(addAttrs)
            payRequsites?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            ?: run {
                writeInt(0)
            }
            writeSerializable(actualBeforeDate)
            // isPaid takes two ints when present: the flag 1, then 1 for true or 0 for false. A
            // null isPaid writes a single 0.
            isPaid?.let {
                writeInt(1)
                writeInt(
                    when (it) {
                        true -> 1
                        false -> 0
                    }
                )
            }
            ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GeneralFeedBill> {
        override fun createFromParcel(parcel: Parcel): GeneralFeedBill {
            // Kotlin evaluates named arguments in the order they are listed, so this listing must
            // match the order of the writes in writeToParcel.
            return GeneralFeedBill(
               billNumber = parcel.readString(),
                orderId = parcel.readString(),
                comment = parcel.readString(),
                signature = parcel.readString(),
                paidIds = if (parcel.readInt() == 0) null else {
                    // Rebuilds a mutable list of the recorded size by calling the element creator
                    // once per entry.
                    mutableListOf<PaidId>().apply {
                        val size = parcel.readInt()

                        repeat(size) {
                            add(PaidId.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                serviceCategory = if (parcel.readInt() == 0) null else {
                    UinCodeServiceCategory.createFromParcel(parcel)
                },
                supplierSource = if (parcel.readInt() == 0) null else {
                    mutableListOf<SupplierSource>().apply {
                        val size = parcel.readInt()

                        repeat(size) {
                            add(parcelableCreator<SupplierSource>().createFromParcel(parcel))
                        }
                    }
                },
                vehicle = if (parcel.readInt() == 0) null else {
                    parcelableCreator<Vehicle>().createFromParcel(parcel)
                },
                articleName = parcel.readString(),
                billName = parcel.readString(),
                billId = if (parcel.readInt() == 0) null else {
                    parcel.readLong()

                },
                amount = if (parcel.readInt() == 0) null else {
                    parcel.readDouble()

                },
                billDate = parcel.readSerializable() as Date?,
                billSumm = if (parcel.readInt() == 0) null else {
                    mutableListOf<BillSumm>().apply {
                        val size = parcel.readInt()

                        repeat(size) {
                            add(BillSumm.createFromParcel(parcel))
                        }
                    }
                },
                addAttrs = parcel.readSerializable() as AddAttrs?,
                payRequsites = if (parcel.readInt() == 0) null else {
                    PayRequsites.createFromParcel(parcel)
                },
                actualBeforeDate = parcel.readSerializable() as Date?,
                isPaid = if (parcel.readInt() == 0) null else {
                    // Any non-zero int reads as true, which matches the 1 written for true.
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<GeneralFeedBill?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns null without a billDate because GeneralBill needs a non-null date. Other missing values
 * become 0, 0.0, empty strings, empty lists, a new AddAttrs or PayRequsites, or false for isPaid.
 * A null or empty billSumm becomes a new empty list, and payOption is always empty.
 */
fun GeneralFeedBill.toGeneralBill(): GeneralBill? {
    billDate ?: return null

    return GeneralBill(
        billId = billId ?: 0L,
        amount = amount ?: 0.0,
        billDate = billDate,
        billsumm = billSumm?.takeIf(List<BillSumm>::isNotEmpty) ?: mutableListOf(),
        addAttrs = addAttrs ?: AddAttrs(),
        billNumber = billNumber.orEmpty(),
        comment = comment.orEmpty(),
        payRequsites = payRequsites ?: PayRequsites(),
        payOption = mutableListOf(),
        paidIds = paidIds.orEmpty(),
        orderId = orderId.orEmpty(),
        signature = signature.orEmpty(),
        serviceCategory = serviceCategory,
        vehicle = vehicle,
        supplierSource = supplierSource,
        articleName = articleName,
        billName = billName,
        actualBeforeDate = actualBeforeDate,
        isPaid = isPaid ?: false
    )
}
