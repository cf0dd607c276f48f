/*
 * Appends each Playlist component's name, followed by five tabs, to the shared header text. It
 * then shows the result in tvNewsHot and makes a tap on it open HeaderHotNewsFragment.
 */
package com.example.tek4tvvnews.ui.news

import android.view.View
import androidx.lifecycle.Observer
import com.example.tek4tvvnews.model.Playlist
import java.util.concurrent.atomic.AtomicReference

internal class NewsHomeFragmentSetupHeaderClosure(
    private val fragment: NewsHomeFragment,
    private val textHeader : AtomicReference<String?>
) :
    Observer<Playlist> {
    override fun onChanged(newList: Playlist) {
        for (i in newList.components!!.indices) {

            // The reference is never reset here, so another emission appends after the names
            // already stored.
            textHeader.set(textHeader.get() + newList.components[i].name + "\t\t\t\t\t")
        }
        fragment.binding.tvNewsHot.text = textHeader.get()
        fragment.binding.tvNewsHot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                HeaderHotNewsFragment.openWith(
                    fragment.requireActivity().supportFragmentManager
                )

            }

        })
    }

}
