package com.example.tek4tvvnews.ui.news

private const val NEWS_ID = "newsId"
