/*
 * Robolectric test that launches the splash screen and MainActivity and waits for the home pager
 * fragment. It then reads the private rootRepo field of each screen's ViewModel by reflection and
 * checks that both hold the very same instance.
 */
package com.example.tek4tvvnews

import androidx.lifecycle.ViewModel
import com.example.tek4tvvnews.repo.RootRepo
import com.example.tek4tvvnews.ui.home.HomeFragmentPagerFragment
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The Hilt wiring: BaseApplication makes the component; an activity and a fragment get their ViewModels through the
// *_AssistedFactory map, both with the one @Singleton RootRepo.
@RunWith(RobolectricTestRunner::class)
class HiltTest {
    @get:Rule val closes = ClosesActivities()
    private fun repoOf(viewModel: ViewModel) =
        viewModel.javaClass.getDeclaredField("rootRepo").apply { isAccessible = true }.get(viewModel) as RootRepo

    @Test
    fun entryPointsGetViewModelsWithTheSingletonRepo() {
        // The application must implement GeneratedComponentManager, which Hilt's generated
        // application base class provides.
        assertTrue(RuntimeEnvironment.getApplication() is GeneratedComponentManager<*>)
        prepareHost()
        val splash = launch(SplashScreen::class.java).setup().get()
        val main = launch(MainActivity::class.java).setup().get()
        // This wait's result is not checked. If the fragment never appears, the first call below
        // fails instead.
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragmentPagerFragment } }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragmentPagerFragment } as HomeFragmentPagerFragment
        assertSame(repoOf(splash.viewModel), repoOf(home.viewModel))
    }
}
