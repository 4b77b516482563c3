/*
 * Inflates the custom pay variant view in a themed activity, with and without attributes, and
 * reads its children through the generated binding. With a title and an icon, the title shows and
 * the left image is visible with a drawable. The background is hidden but keeps its space. Without
 * attributes the left image has no drawable.
 */
package ru.obvera.payment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.payment.binding.CustomPayVariantBinding
import ru.obvera.payment.view.CustomPayVariantView

@RunWith(RobolectricTestRunner::class)
class CustomPayVariantViewTest {

    @Test
    fun `a pay variant shows its title and its icon on the left instead of the old background`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // Builds the attributes as XML would give them: the title text and a drawable reference
        // for the icon.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Картой").addAttribute(R.attr.icon, "@drawable/ic_card_types").build()
        // The view's first child is its inflated layout, which is what the binding binds to.
        val views = CustomPayVariantBinding.bind(CustomPayVariantView(activity, attrs).getChildAt(0))
        // INVISIBLE hides the background while keeping its place in the layout.
        assertEquals(listOf("Картой", View.VISIBLE, View.INVISIBLE),
            listOf(views.ipvTvTitle.text.toString(), views.ipvIvLeft.visibility, views.ipvBackground.visibility))
        assertNotNull(views.ipvIvLeft.drawable)

        // Without an icon the left image stays empty
        assertNull(CustomPayVariantBinding.bind(CustomPayVariantView(activity).getChildAt(0)).ipvIvLeft.drawable)
    }
}
