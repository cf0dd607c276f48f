/*
 * Shows the user screen from its generated view binding, with a close button that pops the
 * activity's fragment back stack.
 */
package com.example.tek4tvvnews.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.tek4tvvnews.databinding.UserFragmentBinding

class UserFragment : Fragment() {
    lateinit var binding: UserFragmentBinding

    companion object {
        fun newInstance() = UserFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pops the activity's back stack rather than a child manager, so this fragment must have
        // been added to the activity's supportFragmentManager with a back stack entry for the
        // close to remove it.
        binding.btCloseUser.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

}
