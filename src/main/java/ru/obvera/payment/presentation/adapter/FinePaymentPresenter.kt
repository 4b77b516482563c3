/*
 * Shows fine photos that arrive as Base64 text. Each photo is decoded once, and the bitmap is
 * cached on the photo object so later binds reuse it. Tiles are square image views built in code,
 * and passing null to bind empties the list.
 */
package ru.obvera.payment.presentation.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.payment_api.data.model.fine.GibddPhoto

/**
 * Фото фотофиксации штрафа в ряд; нажатие отдаёт фото и его позицию.
 */
class FinePaymentPresenter(
    private val onClick: (GibddPhoto, Int) -> Unit
) : RecyclerView.Adapter<FinePaymentPresenter.Holder>() {

    private var items: List<GibddPhoto> = emptyList()

    fun bind(list: List<GibddPhoto>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        ImageView(parent.context).apply {
            // 120 dp is converted to pixels, e.g. 360 px at density 3.0.
            val size = (120 * resources.displayMetrics.density).toInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val photo = items[position]
        // Invalid Base64 yields null through runCatching, and bytes that BitmapFactory cannot
        // decode also yield null. In either case the tile gets no image and nothing is cached, so
        // the next bind decodes again.
        val bitmap = photo.base64Bitmap ?: runCatching { Base64.decode(photo.base64Value, Base64.DEFAULT) }.getOrNull()
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.also { photo.base64Bitmap = it }
        with(holder.itemView as ImageView) {
            setImageBitmap(bitmap)
            setOnClickListener { onClick(photo, position) }
        }
    }

    class Holder(view: ImageView) : RecyclerView.ViewHolder(view)
}
