/*
 * Shows the sign-up screen as a full-screen page: while it exists, the activity's toolbar and
 * bottom navigation are hidden, and they are shown again when the fragment is destroyed. The back
 * button pops the activity's fragment back stack.
 */
package com.example.tek4tvvnews.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.databinding.SignUpBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

class SignUpFragment : Fragment() {
    lateinit var binding: SignUpBinding
    private lateinit var bottomNav: BottomNavigationView
    lateinit var toolbar: RelativeLayout


    companion object {
        fun newInstance() = SignUpFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignUpBinding.inflate(layoutInflater, container, false)
        // Both views belong to the host activity, so its layout must contain toolbar and
        // main_bottom_nav.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        bottomNav = requireActivity().findViewById(R.id.main_bottom_nav)

        toolbar.visibility = View.GONE
        bottomNav.visibility = View.GONE

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonClick()
    }


    private fun buttonClick() {

        binding.btBackSignUp.setOnClickListener{
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the bars hidden in onCreateView; the lateinit fields are set there, so this
        // relies on a view having been created.
        toolbar.visibility = View.VISIBLE
        bottomNav.visibility = View.VISIBLE
    }

}
