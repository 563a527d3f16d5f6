/*
 * Builds spinner rows that show a country's flag and calling code, and uses one row builder for
 * both the closed spinner and its dropdown list. Every call inflates a fresh row from a single
 * layout, fills it from the item at that position, and returns it.
 */
package app.countrycode

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.CountryCodeWithImage

/**
 * A null activity or list throws at construction, because both are forced non-null before reaching
 * ArrayAdapter.
 */
class CountryCodeAdapter(activity: Activity?,
                         resource: Int,
                         textViewResourceId: Int,
                         list: List<CountryCodeWithImage?>?) :
        ArrayAdapter<CountryCodeWithImage?>(activity!!, resource, textViewResourceId, list!!) {
    private var inflater: LayoutInflater? = null
    private fun createItemView(convertView: View?, position: Int): View? {
        val countryCodeWithImage = getItem(position)
        val holder = ViewHolder()
        val view: View?
        inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater!!.inflate(R.layout.layout_mobile_spinner_item, null, false)
        holder.countryCodeText = view.findViewById<View?>(R.id.text_country_code) as TextView
        holder.flagImage = view.findViewById<View?>(R.id.image_country) as ImageView
        // An Int image is treated as a drawable resource id; any other non-null value must be a
        // Drawable, or the cast throws.
        if (countryCodeWithImage!!.image is Int) {
            holder.flagImage!!.setImageResource(countryCodeWithImage.image as Int)
        } else {
            holder.flagImage!!.setImageDrawable((countryCodeWithImage.image as Drawable))
        }
        view.tag = holder
        holder.countryCodeText!!.text = countryCodeWithImage.callingCode
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?,
                                 parent: ViewGroup): View? {
        return createItemView(convertView, position)
    }

    /**
     * The non-null assertion holds because createItemView always returns the view it inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(
                convertView, position)!!
    }

    private inner class ViewHolder {
        var countryCodeText: TextView? = null
        var flagImage: ImageView? = null
    }

}
