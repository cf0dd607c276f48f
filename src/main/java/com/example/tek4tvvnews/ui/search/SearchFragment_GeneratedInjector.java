/*
 * Declares the single method that injects dependencies into a SearchFragment.
 */
package com.example.tek4tvvnews.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
