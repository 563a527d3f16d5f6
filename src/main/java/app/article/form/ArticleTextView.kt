/*
 * Inflates a labelled card whose icon click reports the card itself to a TextClickListener. At
 * construction, setTitle inflates the layout, shows the title, keeps it in tagValue and wires the
 * icon.
 */
package app.article.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MaterialCardBinding
import com.mh.cyratro.android.R

class ArticleTextView @JvmOverloads constructor(
    context: Context,
    title: String,
    listener: TextClickListener
) : FrameLayout(context) {
    /**
     * Holds the last title passed to setTitle, so an owner can read the label text back from the
     * view.
     */
    var tagValue: String = ""
    interface TextClickListener {
        fun onClick(textView: View)
    }

    /**
     * Reports the card, not the clicked icon; the icon view it receives is not passed on.
     */
    private fun notifyClick(listener: TextClickListener, item: ArticleTextView, it: View) {
        listener.onClick(item)
    }

    init {
        setTitle(title, listener)
    }

    fun setTitle(title: String, listener: TextClickListener) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_article_submission_textview, this, true)

        binding.mLabel.text = title

        tagValue = title

        binding.mIcon.setOnClickListener {
            notifyClick(listener, this, it)
        }
    }

    private lateinit var binding: MaterialCardBinding
}
