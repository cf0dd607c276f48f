/*
 * Reacts to a home-page Playlist by passing each component's link to a view model call chosen by
 * its layout type, then builds the news RecyclerView once the media-list, by-url and most-viewed
 * data have all arrived. Three observers are chained: listByListMedia first, then listByUrl, then
 * listNewsMostView. Each one is registered only after the one before it fires. The innermost
 * observer builds ItemTinTucHomePageAdapter from the three current values, wires the click, share
 * and like callbacks, and installs a scroll listener.
 */
package com.example.tek4tvvnews.ui.news

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.SplashScreen
import com.example.tek4tvvnews.model.MediaVnews
import com.example.tek4tvvnews.model.NewsMostView
import com.example.tek4tvvnews.model.Playlist
import com.example.tek4tvvnews.ui.home.postLike
import com.example.tek4tvvnews.ui.home.postShare

internal class NewsHomeFragmentSetupDataClosure(
    private val fragment: NewsHomeFragment
) :
    Observer<Playlist> {
    override fun onChanged(newList: Playlist) {
        // Links and layout types are collected into two parallel lists, so index i in both refers
        // to the same component. A null component list, url, layoutType or type throws here.
        val listLink: MutableList<String> =
            ArrayList()
        val listType: MutableList<Long> =
            ArrayList()
        for (c in newList.components!!) {
            listLink.add(c.url!!)
            listType.add(c.layoutType!!.type!!)
        }

        // Layout type 0 = most viewed news, 1 = playlist by url, 2 = playlist by media list
        for ((index, type) in listType.withIndex()) {
            // Example: types [1, 0, 2] call getPlaylistByUrl(link0), then
            // getListNewsMostView(link1), then getPlaylistByListMedia(link2). A type outside 0..2
            // makes no call.
            if (type == 0L) {
                fragment.viewModel.getListNewsMostView(listLink[index])
            } else if (type == 1L) {
                fragment.viewModel.getPlaylistByUrl(listLink[index])
            } else if (type == 2L) {
                fragment.viewModel.getPlaylistByListMedia(listLink[index])
            }
        }


        // Removing observers before observing stops repeated Playlist emissions from stacking
        // duplicate observers on the same lifecycle owner. The same pattern is repeated for each
        // nested LiveData.
        fragment.viewModel.listByListMedia.removeObservers(fragment.viewLifecycleOwner)
        fragment.viewModel.listByListMedia.observe(fragment.viewLifecycleOwner,
            object : Observer<List<MediaVnews>> {
                // Because of the nesting, the adapter is built only after listByListMedia, then
                // listByUrl, then listNewsMostView have emitted. A later emission from an outer
                // LiveData re-registers the inner chain.
                override fun onChanged(value: List<MediaVnews>) {
                    fragment.viewModel.listByUrl.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.listByUrl.observe(fragment.viewLifecycleOwner,
                        object : Observer<Playlist> {
                            override fun onChanged(value: Playlist) {
                                fragment.viewModel.listNewsMostView.removeObservers(fragment.viewLifecycleOwner)
                                fragment.viewModel.listNewsMostView.observe(fragment.viewLifecycleOwner,
                                    object : NewsListBinder(fragment) {
                                        // This reads all three LiveData values instead of the
                                        // parameter, so each must be non-null here.
                                        // listByListMedia must also be non-empty, because its
                                        // element 0 is passed to the adapter below.
                                        override fun onChanged(value: NewsMostView) {
                                            // The first media item is shown separately, the rest go to the list
                                            var listMedia =
                                                fragment.viewModel.listByListMedia.value!!.drop(1)
                                                        .toMutableList()
                                            val listMediaUrl = fragment.viewModel.listByUrl.value!!.media
                                            var listMostView = fragment.viewModel.listNewsMostView.value!!.data

                                            val linearLayoutManager = LinearLayoutManager(
                                                fragment.context, LinearLayoutManager.VERTICAL, false
                                            )
                                            // A new layout manager is created on every emission,
                                            // and the same instance is also handed to the scroll
                                            // listener.
                                            fragment.binding.rvTinTucHome.layoutManager = linearLayoutManager




                                            // Example: with five media items, item 0 goes to the
                                            // adapter's separate argument and items 1 to 4 form
                                            // listMedia. A null media list from listByUrl throws.
                                            var adapter =
                                                ItemTinTucHomePageAdapter(
                                                    listMedia, listMostView,
                                                    listMediaUrl!!,
                                                    fragment.viewModel.listByListMedia.value!![0],
                                                    SplashScreen.domainShare
                                                )

                                            fragment.binding.rvTinTucHome.adapter = adapter
                                            // The progress bar is hidden and the list is shown
                                            // only after the adapter has been attached.
                                            fragment.binding.pbHome.visibility = View.GONE
                                            fragment.binding.rvTinTucHome.visibility = View.VISIBLE
                                            // Media items open the detail view by their id, while
                                            // most-viewed items use their postID converted to
                                            // text.
                                            adapter.itemClickListener = {
                                                NewsDetailFragment.openWith(
                                                    fragment.requireActivity().supportFragmentManager,
                                                    it.id!!
                                                )
                                            }
                                            adapter.itemMostViewClickListener = { dataNewsMostView ->
                                                NewsDetailFragment.openWith(
                                                    fragment.requireActivity().supportFragmentManager,
                                                    dataNewsMostView.postID.toString()
                                                )
                                            }
                                            // Sharing opens the system chooser with the url as
                                            // plain text, then records the share through postShare
                                            // with the item's id converted to Long and its title.
                                            // A null id or title throws.
                                            adapter.shareClickListener = { url, vnews ->
                                                val shareIntent = Intent(Intent.ACTION_SEND)
                                                shareIntent.type = "text/plain"
                                                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                                                fragment.startActivity(
                                                    Intent.createChooser(
                                                        shareIntent,
                                                        "Chia sẻ"
                                                    )
                                                )
                                                postShare(
                                                    fragment.viewModelPost,
                                                    vnews.id!!.toLong(),
                                                    vnews.title!!
                                                )
                                            }
                                            // Most-viewed items go through the same chooser flow,
                                            // but they supply the id and title directly.
                                            adapter.shareMostViewClickListener = { url, id, title ->
                                                val shareIntent = Intent(Intent.ACTION_SEND)
                                                shareIntent.type = "text/plain"
                                                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                                                fragment.startActivity(
                                                    Intent.createChooser(
                                                        shareIntent,
                                                        "Chia sẻ"
                                                    )
                                                )
                                                postShare(fragment.viewModelPost, id.toLong(), title)
                                            }
                                            adapter.likeClickListener = {
                                                postLike(
                                                    fragment.viewModelPost,
                                                    it.id!!.toLong(),
                                                    it.title!!
                                                )

                                            }
                                            // The title comes from the metadata entries named
                                            // Title. postLike runs once per such entry, or not at
                                            // all if there is none, and a non-String value fails
                                            // the cast.
                                            adapter.likeMostViewClickListener = {
                                                for (metadatum in it.metadata) {
                                                    if (metadatum.name == "Title") {
                                                        postLike(
                                                            fragment.viewModelPost,
                                                            it.id,
                                                            metadatum.value as String
                                                        )
                                                    }
                                                }
                                            }
                                            fragment.binding.tvNewsHot.isSelected = true
                                            // Clearing first leaves exactly one scroll listener,
                                            // tied to the current binder, listMedia and adapter,
                                            // even after repeated emissions.
                                            fragment.binding.rvTinTucHome.clearOnScrollListeners()
                                            fragment.binding.rvTinTucHome.addOnScrollListener(
                                                NewsHomeFragmentSetupDataClosure1x3x1x1x7(
                                                    this,
                                                    linearLayoutManager,
                                                    listMedia,
                                                    adapter
                                                )
                                            )
                                        }


                                    })
                            }
                        })
                }
            })
    }

}
