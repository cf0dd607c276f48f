/*
 * Holds two private key strings; JvmName fixes the generated class name.
 */
@file:JvmName("VideoDetailCountDownFragmentKt")

package com.example.tek4tvvnews.ui.videodetail

private const val MEDIA_ID = "mediaId"
private const val PRIVATE_KEY = "privateKey"
