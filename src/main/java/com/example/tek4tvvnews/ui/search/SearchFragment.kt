/*
 * Search screen that hides the activity toolbar while it exists, focuses the input and forces the
 * keyboard open. Typing three or more characters asks the view model for suggestions, and each
 * result replaces the list adapter; tapping a suggestion opens the video detail screen. Pressing
 * Enter or Done, or getting a speech recognition result, wraps the query in double quotes, opens
 * the result screen and clears the field. The keyboard is hidden on back, on pause and after each
 * search.
 */
package com.example.tek4tvvnews.ui.search

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.SearchHomeFragmentBinding
import com.example.tek4tvvnews.model.SearchBody
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.example.tek4tvvnews.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Fragment() {

    lateinit var toolbar: ConstraintLayout
    val viewModel: SearchViewModel by viewModels()
    private lateinit var adapterRv: ItemSuggestAdapter
    lateinit var binding: SearchHomeFragmentBinding



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = SearchHomeFragmentBinding.inflate(layoutInflater, container, false)
        // The toolbar is looked up here so that onDestroy, which reads this lateinit field, can
        // restore it.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        toolbar.visibility = View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonClick()
        binding.edSearch.requestFocus()
        val inputManager: InputMethodManager =
            requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hidekeyboard does
        // on back, pause and each search.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                binding.btClear.visibility = View.INVISIBLE
                // The query is sent in double quotes, so typing news searches for "news" including
                // the quote marks.
                val text = "\"${binding.edSearch.text}\""
                SearchResultFragment.openWith(requireActivity().supportFragmentManager, text)
                hidekeyboard()
                // Clearing the field fires the TextWatcher with length 0, which hides the
                // suggestion list and makes no request.
                binding.edSearch.setText("")

            }
            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btClear.visibility = View.VISIBLE
                if (binding.edSearch.length() == 0) {
                    binding.rvSuggest.visibility = View.GONE
                } else binding.rvSuggest.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                // Suggestions are only requested from three characters on
                if (s!!.length >= 3) {
                    val text = s.toString()
                    searchSuggest(s = text)
                }
            }

        })

        binding.edSearch.setOnClickListener {
            binding.btClear.visibility = View.VISIBLE

        }
        binding.btClear.setOnClickListener { binding.edSearch.setText("") }
    }


    private fun searchSuggest(s: String) {
        val searchBody = SearchBody(s, "", 0, 20)
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        viewModel.getSearchSuggest(searchBody).observe(viewLifecycleOwner, { list ->
           val rvManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A fresh adapter is built for every result. Its rows bind on a later layout pass,
            // after the listener below has been assigned.
            adapterRv = ItemSuggestAdapter(list)
            binding.rvSuggest.adapter = adapterRv
            binding.rvSuggest.layoutManager = rvManager
            adapterRv.articleClickListener = { keyVideo: String ->
                binding.rvSuggest.visibility = View.GONE
                binding.edSearch.setSelection(binding.edSearch.text.length)
                hidekeyboard()
                if (requireActivity().supportFragmentManager.findFragmentByTag("fragVideo") != null) {
                    // When a detail screen tagged fragVideo is already present, the top back stack
                    // entry is popped first, so a new detail screen is not stacked on top of the
                    // old one.
                    requireActivity().supportFragmentManager.popBackStack()
                    VideoDetailVNewsFragment.openWith(
                        requireActivity().supportFragmentManager,
                        keyVideo,
                        SplashScreen.privateKeyVideoHot
                    )
                } else {
                    VideoDetailVNewsFragment.openWith(
                        requireActivity().supportFragmentManager,
                        keyVideo,
                        SplashScreen.privateKeyVideoHot
                    )
                }

                binding.edSearch.setText("")
            }
            binding.rvSuggest.visibility = View.VISIBLE
        })
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads nothing from a bundle.
         */
        fun newInstance() = SearchFragment()
    }


    private fun buttonClick() {
        binding.btBack.setOnClickListener {
            hidekeyboard()
            // Back pops the top back stack entry; onDestroy then shows the toolbar again.
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.btMic.setOnClickListener {
            hidekeyboard()
            var mIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            mIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(mIntent, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognition result is used. If no data or results came back, the text
            // becomes the quoted word null.
            val text = "\"${result?.get(0)}\""
            // This fires the TextWatcher, and the quoted text always has at least three
            // characters, so a suggestion request is also made.
            binding.edSearch.setText(text)
            binding.edSearch.setSelection(binding.edSearch.text.length)
            SearchResultFragment.openWith(requireActivity().supportFragmentManager, keySearch = text)
            // Clearing after opening the results leaves the field empty for the next search.
            binding.edSearch.setText("")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    internal fun hidekeyboard() {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            (requireActivity().currentFocus ?: View(requireContext())).windowToken,
            0
        )

    }


    override fun onDestroy() {

        super.onDestroy()
        // Restores the toolbar that onCreateView hid.
        toolbar.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        hidekeyboard()
    }


}
