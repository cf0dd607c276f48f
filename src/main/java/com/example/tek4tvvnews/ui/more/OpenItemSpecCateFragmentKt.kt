/*
 * Declares two string keys that are visible only in this file.
 */
package com.example.tek4tvvnews.ui.more

private const val NAME = "name"

private const val PRIVATE_KEY = "private_key"
