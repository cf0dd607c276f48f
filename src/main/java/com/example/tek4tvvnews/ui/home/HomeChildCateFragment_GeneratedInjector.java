/*
 * Declares an injection entry point that takes a HomeChildCateFragment instance.
 */
package com.example.tek4tvvnews.ui.home;

public interface HomeChildCateFragment_GeneratedInjector {
  void injectHomeChildCateFragment(HomeChildCateFragment homeChildCateFragment);
}
