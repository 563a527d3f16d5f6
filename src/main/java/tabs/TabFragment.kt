/*
 * Shows one voucher tab's HTML in a web view: newInstance copies the tab's content into the
 * fragment's arguments, and onCreateView reads it back and loads it inline.
 */
package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.WebViewBinding
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoTab

/**
 * One tab page of a voucher: the tab's HTML content in a web view.
 */
class TabFragment : Fragment() {

    private lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_tab, container, false)
        // The arguments bundle is restored when the system re-creates the fragment, which a plain
        // field would not be; a missing bundle or key loads an empty page.
        val content = arguments?.getString(KEY_CONTENT) ?: ""
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        return binding.root
    }

    companion object {
        private const val KEY_CONTENT = "content"

        @JvmStatic
        fun newInstance(tab: MagentoTab): TabFragment {
            val fragment = TabFragment()
            fragment.arguments = Bundle().apply { putString(KEY_CONTENT, tab.content) }
            return fragment
        }
    }
}
