/*
 * Declares an injection entry point that takes a HomeFragmentPagerFragment instance.
 */
package com.example.tek4tvvnews.ui.home;

public interface HomeFragmentPagerFragment_GeneratedInjector {
  void injectHomeFragmentPagerFragment(HomeFragmentPagerFragment homeFragmentPagerFragment);
}
