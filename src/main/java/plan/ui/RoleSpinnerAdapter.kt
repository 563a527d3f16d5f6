/*
 * Supplies the dropdown rows for the role spinner in InviteTripmateSheet. Each row shows the
 * role's localized label in a custom layout whose width follows the sheet's search field.
 */
package plan.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.calendar.FontManager
import app.util.CyratroConstants.TripmateRole
import com.mh.cyratro.android.R

/**
 * The context must be an AppCompatActivity, because getDropDownView casts it to get an inflater.
 * The closed spinner uses ArrayAdapter's own item view.
 */
class RoleSpinnerAdapter(private val roles: ArrayList<TripmateRole>, private val sheet: InviteTripmateSheet, context: Context):
        ArrayAdapter<TripmateRole>(context, android.R.layout.simple_spinner_dropdown_item, roles) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = (context as AppCompatActivity).layoutInflater
                .inflate(R.layout.layout_tripmates_spinner_item, parent, false)

            val tv = view.findViewById<View>(R.id.tv_role_edit) as TextView

            // Background change for last item
            if (position == roles.size - 1) {
                tv.setBackgroundResource(R.drawable.custom_bottom_round_white_bg_16)
            } else {
                tv.setBackgroundResource(R.drawable.custom_white_bg_grey_border)
            }
            tv.text = FontManager.getLocalizedString(context, roles[position].label)
            val padding = context.resources.getDimensionPixelSize(R.dimen._6sdp)
            tv.setPadding(padding, padding, padding, padding)
            // The width is read when each row is drawn, so the list is at least as wide as the
            // laid-out search field.
            tv.minWidth = sheet.binding.searchLayout.width // match container width
            tv.text = FontManager.getLocalizedString(context, roles[position].label)

            return view
        }


    }
