/*
 * Declares an injection entry point that takes a HomeFragment2 instance.
 */
package com.example.tek4tvvnews.ui.home;

public interface HomeFragment2_GeneratedInjector {
  void injectHomeFragment2(HomeFragment2 homeFragment2);
}
