package com.example.tek4tvvnews.ui.more

private const val PRIVATE_KEY = "privateKey"
