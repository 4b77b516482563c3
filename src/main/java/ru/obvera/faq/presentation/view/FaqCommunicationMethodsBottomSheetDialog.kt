/*
 * A bottom sheet that lists the contact phone numbers and social links held in the companion
 * object. Link taps are passed to the view model's openLink, while phone taps are handled here by
 * opening the dialer with the number filled in.
 */
package ru.obvera.faq.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.faq.databinding.FragmentFaqCommunicationMethodsBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.presentation.viewmodel.FaqCommunicationMethodsBottomSheetDialogViewModel

class FaqCommunicationMethodsBottomSheetDialog :
    BaseBottomDialog<FaqCommunicationMethodsBottomSheetDialogViewModel, FragmentFaqCommunicationMethodsBinding>() {

    override val viewModelType: Class<FaqCommunicationMethodsBottomSheetDialogViewModel>
        get() = FaqCommunicationMethodsBottomSheetDialogViewModel::class.java
    override val viewBindingType: Class<FragmentFaqCommunicationMethodsBinding>
        get() = FragmentFaqCommunicationMethodsBinding::class.java

    /**
     * Each read of this getter inflates a new binding from layoutInflater, and nothing is cached
     * here.
     */
    override val viewBinding: FragmentFaqCommunicationMethodsBinding
        get() = FragmentFaqCommunicationMethodsBinding.inflate(layoutInflater)

    /**
     * The same number constants feed both the shown text and the dial intents, so changing one
     * value updates both.
     */
    companion object {
        const val FREE_NUMBER = "8 800 555-00-00"
        const val FOREIGN_NUMBER = "+7 495 555-00-00"
        const val MOBILE_NUMBER = "000"

        const val URL_VK = "https://vk.com/example.service"
        const val URL_OK = "https://ok.ru/group/exampleservice"
        const val URL_FB = "https://www.facebook.com/example.service"
        const val URL_YOUTUBE = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
        const val URL_TG = "https://t.me/exampleservice"

        const val TAG = "FaqCommunicationMethodsBottomSheetDialog"
    }

    override fun inject() {
        FaqComponentHolder.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            freeNumberText.text = FREE_NUMBER
            foreignNumberText.text = FOREIGN_NUMBER
            mobileNumberText.text = MOBILE_NUMBER

            vkButton.setOnClickListener {
                viewModel.openLink(URL_VK)
            }
            okButton.setOnClickListener {
                viewModel.openLink(URL_OK)
            }
            telegramButton.setOnClickListener {
                viewModel.openLink(URL_TG)
            }
            youtubeButton.setOnClickListener {
                viewModel.openLink(URL_YOUTUBE)
            }

            // Each button dials the same constant that its text view shows.
            freeNumberButton.setOnClickListener {
                openCall(FREE_NUMBER)
            }
            foreignNumberButton.setOnClickListener {
                openCall(FOREIGN_NUMBER)
            }
            mobileNumberButton.setOnClickListener {
                openCall(MOBILE_NUMBER)
            }
        }
    }

    /**
     * Nothing happens once the dialog is detached from its activity. ACTION_DIAL only fills in the
     * dialer and waits for the user, so placing a call needs no permission here. Spaces and a
     * leading plus go into the tel: URI as written.
     */
    private fun openCall(number: String) {
        activity?.let { activity ->
            // No dialer available is not an error worth surfacing
            runCatching {
                activity.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                )
            }
        }
    }
}
