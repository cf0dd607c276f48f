package com.example.tek4tvvnews.ui.home

private const val PRIVATE_ID = "privateid"
private const val PRIVATE_KEY = "private_key"
