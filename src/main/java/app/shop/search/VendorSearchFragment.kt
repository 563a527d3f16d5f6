/*
 * Lists vendors whose store name matches a keyword from the fragment arguments, and lets the user
 * start a new search by typing or by voice. When the view is created, the keyword drives
 * searchVendors, which asks the shop view model for one page at a time and calls itself until the
 * adapter holds the reported total. A tap on the speech button starts a SpeechRecognizer with this
 * fragment as listener. It also schedules, on the main handler under timeoutToken, a task that
 * stops listening after restartDelayMs. Recognition results, and the keyboard's search action,
 * open the search result screen through the hosting TabActivity, while RMS jumps, end of speech
 * and errors drop the scheduled stop.
 */
package app.shop.search

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import adapter.PlainItemAdapter
import factory.ViewModelFactory
import app.calendar.FontManager
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.ListWithFooterBinding
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.shop.product.VendorItem
import app.ui.util.setOnSafeClickDefault
import app.util.PermissionHelper
import app.util.SpeechInputHelper
import com.mh.cyratro.android.R
import com.mh.cyratro.android.ui.base.view.TabActivity
import ui.toolbar.ToolbarFragment

class VendorSearchFragment : ToolbarFragment(), RecognitionListener {

    private val vendorAdapter = PlainItemAdapter()
    private lateinit var binding: ListWithFooterBinding
    /**
     * Page number counted from 1 and sent as searchCriteria[currentPage]; searchVendors advances
     * it, and it goes back to 1 before a fresh search.
     */
    private var currentPage = 1

    lateinit var shopViewModel: MagentoShopViewModel
    private var lastKeyword: String? = null

    private var speechRecognizer: SpeechRecognizer? = null

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var speechUtils: SpeechInputHelper

    private var restartDelayMs: Long = 0L

    /**
     * 100 marks that no RMS sample has been kept yet, so the first compared frame gives a
     * difference of 0.
     */
    private var lastRmsValue: Float = 100f
    private var rmsFrameCount: Int = 0
    /**
     * Token under which the stop task is posted, so it can be removed without touching other
     * handler messages.
     */
    private var timeoutToken = 10


    companion object Factory{
        private val KEYWORD_KEY = "VENDOR_KEYWORD"

        fun getKeywordKey(): String {
            return KEYWORD_KEY
        }

        fun newInstance(keyword: String): VendorSearchFragment {
            val args = Bundle()
            val fragment = VendorSearchFragment()

            // onViewCreated reads this argument back under the same key to run the first search.
            args.putString(getKeywordKey(), keyword)
            fragment.arguments = args

            return fragment
        }

    }

    private fun cancelRecognizer() {
        speechRecognizer?.let { recognizer ->
            recognizer.cancel()

        }
    }

    private fun resetRmsState() {
        lastRmsValue = 100f
        rmsFrameCount = 0
        // Also drops any pending stop task, so the recognizer is not stopped at the scheduled
        // delay.
        handler.removeCallbacksAndMessages(timeoutToken)
    }

    private fun searchVendors(keyword:String) {
        //filter vendor
        val searchParameters = Uri.Builder().apply {
            appendQueryParameter("searchCriteria[pageSize]", "20")
            appendQueryParameter("searchCriteria[currentPage]", currentPage.toString())
            appendQueryParameter("searchCriteria[sortOrders][0][field]", "store_name")
            appendQueryParameter("searchCriteria[filterGroups][0][filters][0][value]", keyword)
            appendQueryParameter("searchCriteria[sortOrders][0][direction]", "asc")
            appendQueryParameter("searchCriteria[filterGroups][0][filters][0][field]", "store_name")
            appendQueryParameter("searchCriteria[filterGroups][0][filters][0][conditionType]", "like")
        }.build().query

        // Each page's items are appended, so itemCount counts every page loaded so far; with
        // totalCount 45 and page size 20, pages 1, 2 and 3 are requested, and loading stops at 45
        // items.
        shopViewModel.loadRelatedVendors(
            "?$searchParameters",
            { vendorResponse ->
                if(vendorResponse.items.isNotEmpty()) {
                    vendorResponse.items.forEach { vendor ->
                        vendorAdapter.add(VendorItem(vendor))
                    }
                }

                // keep loading the next page until all vendors are listed
                if(vendorAdapter.itemCount < vendorResponse.totalCount) {
                    currentPage++

                    searchVendors(keyword)
                }

                // The toolbar root shown in onViewCreated is hidden after each page and also on
                // failure.
                hide(binding.includedToolbar.root)
            },
            {
                hide(binding.includedToolbar.root)
            }
        )


    }

    private fun handleSpeechResults(results: Bundle?) {
        resetRmsState()

        val keywords = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

        // Only the first candidate is used, and partial results reach here too, so each non-empty
        // partial bundle fills the field and opens the result screen.
        if (!keywords.isNullOrEmpty()) {
            val keyword = keywords[0]
            binding.includedList.inputText.setText(keyword)

            Bundle().apply {
                putString(ShopSearchFragment.searchKey, keyword)
                (requireContext() as TabActivity).openSearchResult(this)
            }
        }
    }

    private fun setupListeners() {
        binding.includedList.imageClear.setOnSafeClickDefault {
            speechUtils = SpeechInputHelper(requireContext())
            // Recording permission is requested on every tap, and recognition starts only when
            // this call returns true.
            val permissionHelper = PermissionHelper.requestRecordAudioPermission(
                this@VendorSearchFragment.context as TabActivity)

            if (permissionHelper) {
                // Any earlier recognizer is destroyed before a new one replaces it.
                speechRecognizer?.destroy()
                speechRecognizer = speechUtils.startSpeechRecognition(this)
                // Schedules stopListening 2000 ms after recognition starts.
                updateRestartDelay(2000L)
                binding.includedList.inputText.clearFocus()
            }
        }

        binding.includedList.imageLeft.setOnSafeClickDefault {
            binding.includedList.inputText.setText("")
            binding.includedList.imageLeft.visibility = View.GONE

            // Clearing the text also hides this button again through the text watcher below.
            cancelRecognizer()
        }

        binding.includedList.inputText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                textView: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //search function
                    Bundle().apply {
                        putString(ShopSearchFragment.searchKey, textView?.text.toString())
                        (requireContext() as TabActivity).openSearchResult(this)
                    }
                }

                // Returning true consumes every editor action, not only the search action.
                return true
            }
        })

        binding.includedList.inputText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.includedList.imageLeft.visibility = if(binding.includedList.inputText.text.isNotEmpty())  View.VISIBLE else View.GONE
            }
        })
    }

    private fun updateRestartDelay(newDelay: Long) {
        restartDelayMs = newDelay
        // Without a recognizer the new delay is only stored.
        if (speechRecognizer != null) scheduleRestart()
    }

    private fun initViewModel(){
        shopViewModel = ViewModelProviders.of(this,
            ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(requireContext())))
        )[MagentoShopViewModel::class.java]
    }

    private fun scheduleRestart() {
        handler.removeCallbacksAndMessages(timeoutToken)

        // A delay of 0 or less only removes the pending task and posts nothing.
        if (restartDelayMs > 0L) {
            handler.postAtTime(
                createRestartTask(),
                timeoutToken,
                SystemClock.uptimeMillis() + restartDelayMs
            )
        }
    }

    // stops listening once the delay has passed
    private fun createRestartTask(): Runnable =
        Runnable {
            speechRecognizer?.let { recognizer ->
            recognizer.stopListening()
                handler.removeCallbacksAndMessages(timeoutToken)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        show2(binding.includedToolbar.root)
        initViewModel()

        this.arguments?.let {
            val keyword = it.getString(getKeywordKey())
            if (!keyword.isNullOrEmpty()) {
                    lastKeyword = keyword
                    // A view made again for this same fragment lists the vendors anew from the
                    // first page.
                    vendorAdapter.clear()
                    currentPage = 1

                    searchVendors(keyword)
            }
        }

        setupListeners()
        binding.recyclerView.adapter = vendorAdapter
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onBufferReceived(p0: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        resetRmsState()

        // Clears the listening prompt written by onReadyForSpeech.
        binding.includedList.inputText.setText("")
    }

    override fun onError(error: Int) {
        resetRmsState()
        binding.includedList.inputText.setText("")
    }

    override fun onEvent(p0: Int, p1: Bundle?) {
    }

    override fun onPartialResults(partialResults: Bundle?) {
        handleSpeechResults(partialResults)
    }

    override fun onReadyForSpeech(p0: Bundle?) {
        // The prompt makes the field non-empty, which shows imageLeft through the text watcher.
        binding.includedList.inputText.setText(String.format(FontManager.getLocalizedString(requireContext(), "speech_to_text_listening")))
    }

    override fun onResults(results: Bundle?) {
        handleSpeechResults(results)
    }

    // every fifth RMS update, a jump of more than 5 dB resets the state
    override fun onRmsChanged(rmsdB: Float) {
        // rmsFrameCount starts at 0 and rises by one per call, so the first comparison happens on
        // the sixth update; setting it to 1 and then incrementing leaves 2, so later comparisons
        // come every fourth update.
        if (rmsFrameCount == 5) {
            rmsFrameCount = 1

            // Absolute difference from the last compared sample: -2 then 4 gives 6, which exceeds
            // 5, so resetRmsState runs and the next comparison starts from the 100 marker again.
            val diff = if (lastRmsValue == 100f) {
                0f
            } else if (lastRmsValue > rmsdB) {
                lastRmsValue - rmsdB
            } else {
                rmsdB - lastRmsValue
            }

            lastRmsValue = rmsdB

            if (diff > 5f) {
                resetRmsState()
            }
        }

        rmsFrameCount++
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, which reads it straight away.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vendor_list,
            container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // A null token removes every callback and message, so the stop task cannot run against the
        // recognizer destroyed next.
        handler.removeCallbacksAndMessages(null)
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }
}
