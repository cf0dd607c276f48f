/*
 * Declares the single method that injects dependencies into a NewsHomeFragment.
 */
package com.example.tek4tvvnews.ui.news;

public interface NewsHomeFragment_GeneratedInjector {
  void injectNewsHomeFragment(NewsHomeFragment newsHomeFragment);
}
