/*
 * Declares the single method that injects dependencies into a HeaderHotNewsFragmentDetail.
 */
package com.example.tek4tvvnews.ui.news;

public interface HeaderHotNewsFragmentDetail_GeneratedInjector {
  void injectHeaderHotNewsFragmentDetail(HeaderHotNewsFragmentDetail headerHotNewsFragmentDetail);
}
