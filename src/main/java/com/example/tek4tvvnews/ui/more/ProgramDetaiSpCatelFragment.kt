/*
 * Shows a two-column grid of entries loaded for the cate argument. Tapping an entry opens
 * OpenItemSpecCateFragment, and a back button pops the activity's back stack. openWith adds a new
 * instance into frame_child and records the transaction on the back stack, which is what that back
 * button later pops. The grid's adapter is replaced on every emission of the LiveData.
 */
package com.example.tek4tvvnews.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.databinding.FragmentProgramDetailSpiCateBinding
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgramDetaiSpCatelFragment : Fragment() {
    lateinit var binding: FragmentProgramDetailSpiCateBinding
    val viewModel: VideoTabViewModel by viewModels()
    private var cate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cate must be supplied through the arguments, as newInstance does; without it,
        // onViewCreated fails at cate!!.
        arguments?.let {
            cate = it.getString("cate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProgramDetailSpiCateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.rvVideoNext.layoutManager = GridLayoutManager(context, 2)
        viewModel.getListSpicCate(cate!!).observe(viewLifecycleOwner) {
            val adapter = ItemSpicCateAdapter(it, SplashScreen.domainIMG)
            binding.rvVideoNext.adapter = adapter
            // Taps pass the entry's key and name to OpenItemSpecCateFragment, opened on the
            // activity's fragment manager rather than on this fragment's child manager.
            adapter.onClickItem = { key, name ->
                OpenItemSpecCateFragment.openWith(requireActivity().supportFragmentManager, key, name)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(privateKey: String, cate: String) =
            ProgramDetaiSpCatelFragment().apply {
                arguments = Bundle().apply {
                    putString("privateKey", privateKey)
                    putString("cate", cate)
                }
            }

        fun openWith(fragmentManager: FragmentManager, privateKey: String, cate: String) {
            // add rather than replace keeps the current screen under the new one, so it shows
            // again when the entry is popped.
            fragmentManager.beginTransaction()
                .add(R.id.frame_child, newInstance(privateKey, cate))
                .addToBackStack(null)
                .commit()
        }
    }
}
