package ru.obvera.document.utils.qrstsscanner

import android.content.res.Resources
import android.util.Base64
import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.InflaterInputStream
import javax.inject.Provider
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import ru.obvera.document.presentation.data.DocumentDetailsData

/**
 * Декодер отсканированного STS QR кода
 */
internal class OfflineStsQrDecoder(
    private val resources: Provider<Resources>,
) {
    /**
     * Filled by mapProtoBuf in the order fields are read. Nested fields go into the same flat
     * list, marked with their depth.
     */
    private val fieldsValues = mutableListOf<QrStsDetailItem>()

    /**
     * Получить список полей из декодированного qr
     */
    private fun decode(qrCodeDataString: String): List<QrStsDetailItem> {
        // Any failure is logged, and fields read before the failure are discarded.
        try {
            val bytes = Base64.decode(qrCodeDataString, Base64.DEFAULT)

            // The outer protobuf message holds the zlib-compressed field data in qrBytes.
            val mqrCode = ProtoBuf.decodeFromByteArray<QrStsDataModel>(bytes)

            return InflaterInputStream(ByteString.copyFrom(mqrCode.qrBytes).newInput()).use { stream ->
                val output = ByteArrayOutputStream()
                while (true) {
                    val read = stream.read()
                    if (read == -1) {
                        break
                    }
                    output.write(read)
                }
                output.close()
                stream.close()
                val inflatedBytes = output.toByteArray()
                inflatedBytes.toHex()
                // The inflated bytes are parsed as the root message at depth 0.
                mapProtobuf(ByteString.copyFrom(inflatedBytes), 0)
                fieldsValues
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fieldsValues.clear()
        }
        return fieldsValues
    }

    /**
     * Разбить qr код на потоки в рамках Protobuf
     * @param byteString всё содержимое qr кода Protobuf
     * @param depth количество вложений Protobuf (начиная с 0 для корня)
     * @return true, если декодирование Protobuf успешно
     */
    private fun mapProtobuf(
        byteString: ByteString,
        depth: Int,
    ): Boolean {
        val stream =
            CodedInputStream.newInstance(byteString.asReadOnlyByteBuffer())

        return mapProtoBuf(
            stream = stream,
            depth = depth
        )
    }

    /**
     * Разбить qr код на потоки в рамках Protobuf
     * @param stream поток CodedInputStream
     * @param depth количество вложений Protobuf (начиная с 0 для корня)
     * @return true, если декодирование Protobuf успешно
     */
    private fun mapProtoBuf(
        stream: CodedInputStream,
        depth: Int,
    ): Boolean {
        while (true) {
            val tag = stream.readTag()
            val kind = WireFormat.getTagWireType(tag)
            // A zero tag means the end of input. END_GROUP closes a group opened by START_GROUP
            // and returns to the caller's level.
            if (tag == 0 || kind == WireFormat.WIRETYPE_END_GROUP) {
                return true
            }
            val number = WireFormat.getTagFieldNumber(tag)
            when (kind) {
                WireFormat.WIRETYPE_VARINT -> {
                    // Varints are stored as the decimal text of a signed 64-bit value.
                    val res = stream.readInt64().toString()
                    fieldsValues.add(QrStsDetailItem(number, res, depth))
                }
                WireFormat.WIRETYPE_FIXED64 -> {
                    // Every 64-bit fixed field is read as a double. For example, the bits
                    // 0x3FF0000000000000 become "1.0".
                    val res = Double.fromBits(stream.readFixed64()).toString()
                    fieldsValues.add(QrStsDetailItem(number, res, depth))
                }
                WireFormat.WIRETYPE_LENGTH_DELIMITED -> {
                    val valueData = stream.readBytes()
                    // The text is decoded as CP866 before the length check, so the same string can
                    // be stored if nested parsing fails.
                    val log = valueData.toString(Charset.forName(CP866_CODING))
                    // A value under 30 bytes is always kept as text. From 30 bytes up it is first
                    // tried as a nested message.
                    if (valueData.size() < STRING_LENGTH) { // прочитать строку не более определённой длины
                        fieldsValues.add(QrStsDetailItem(number, log, depth))
                    } else {
                        // If nested parsing fails partway, the inner fields already added stay in
                        // the list, and the text is added after them.
                        try { // попытать разпарсить
                            mapProtobuf(
                                byteString = valueData, depth = depth + 1
                            )
                        } catch (e: Exception) { // если неуспешно, то сохранить как строку
                            fieldsValues.add(QrStsDetailItem(number, log, depth))
                        }
                    }
                }
                WireFormat.WIRETYPE_START_GROUP -> {
                    // The group's contents are read from the same stream until its END_GROUP tag.
                    mapProtoBuf(stream = stream, depth = depth + 1)
                }
                WireFormat.WIRETYPE_FIXED32 -> {
                    // Fixed 32-bit values are shown as integers, not floats.
                    val res = stream.readFixed32().toString()
                    fieldsValues.add(QrStsDetailItem(number, res, depth))
                }
                else -> {
                    // Wire types 6 and 7 are not defined in protobuf. Throwing aborts the current
                    // level; inside a nested field, this falls back to text.
                    throw InvalidProtocolBufferException("Invalid wire type")
                }
            }
        }
    }

    /**
     * Формирует данные документа из отсканированного QR
     * @return модель данных для документа
     */
    private fun toDocument(): DocumentDetailsData? {
        val resources = resources.get()

        return fieldsValues.createDocument(resources)
    }

    /**
     * Декодирует QR код запаршивает его и возвращает модель данных документа
     * @param qrCode отсканированный qr код
     * @return распаршенный qr код в моедль данных документа
     */
    fun createDocument(qrCode: String): DocumentDetailsData? {
        decode(qrCode)

        return toDocument()
    }

    /**
     * Представление байтов в виде шестнадцатеричной строки
     */
    fun ByteArray.toHex(): String = joinToString(separator = "") { "%02x".format(it) }

    companion object {
        /**
         * Кодировка CP866
         */
        private const val CP866_CODING = "CP866"

        /**
         * Длина, начиная с которой поле пытаются разобрать как вложенный Protobuf
         */
        private const val STRING_LENGTH = 30
    }
}
