/*
 * Builds the license text from a string resource and turns the annotation whose value equals
 * annotationKey into a link that calls the payload's onClick. Spans are read from the original
 * SpannedString and added to a mutable SpannableString copy. The view then gets the text and
 * LinkMovementMethod.
 */
package com.yandex.pay.core.ui.views.presenters

import android.content.res.Resources
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.core.R
import com.yandex.pay.core.ui.views.interfaces.ILicenseAgreementView
import com.yandex.pay.core.ui.views.interfaces.Presenter

class LicenseAgreementPresenter(
    private val resources: Resources,
    private val theme: Resources.Theme,
    private val annotationKey: String
) : Presenter<LicenseAgreementPresenter.Payload, ILicenseAgreementView> {
    class Payload(
        val textId: Int,
        val onClick: () -> Unit
    )

    override fun present(data: Payload, view: ILicenseAgreementView) {
        val htmlString =
            resources.getText(data.textId) as SpannedString

        /**
         * SpannedString is immutable, so spans are added to this copy with the same text.
         */
        val linkedSpannableString = htmlString.let(::SpannableString)

        val spans: Array<Annotation>? = htmlString
            .getSpans(0, htmlString.length, Annotation::class.java)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                data.onClick()
            }

            // super is not called, so the span applies neither the default link color nor the
            // underline; the ForegroundColorSpan below supplies the color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        /**
         * Only the first matching annotation becomes a link; with none, the text is shown without
         * a link.
         */
        val annotation = spans?.find { annotation ->
            annotation.value == annotationKey
        }

        if (annotation != null) {
            val linkId = R.color.yandexpay_license_agreement_link
            val linkColor = ResourcesCompat.getColor(resources, linkId, theme)

            linkedSpannableString.setSpan(
                clickableSpan,
                htmlString.getSpanStart(annotation),
                htmlString.getSpanEnd(annotation),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            linkedSpannableString.setSpan(
                ForegroundColorSpan(linkColor),
                htmlString.getSpanStart(annotation),
                htmlString.getSpanEnd(annotation),
                0
            )
        }

        view.text = linkedSpannableString
        /**
         * Without LinkMovementMethod, taps never reach the ClickableSpan.
         */
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
