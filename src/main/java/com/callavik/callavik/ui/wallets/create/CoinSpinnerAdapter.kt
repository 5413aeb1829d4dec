package com.callavik.callavik.ui.wallets.create

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.GlideHelper
import com.callavik.callavik.data.model.interfaces.Asset
import javax.inject.Inject

/**
 * Coin spinner adapter.
 *
 * Displays a list of assets.
 */
class CoinSpinnerAdapter @Inject constructor(private val context: Context, private val resourceProvider: ResourceProvider) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Starts empty, so getCount is 0 and getAssetAt returns null before setAssets is called.
     */
    private var assets: List<Asset> = emptyList()

    /**
     * Set assets.
     *
     * Pass assets to adapter;
     */
    fun setAssets(assets: List<Asset>) {
        // This does not notify observers; the caller must trigger the refresh.
        this.assets = assets
    }

    /**
     * @return Assets.
     */
    fun getAssets(): List<Asset> = assets

    /**
     * Get Item at position.
     *
     * See [BaseAdapter]
     *
     * @param position Position.
     *
     * @return item at position, or null if there is none.
     */
    override fun getItem(position: Int): Any? = getAssetAt(position)

    /**
     * Get Asset at position.
     *
     * @param position Position.
     *
     * @return item at position, or null if there is none.
     */
    fun getAssetAt(position: Int): Asset? {
        // An out-of-range position, such as -1 or assets.size, gives null instead of throwing.
        return assets.getOrNull(position)
    }

    /**
     * Get view at position.
     *
     * See [BaseAdapter]
     *
     * @param position Position.
     * @param contentView Content view.
     * @param parent Parent view.
     *
     * @return View at position.
     */
    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        var cv = contentView
        val holder: CryptocoinViewHolder

        // A holder is made once per inflated row and kept in its tag, so recycled rows skip
        // findViewById.
        if (contentView == null) {
            cv = inflater.inflate(R.layout.row_cryptocoin, null)

            holder = CryptocoinViewHolder().apply {
                icon = cv.findViewById<ImageView>(R.id.row_cryptocoin_icon)!!
                title = cv.findViewById<TextView>(R.id.row_cryptocoin_title_tv)!!
            }

            cv.tag = holder
        } else {
            // Recycled views must carry a CryptocoinViewHolder tag. Rows made by this method
            // always do.
            holder = contentView.tag as CryptocoinViewHolder
        }

        // Unlike getAssetAt, this indexing throws for positions at or beyond getCount.
        val data = assets[position]

        // Add circle colored icon as placeholder.
        val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
        // The drawable was mutated first, so this tint stays on this row and does not reach other
        // circle drawables that share its state.
        DrawableCompat.setTint(drawable, data.color)

        // The logo is loaded as a PictureDrawable through the SVG path. The tinted circle shows
        // while it loads.
        GlideHelper.getRequestManager(context)
                .asType(PictureDrawable::class.java)
                .placeholder(drawable)
                .listener(SvgRequestListener())
                .load(Uri.parse(data.logoUrl))
                .into(holder.icon)

        holder.title.text = data.name

        // cv is non-null here in both branches.
        return cv!!
    }

    /**
     * Get Item id at position.
     *
     * See [BaseAdapter]
     *
     * @param position Position.
     *
     * @return Item id at position.
     */
    override fun getItemId(position: Int): Long = 0

    /**
     * Get count of items.
     *
     * See [BaseAdapter]
     *
     * @return Count.
     */
    override fun getCount(): Int = assets.size

    /**
     * Both fields are set right after inflation, before the holder is stored in the tag.
     */
    class CryptocoinViewHolder {
        lateinit var icon: ImageView
        lateinit var title: TextView
    }
}
