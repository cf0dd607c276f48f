/*
 * Declares the single method that injects dependencies into a SearchResultFragment.
 */
package com.example.tek4tvvnews.ui.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
