/*
 * Turns an unzoned timestamp into a localized "N units ago" string. It also reads the ContentType
 * and Slug entries from a media item's metadata list and builds a share path from them under
 * SplashScreen.domainShare. View reports, likes and shares are posted through PostViewModel. The
 * media-based postReport overloads chain the metadata readers into checkContentType before
 * posting, while the path overload takes a ready path. isVideoRenderer tells whether an ExoPlayer
 * renderer carries video tracks.
 */
package com.example.tek4tvvnews.ui.home

import android.content.res.Resources
import android.util.Log

import com.example.tek4tvvnews.R
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.DataNewsMostView
import com.example.tek4tvvnews.model.LikeBody
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.Metadatum
import com.example.tek4tvvnews.model.ReportBody
import com.example.tek4tvvnews.model.VideoDetailVnews
import com.example.tek4tvvnews.viewmodel.PostViewModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

fun getDateDiff(date: String,resource: Resources): String {
    // The pattern has no zone, so the text is read in the device's default time zone.
    // parse(String) ignores trailing text such as fractional seconds, but throws ParseException
    // when the start does not match.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val oldDate = formatter.parse(date)
    var result = ""
    val currentDate = Date()
    // abs makes a future timestamp read as "ago" too.
    val diff: Long = abs(currentDate.time - oldDate!!.time)
    val minutes = diff / (60 * 1000)
    val hours = diff / (60 * 60 * 1000)
    val days = diff / (24 * 60 * 60 * 1000)
    // average month length in milliseconds
    val month = diff / 2.6279999994240003E9
    // The Long literal is needed because 365 days in milliseconds (31,536,000,000) overflows Int.
    // The days divisor (86,400,000) still fits.
    val year = diff / (365 * 24 * 60 * 60 * 1000L)
    // Branches run from the largest unit down, so the first unit reaching 1 wins. For 5,400,000
    // ms, minutes is 90 and hours is 1 while days is 0, so the result is hours_before with 1.
    result = when {
        year >= 1 -> {
            resource.getString(R.string.years_before, year.toInt())
        }
        month >= 1 -> {
            resource.getString(R.string.months_before, month.toInt())
        }
        days >= 1 -> {
            resource.getString(R.string.days_before, days.toInt())
        }
        hours >= 1 -> {
            resource.getString(R.string.hours_before, hours.toInt())
        }
        minutes >= 1 -> {
            resource.getString(R.string.minutes_before, minutes.toInt())
        }
        else -> {
            // A gap under one minute is still reported as one minute.
            resource.getString(R.string.minutes_before, 1)
        }
    }
    return result.toString()
}
/**
 * Maps a ContentType string to a path segment between domain and slug. For example, "1" with
 * domain "d/" and slug "abc" gives "d/news/abc". The Any? value is compared with ==, so only
 * String values match; a Double falls through to "". A null domain or slug is concatenated as the
 * text "null".
 */
fun checkContentType(contentType: Any?, domainShare: String?, slugShare: String?): String {

        if (contentType == "0") {
            return domainShare + "video/" + slugShare // Video
        } else if (contentType == "1") {
            return domainShare + "news/" + slugShare // News
        } else if(contentType == "2"){
            return domainShare + "magazine/" + slugShare // Magazine
        }else if(contentType == "3"){
            return domainShare + "inforgraphic/" + slugShare // Inforgraphic
        }else if(contentType == "4"){
            return domainShare + "longform/" + slugShare

        }else if(contentType == "5"){
            return domainShare + "live/" + slugShare

        }else{
            return ""
        }
}
/**
 * Scans every entry, so the last ContentType entry wins. No entry gives null. A found entry's
 * value is returned unchanged whatever its type, but a null value throws through !!, as does a
 * null metadata list.
 */
fun getContentTypeFromMetadata(media: MediaVnews) : Any? {
    var metaDataObject: Any? = null
    for (e in media.metadata!!) {
        if (e.name == "ContentType") {
            metaDataObject = if(e.value is String)
            {
                e.value!!
            }
            else if(e.value is Double)
            {
                e.value!!
            }
            else{
                e.value!!
            }
        }
    }
    return metaDataObject
}
/**
 * Same lookup rules as the MediaVnews version, for VideoDetailVnews.
 */
fun getContentTypeFromMetadata(media: VideoDetailVnews) : Any? {
    var metaDataObject: Any? = null
    for (e in media.metadata!!) {
        if (e.name == "ContentType") {
            metaDataObject = if(e.value is String)
            {
                e.value!!
            }
            else if(e.value is Double)
            {
                e.value!!
            }
            else{
                e.value!!
            }
        }
    }
    return metaDataObject
}
/**
 * Same lookup rules as the MediaVnews version, for DataNewsMostView.
 */
fun getContentTypeFromMetadata(media: DataNewsMostView) : Any? {
    var metaDataObjectDetail: Any? = null
    for (e in media.metadata!!) {
        if (e.name == "ContentType") {
            metaDataObjectDetail = if(e.value is String)
            {
                e.value!!
            }
            else if(e.value is Double)
            {
                e.value!!
            }
            else{
                e.value!!
            }
        }
    }
    return metaDataObjectDetail
}
// The address a video plays: a full address as it is, another path on the host, and without a usable path its FileCode
fun playableUrl(path: String?, metadata: List<Metadatum>, host: String): String =
    if (path.isNullOrEmpty() || path.endsWith("/")) metadata.lastOrNull { it.name == "FileCode" }?.value as String? ?: ""
    else if (path.startsWith("http")) path else host + path

/**
 * The last Slug entry wins, and no entry gives null. The cast throws when a found value is null or
 * not a String.
 */
fun getSlugFromMetadata(media: MediaVnews) : String? {
    var metaDataObject: String? = null
    for (e in media.metadata!!) {
        if (e.name == "Slug") {
            metaDataObject = e.value as String
        }
    }
    return metaDataObject
}
/**
 * Same slug rules as the MediaVnews version, for VideoDetailVnews.
 */
fun getSlugFromMetadata(media: VideoDetailVnews) : String? {
    var metaDataObject: String? = null
    for (e in media.metadata!!) {
        if (e.name == "Slug") {
            metaDataObject = e.value as String
        }
    }
    return metaDataObject
}
/**
 * Same slug rules as the MediaVnews version, for DataNewsMostView.
 */
fun getSlugFromMetadata(media: DataNewsMostView) : String? {
    var metaDataObject: String? = null
    for (e in media.metadata!!) {
        if (e.name == "Slug") {
            metaDataObject = e.value as String
        }
    }
    return metaDataObject
}
fun isVideoRenderer(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererIndex: Int): Boolean {
    val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
    // A renderer with no track groups is treated as non-video whatever its declared type.
    return if (trackGroupArray.length == 0) {
        false
    } else C.TRACK_TYPE_VIDEO == mappedTrackInfo.getRendererType(rendererIndex)
}
/**
 * checkContentType always returns a String, so path!! cannot fail here. A missing slug still
 * yields a path ending in "null", and an unmatched content type yields "".
 */
fun postReport(viewModelPost: PostViewModel, id: String, title: String, contentType: String, device: String, network: String, location: String, ip: String, timeStart: Long, timeEnd: Long, media: MediaVnews){
    val contentTypeFromMetadata = getContentTypeFromMetadata(media)
    var path: String? = getSlugFromMetadata(media)
    path = checkContentType(contentTypeFromMetadata,SplashScreen.domainShare,path)
    Log.i("rp_result_detail","Start: "+timeStart)
    Log.i("rp_result_detail","End: "+timeEnd)
    // Duration is the plain difference in the caller's units. It is negative if timeEnd precedes
    // timeStart.
    val duration = (timeEnd - timeStart).toString()
    viewModelPost.postReport(
        "https://report2.stats-host.example/api/Video/add/payload",
        ReportBody(id,
            title,
            "Android",
            path!!,
            contentType,
            duration,
            device,
            network,
            location,
            ip))
}
/**
 * Same flow as the MediaVnews overload, reading the metadata of a VideoDetailVnews.
 */
fun postReport(viewModelPost: PostViewModel, id: String, title: String, contentType: String, device: String, network: String, location: String, ip: String, timeStart: Long, timeEnd: Long, media: VideoDetailVnews){
    val contentTypeFromMetadata = getContentTypeFromMetadata(media)
    var path: String? = getSlugFromMetadata(media)
    path = checkContentType(
        contentTypeFromMetadata,SplashScreen.domainShare,path)
    Log.i("rp_result_detail","Start: "+timeStart)
    Log.i("rp_result_detail","End: "+timeEnd)
    val duration = (timeEnd - timeStart).toString()
    viewModelPost.postReport(
        "https://report2.stats-host.example/api/Video/add/payload",
        ReportBody(id,
            title,
            "Android",
            path!!,
            contentType,
            duration,
            device,
            network,
            location,
            ip))
}
/**
 * Skips the metadata lookup and sends the caller's path as given.
 */
fun postReport(viewModelPost: PostViewModel, id: String, title: String, contentType: String, device: String, network: String, location: String, ip: String, timeStart: Long, timeEnd: Long, path: String){
    Log.i("rp_result_detail","Start: "+timeStart)
    Log.i("rp_result_detail","End: "+timeEnd)
    val duration = (timeEnd - timeStart).toString()
    viewModelPost.postReport(
        "https://report2.stats-host.example/api/Video/add/payload",
        ReportBody(id,
            title,
            "Android",
            path,
            contentType,
            duration,
            device,
            network,
            location,
            ip))
}
/**
 * Posts a like for the item id, with the two numeric LikeBody fields set to zero.
 */
fun postLike(viewModelPost: PostViewModel, id: Long, title: String) {

    viewModelPost.postLike(
        "https://report2.stats-host.example/api/Social/add/like",
        LikeBody(id,title,0,0))
}
/**
 * Uses the same LikeBody shape as postLike but goes to the share endpoint through postShare.
 */
fun postShare(viewModelPost: PostViewModel, id: Long, title: String) {

    viewModelPost.postShare(
        "https://report2.stats-host.example/api/Social/add/share",
        LikeBody(id,title,0,0))
}
