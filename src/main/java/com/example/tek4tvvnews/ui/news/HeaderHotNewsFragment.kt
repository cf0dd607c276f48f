/*
 * Shows a fixed hot-events playlist as a vertical list of components and opens a detail screen for
 * the tapped article. onCreateView inflates the layout, and onViewCreated sets the header text,
 * starts observing the playlist and wires the back button. Each playlist emission builds a new
 * layout manager and adapter. The adapter's click callback passes the article id to
 * HeaderHotNewsFragmentDetail.openWith on the activity's fragment manager.
 */
package com.example.tek4tvvnews.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.ProgramListFragmentBinding
import com.example.tek4tvvnews.viewmodel.NewsFragmentViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeaderHotNewsFragment : Fragment() {

    lateinit var binding: ProgramListFragmentBinding
    val viewModel: NewsFragmentViewHolder by viewModels()
    var page = 1

    companion object {
        /**
         * Adds the fragment over frame_child and puts it on the back stack, so popBackStack in
         * buttonClick returns to the previous screen.
         */
        fun openWith(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction()
                .add(R.id.frame_child, newInstance())
                .addToBackStack(null)
                .commit()
        }

        @JvmStatic
        fun newInstance() = HeaderHotNewsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgramListFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVod.text = "SỰ KIỆN NỔI BẬT"
        getListHeaderHot()
        buttonClick()
    }

    private fun buttonClick() {
        //Click Back arrow to go back
        binding.btBackVod.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
    private fun getListHeaderHot() {
        // The playlist address is fixed; the view model fetches it, and the result is observed
        // with viewLifecycleOwner so emissions stop after the view is destroyed.
        val urlPlaylistId = "https://cache.media-provider.example/api/Playlist/json/fe4814ab-dce0-4d74-84e8-3a198f08dee9"
        viewModel.getPlaylistByUrlLiveData(urlPlaylistId).observe(viewLifecycleOwner, Observer { playlist ->
            //Add Video List
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvProgramList.layoutManager = layoutManager
            // components must be non-null, and each emission installs a fresh adapter rather than
            // updating the existing one.
            val adapter = ItemHeaderHotAdapter(playlist.components!!)
            binding.rvProgramList.adapter = adapter
            // Detail screens are added on the activity's fragment manager, not this fragment's
            // child manager.
            adapter.articleClickListener = { id ->
                HeaderHotNewsFragmentDetail.openWith(requireActivity().supportFragmentManager,  id)
            }
        })
    }
}
