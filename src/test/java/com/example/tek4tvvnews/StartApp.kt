package com.example.tek4tvvnews

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The start command's host (README): runs the app in Robolectric, its host here, as Android would start it, on the
// stand-in server, and writes what the screen shows to target/start/ (screen.txt, screen.png). Not a test.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        val main = startApp()
        // The false condition makes this a 5 s run of the looper, so fetches and images land
        // before the screen is read.
        waitUntil(5_000) { false }
        val root = main.get().window.decorView
        val out = File("target/start").apply { mkdirs() }
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            // Hidden views and their whole subtree are skipped, so screen.txt lists only visible
            // text.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
        // createBitmap throws when the width or height is 0, so the decor view must be laid out by
        // this point.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("VNews is showing ${main.get().javaClass.simpleName}; its screen: ${out.absolutePath}/screen.txt, screen.png")
    }

    companion object {
        /**
         * This lets the start command run the class as a plain program through JUnit.
         */
        @JvmStatic
        fun main(args: Array<String>) = JUnitCore.main(StartApp::class.java.name)
    }
}
