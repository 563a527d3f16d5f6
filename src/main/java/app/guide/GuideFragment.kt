package app.guide

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.GuideBinding
import com.mh.cyratro.android.R

/**
 * One page of the planner guide (AppGuideActivity): the page's picture (drawable "guide_<n>") or
 * clip (raw "guide_<n>"), n = index + 1, and the skip caption, which closes the guide.
 */
class GuideFragment : Fragment() {
    private var binding: GuideBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GuideBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false)
        this.binding = binding
        val name = "guide_" + (requireArguments().getInt(KEY_INDEX) + 1)
        val packageName = requireContext().packageName
        val image = resources.getIdentifier(name, "drawable", packageName)
        if (image != 0) binding.thumbnail.setImageResource(image) else binding.thumbnail.visibility = View.GONE
        val clip = resources.getIdentifier(name, "raw", packageName)
        if (clip != 0) {
            binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/$clip"))
            binding.videoView.setOnPreparedListener { it.isLooping = true }
        } else {
            binding.videoView.visibility = View.GONE
        }
        binding.captionText.setOnClickListener { activity?.finish() }
        return binding.root
    }

    /** Called when the page is selected or the guide comes back: plays the page's clip from its start. */
    fun refresh() {
        val videoView = binding?.videoView ?: return
        if (videoView.visibility == View.VISIBLE) {
            videoView.seekTo(0)
            videoView.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val KEY_INDEX = "KEY_INDEX"

        fun newInstance(index: Int): GuideFragment {
            val fragment = GuideFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_INDEX, index) }
            return fragment
        }
    }
}
