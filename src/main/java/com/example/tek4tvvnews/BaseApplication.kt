/*
 * Application class annotated so Hilt builds the app's dependency injection container.
 */
package com.example.tek4tvvnews

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Application()
