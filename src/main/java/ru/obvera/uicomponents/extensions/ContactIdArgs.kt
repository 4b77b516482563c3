package ru.obvera.uicomponents.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

private const val CONTACT_ID = "contactId"

/** Номер контакта из аргументов экрана (ключ "contactId"), если он передан. */
fun Fragment.getContactIdFromArgs(): Int? =
    arguments?.takeIf { it.containsKey(CONTACT_ID) }?.getInt(CONTACT_ID)

/** Отдаёт номер контакта экрану, открывшему этот: результат с ключом "contactId". */
fun Fragment.setContactIdResult(contactId: Int) =
    setFragmentResult(CONTACT_ID, bundleOf(CONTACT_ID to contactId))

/** Кладёт номер контакта в аргументы экрана (ключ "contactId"): пересозданный экран прочтёт его снова. */
fun Fragment.saveContactIdArg(contactId: Int) {
    arguments?.putInt(CONTACT_ID, contactId) ?: run { arguments = bundleOf(CONTACT_ID to contactId) }
}

/** Отдаёт код результата экрана [code] экрану, открывшему этот: результат с ключом "resultCode". */
fun Fragment.setResultCode(code: Int) =
    setFragmentResult(RESULT_CODE, bundleOf(RESULT_CODE to code))

private const val RESULT_CODE = "resultCode"
