package com.example.tek4tvvnews.ui.news

import androidx.lifecycle.Observer
import com.example.tek4tvvnews.model.NewsMostView

// The most-viewed observer of NewsHomeFragmentSetupDataClosure: its load-more listener reads the fragment through it
abstract class NewsListBinder(val fragment: NewsHomeFragment) : Observer<NewsMostView>
