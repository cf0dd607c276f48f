/*
 * A suspend function object that fetches a playlist for its stored url from the repo's
 * rootService.
 */
package com.example.tek4tvvnews.repo

internal class RootRepoGetAllPlaylistByListMediaInlinedForEachLambda1(
    private val url: String,
    private val repo: RootRepo,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.rootService.getPlaylistByListMedia(url)

}
