/*
 * Declares the single method that injects dependencies into a VideoHomeFragment.
 */
package com.example.tek4tvvnews.ui.video;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
