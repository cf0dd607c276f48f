/*
 * Hosts the main screen: a five-page ViewPager2 driven by a bottom navigation bar, with header
 * buttons that open search or user screens as fragments, open social channels, or prefill the
 * dialer. onCreate inflates the binding, hides the action bar, wires the pager and navigation,
 * sets up the buttons, then reads notification extras from the launch intent and subscribes to a
 * messaging topic. The navigation bar and pager stay in sync both ways: a selected item moves the
 * pager, and a page change checks the matching item. On destroy it cancels notification id 0.
 */
package com.example.tek4tvvnews

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.tek4tvvnews.databinding.ActivityMainBinding
import com.example.tek4tvvnews.ui.news.NewsDetailFragment
import com.example.tek4tvvnews.ui.search.SearchFragment
import com.example.tek4tvvnews.ui.user.UserFragment
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other method reads it.
     */
    private lateinit var binding : ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        initPagerHome()
        buttonClick()
        setupNotifi()
    }
    private fun initPagerHome() {
        binding.mainBottomNav.itemIconTintList = null
        binding.vpHome.adapter = HomVpAdapter(this)
        // Keeps one page on each side of the current page created and attached.
        binding.vpHome.offscreenPageLimit = 1
        // Each selection first pops the top back stack entry, so a search or user overlay is
        // dismissed before the page switches; returning true lets the item show as selected.
        binding.mainBottomNav.setOnNavigationItemSelectedListener { item ->
            supportFragmentManager.popBackStack()
            when(item.itemId){
                R.id.menuLive -> binding.vpHome.setCurrentItem(3, true)
                R.id.menuMore -> binding.vpHome.setCurrentItem(4, true)
                R.id.menuTinTuc -> binding.vpHome.setCurrentItem(2, true)
                R.id.menuVideo -> binding.vpHome.setCurrentItem(1, true)
                R.id.menuVnews -> binding.vpHome.setCurrentItem(0, true)
            }
            true
        }
        // Keeps the checked navigation item in step with the page, including page changes made by
        // the logo button.
        binding.vpHome.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position){
                    0 -> binding.mainBottomNav.menu.findItem(R.id.menuVnews).isChecked = true
                    1 -> binding.mainBottomNav.menu.findItem(R.id.menuVideo).isChecked = true
                    2 -> binding.mainBottomNav.menu.findItem(R.id.menuTinTuc).isChecked = true
                    3 -> binding.mainBottomNav.menu.findItem(R.id.menuLive).isChecked = true
                    4 -> binding.mainBottomNav.menu.findItem(R.id.menuMore).isChecked = true
                }
            }
        })
        // Swiping is disabled, so pages change only through setCurrentItem calls.
        binding.vpHome.isUserInputEnabled = false
    }

    private fun buttonClick() {
        binding.ivLogoHome.setOnClickListener {
            binding.vpHome.setCurrentItem(0,true)
            binding.mainBottomNav.menu.findItem(R.id.menuVnews).isChecked = true
        }

        binding.btSearch.setOnClickListener {
            // Search is added on top of frame_home and put on the back stack, so back or a
            // navigation selection removes it.
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_home, SearchFragment.newInstance()).addToBackStack(null).commit()
        }
            binding.btTikTok.setOnClickListener {
                openToOther("https://www.tiktok.com/@samplechannel?","https://www.tiktok.com/@samplechannel?")
            }
        binding.btFace.setOnClickListener {
            openToOther("fb://page/000000000000000","https://www.facebook.com/samplechannel")
        }

        binding.btYoutube.setOnClickListener {
            openToOther("https://www.youtube.com/channel/UC0000000000000000000000", "https://www.youtube.com/channel/UC0000000000000000000000")
        }

        binding.btPhone.setOnClickListener {
            val uriString ="tel:" + "012 345 67 89"
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(uriString)
            this.startActivity(intent)
        }
        binding.btPerson.setOnClickListener {
            // The user screen replaces whatever is in frame_child and also goes on the back stack.
            supportFragmentManager.beginTransaction().replace(R.id.frame_child, UserFragment.newInstance()).addToBackStack(null).commit()
        }
   }

    // Opens the article or video named in the launching notification's extras
    private fun setupNotifi() {
        val privateid = intent.extras?.getString("privateid", "")
        val privatekey = intent.extras?.getString("privatekey", "")
        val screen = intent.extras?.getString("type", "")
        // If the intent has no extras, screen is null and nothing opens. With extras, getString
        // returns "" for missing keys, so id, key and type must all be present, and id and key
        // must not be the literal text "null".
        if (privateid != "" && privatekey != "" && privateid != "null" && privatekey != "null" && screen != "" && screen != null) {
            // Articles need only the id, videos need both id and key; any other type opens
            // nothing.
            when (screen) {
                "article" -> NewsDetailFragment.openWith(
                    supportFragmentManager,
                    privateid!!)
                "video" -> VideoDetailVNewsFragment.openWith(
                    supportFragmentManager,
                    privateid!!,
                    privatekey!!)
            }
        }
        // Runs on every onCreate; the empty listener ignores whether the subscription succeeded.
        Firebase.messaging.subscribeToTopic("all")
            .addOnCompleteListener { }
    }

    /**
     * Tries the app-specific URI first; if no activity handles it, startActivity throws and the
     * web URL is opened instead.
     */
    private fun openToOther(appContact: String, urlContact: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appContact)))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlContact)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Removes only this app's notification posted with id 0.
        notificationManager.cancel(0)
    }
}
