/*
 * A tag chip: construction inflates the tag layout into this frame and writes the title into its
 * label.
 */
package app.article.form

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TitleRowBinding
import com.mh.cyratro.android.R

class ArticleTagView(context: Context, title: String) : FrameLayout(context) {
    lateinit var binding: TitleRowBinding

    init {
        setup(title)
    }

    fun setup(title: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because the layout attaches to this frame, each further setup call adds another inflated
        // copy, and binding then points to the newest one.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_article_details_tag_view, this, true)

        binding.mLabel.text = title
    }
}
