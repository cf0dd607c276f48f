/*
 * Declares the single method that injects dependencies into a HeaderHotNewsFragment.
 */
package com.example.tek4tvvnews.ui.news;

public interface HeaderHotNewsFragment_GeneratedInjector {
  void injectHeaderHotNewsFragment(HeaderHotNewsFragment headerHotNewsFragment);
}
