/*
 * Splash activity that, when a network is present, reads three extras from the launching intent
 * and clears saved video positions once a weekly expiry passes. It then asks SplashViewModel for a
 * remote playlist, a domain-share value and an app-version value. The LiveData observers run when
 * each value arrives. They fill the companion fields and pass a MainActivity intent to
 * StartHomeObserver. The companion fields live for the whole process, so other classes can read
 * whatever this activity last wrote. With no network, only a toast is shown and the activity stays
 * on screen.
 */
package com.example.tek4tvvnews

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.example.tek4tvvnews.databinding.SplashScreenLayoutBinding
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.viewmodel.SplashViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SplashScreen : AppCompatActivity() {
    lateinit var binding: SplashScreenLayoutBinding
    val viewModel by viewModels<SplashViewModel>()
    /**
     * Copied from the launching intent in onCreate and forwarded unchanged to MainActivity by
     * startHome and by both buttons of the update dialog.
     */
    var privateId: String = ""
    var privatekey: String = ""
    var type: String = ""

    /**
     * Written by the observers in getData and startHome and by getReportInfo; they keep earlier
     * values until overwritten, initially empty strings.
     */
    companion object {
        var privateKeyVideoHot = ""
        var domainIMG = ""
        var domainShare = ""
        var typeNetwork = ""
        var deviceInfo = ""
        var ipAddress = ""

    }

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity theme provides no action bar.
        supportActionBar!!.hide()
        if (isNetworkAvailable()) {
            privateId = intent?.extras?.getString("privateid", "").toString()
            privatekey = intent?.extras?.getString("privatekey", "").toString()
            type = intent?.extras?.getString("type", "").toString()
            // Expiry cleanup runs before the requests, so positions that have expired are already
            // gone when MainActivity opens.
            clearContinueWatching()
            getData()
            startHome(privateId, privatekey, type)
        } else {
            Toast.makeText(this, "Không có kết nối mạng", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getData() {
        viewModel.getPlaylistByUrl(
            "https://cache.newsportal.example/api/Playlist/json/60fe2710-4c9f-48e3-9f5a-ec4d3f3c9e26"
        )
        // The observer fires on every emission, and each one re-issues the weather, playlist-list
        // and domain-share requests.
        viewModel.playlistByUrl
            .observe(this) { playlist: Playlist? ->

                privateKeyVideoHot = playlist!!.components!![0].privateKey!!
                domainIMG = playlist.cdn!!.imageDomain!!
                val listUrl: MutableList<String> = ArrayList()
                val listDomain: MutableList<String> = ArrayList()
                var linkMenu = ""
                var linkRes = ""
                var linkWeather = ""
                // Later components overwrite earlier matches, so the last component of each layout
                // type wins. For types [1, 3, 2], menu = component 0, weather = component 1,
                // result = component 2.
                for (component in playlist.components!!) {
                    if (component.layoutType!!.type == 1L) {
                        linkMenu = component.url!!
                    }
                    if (component.layoutType!!.type == 2L) {
                        linkRes = component.url!!
                    }
                    if (component.layoutType!!.type == 3L) {
                        linkWeather = component.url!!
                    }
                    listUrl.add(component.url!!)
                }
                // The list order is menu link then result link; a type never found still adds an
                // empty string in its slot.
                listDomain.add(linkMenu)
                listDomain.add(linkRes)
                viewModel.getWeather(linkWeather)
                viewModel.getAllPlaylistByListMedia(listDomain)
                viewModel.getDomainShare("https://cache.newsportal.example/api/Playlist/json/DomainShare")
            }


    }
    private fun getReportInfo(){
        val map = HashMap<String,String>()
        map["VERSION.RELEASE"] = Build.VERSION.RELEASE
        map["VERSION.RELEASE"]= Build.VERSION.RELEASE
        map["VERSION.INCREMENTAL"]= Build.VERSION.INCREMENTAL
        map["VERSION.SDK.NUMBER"]= Build.VERSION.SDK_INT.toString()
        map["BOARD"]= Build.BOARD
        map["BOOTLOADER"]= Build.BOOTLOADER
        map["BRAND"]= Build.BRAND
        map["DISPLAY"]= Build.DISPLAY
        map["FINGERPRINT"]= Build.FINGERPRINT
        map["HARDWARE"]= Build.HARDWARE
        map["HOST"]= Build.HOST
        map["ID"]= Build.ID
        map["MANUFACTURER"]= Build.MANUFACTURER
        map["MODEL"]= Build.MODEL
        map["PRODUCT"]= Build.PRODUCT
        map["TIME"]= Build.TIME.toString()
        map["TYPE"]= Build.TYPE
        map["USER"]= Build.USER
        // Map values must all be strings, which is why TIME and SDK_INT are converted before
        // serialising the map to JSON with Moshi.
        deviceInfo = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter<Map<String, String>>(
                Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    String::class.java
                )
            ).toJson(map)
        Log.i("rp_device",deviceInfo)
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // The !! throws when the active network has no capabilities, for example when there is no
        // active network.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)!!

        // Cellular is checked first, so a network reporting both transports counts as mobile; with
        // neither, typeNetwork keeps its previous value.
        when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                typeNetwork = "Mobile Connected"

            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                typeNetwork = "Wifi Connected"
            }
        }
        Log.i("rp_network", "device: $typeNetwork")
        // Runs only for its side effects: for each interface, the first non-loopback IPv4 address
        // overwrites ipAddress, so the last such interface in the enumeration wins.
        NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
            networkInterface.inetAddresses?.toList()?.find {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let {
                ipAddress = it.hostAddress
                Log.i("rp_ip", "device: ${it.hostAddress}")
            }
        }


    }

    // Saved video positions are wiped once the stored expiry (set a week ahead) has passed.
    private fun clearContinueWatching() {
        // The first launch stores an expiry 10080 minutes (7 days) ahead. apply() updates the
        // in-memory copy at once, so the getLong calls below already see it.
        val share = getSharedPreferences("AutoClearSp", Context.MODE_PRIVATE);
        val editor: SharedPreferences.Editor = share.edit();

        if (!share.contains("ExpiredDate")) {
            editor.putLong("ExpiredDate", System.currentTimeMillis()+TimeUnit.MINUTES.toMillis(10080))
            editor.apply()
        }

        Log.i("ExpiredDate", "ExpiredDate-first: "+share.getLong("ExpiredDate",-1))
        Log.i("ExpiredDate", "Current-time: "+System.currentTimeMillis())
        val mysp = getSharedPreferences("postionVideo", Context.MODE_PRIVATE);
        // For an expiry stamped at time T, launches before T + 7 days keep positions, and the
        // first launch after that clears both files. Removing ExpiredDate makes the next launch
        // stamp a fresh week.
        if (share.getLong("ExpiredDate",-1)<System.currentTimeMillis()) {
            Log.i("ExpiredDate", "Clear... Success")
            mysp.edit().clear().apply()
            share.edit().clear().apply()
        }
    }

    /**
     * getReportInfo runs synchronously first, so the device, network and IP fields are filled
     * before any observer can navigate. The prepared intent and this activity go to
     * StartHomeObserver, which receives the app-version value.
     */
    @SuppressLint("VisibleForTests")
    private fun startHome(privateId: String, privatekey: String, type: String) {
       getReportInfo()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("privateid", privateId)
        intent.putExtra("privatekey", privatekey)
        intent.putExtra("type", type)
        viewModel.domainShare.observe(this) {
           domainShare = viewModel.domainShare.value!!
        }
        viewModel.getVersionApp("https://cache.newsportal.example/api/Playlist/json/app_version")
            .observe(this, StartHomeObserver(this, intent))


    }

    /**
     * Non-cancelable dialog: both buttons open MainActivity with the saved extras and finish the
     * splash. Update then also opens the app's store page.
     */
    internal fun displayUpdateDialog() {
        val li = layoutInflater
        val convertView: View = li.inflate(R.layout.dialog_update, null)
        val cancel = convertView.findViewById<TextView>(R.id.btCancel)
        val update = convertView.findViewById<TextView>(R.id.btUpdate)
        val builder = AlertDialog.Builder(this)
        builder.setView(convertView)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        update.setOnClickListener {
            dialog.hide()
            try {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("privateid", privateId)
                intent.putExtra("privatekey", privatekey)
                intent.putExtra("type", type)
                startActivity(intent)
                dialog.dismiss()
                finish()
                // The store intent is limited to the Play Store package. If starting it throws,
                // for example when that app is missing, the catch opens the web listing instead.
                // MainActivity has already been started in that case.
                val uri = Uri.parse("market://details?id=com.vnews.vn")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.setPackage("com.android.vending")
                startActivity(goToMarket)
            } catch (e: Exception) {
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.vnews.vn&hl=vi&gl=US")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
            }
        }
        cancel.setOnClickListener {
            dialog.hide()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("privateid", privateId)
            intent.putExtra("privatekey", privatekey)
            intent.putExtra("type", type)
            startActivity(intent)
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Infix or binds tighter than &&, so the check is (Wi-Fi or cellular) and internet capability.
     * An ethernet-only network, a missing active network or missing capabilities all return false.
     */
    @SuppressLint("ServiceCast")
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val activeNetwork = connectivityManager.getNetworkCapabilities(network)
            if (activeNetwork != null) {
                isConnected = activeNetwork.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) or hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) && hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        }
        return isConnected
    }

}
