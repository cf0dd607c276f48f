/*
 * Declares the single method that injects dependencies into a NewsDetailFragment.
 */
package com.example.tek4tvvnews.ui.news;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
