/*
 * Robolectric test that lists the source files in the databinding folder and loads the class named
 * by each file. It calls each class's three-argument inflate reflectively, with an inflater themed
 * with AppTheme and an unattached FrameLayout as parent, and finally checks how many bindings were
 * found.
 */
package com.example.tek4tvvnews

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// Every binding's layout inflates and binds under the app's theme: a missing or mistyped view would throw.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is resolved from the test's working directory. If the folder is not found,
        // list() returns null and the !! fails the test.
        val names = File("../src/main/java/com/example/tek4tvvnews/databinding").list()!!.map { it.removeSuffix(".java") }
        for (name in names) {
            Class.forName("com.example.tek4tvvnews.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, FrameLayout(context), false)
        }
        // The count is checked after the loop, so an inflate failure is reported before a wrong
        // count would be.
        assertEquals(68, names.size)
    }
}
