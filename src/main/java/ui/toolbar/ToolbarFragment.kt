/*
 * A base fragment that fills a shared toolbar layout with a localized title, an optional
 * right-hand text action and a left icon. The left icon runs a given callback or, without one,
 * sends the host activity back. On creation it applies the stored language as the locale, and it
 * records its creation time so that elapsed seconds can be reported.
 */
package ui.toolbar

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.calendar.FontManager
import app.calendar.LocaleHelper
import com.mh.cyratro.android.R
import com.mh.cyratro.android.ui.base.view.TabActivity
import app.ui.util.setOnSafeClickDefault
import app.util.AppPreferences
import java.util.Locale

open class ToolbarFragment : Fragment() {

    /**
     * Captured when the instance is constructed, and used as the zero point for getElapsedSeconds.
     */
    private val startTimeMillis = System.currentTimeMillis()


  fun hide(view: View) {
    view.visibility = View.GONE
  }

    // Seconds since this fragment was created, rounded to two decimals.
    fun getElapsedSeconds(): Double {
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        val elapsedSeconds = elapsedMillis / 1000.0
        return String.format(Locale.US, "%.2f", elapsedSeconds).toDouble()
    }

    fun setupToolBar(
        view: View,
        title: String?,
        rightText: String = "",
        rightClick: (() -> Unit)? = null,
        leftIcon: Int? = R.drawable.icon_leftchev_white,
        leftClick: (() -> Unit)? = null,

    ) {
        if (title != null) {
                // A non-null title requires the layout to contain text_title, or this line throws.
                val titleTv = view.findViewById<TextView>(R.id.text_title)!!
            titleTv.text = FontManager.getLocalizedString(view.context, title)
        }

           val rightTv = view.findViewById<TextView>(R.id.text_right)
            if (rightTv != null) {
                // An empty text is set as it is, with no lookup.
                rightTv.text = if (rightText == "") rightText else FontManager.getLocalizedString(view.context, rightText)
                rightTv.setOnSafeClickDefault {
                    rightClick?.also { it() }
                }
            }

            // A null leftIcon only hides the icon; the click listener below is still attached.
            val iconIv = view.findViewById<ImageView>(R.id.image_left)!!
           if (leftIcon == null) {
               iconIv.visibility = View.GONE
           } else {
               iconIv.setImageDrawable(ContextCompat.getDrawable(view.context, leftIcon))
            }
            // Without a custom left click the icon acts as a back button.
            val leftImage: View = view.findViewById<ImageView>(R.id.image_left)!!
            leftImage.setOnSafeClickDefault {
                // A non-null leftClick runs and short-circuits the fallback; otherwise a context
                // that is neither TabActivity nor AppCompatActivity makes the cast throw.
                leftClick?.also { it() } ?: run {
                    (view.context as? TabActivity)?.onBackPressed()
                        ?: (view.context as AppCompatActivity).onBackPressed()
                }
            }
        }



    fun show2(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Subclasses that cache their views clear the cache here; this base caches none. */
    open fun clearViewCache() {
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.setLocale(context, context?.let { AppPreferences.getLanguage(it) })
    }

}
