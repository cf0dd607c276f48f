/*
 * Declares the single method that injects dependencies into a VideoChildFragment.
 */
package com.example.tek4tvvnews.ui.video;

public interface VideoChildFragment_GeneratedInjector {
  void injectVideoChildFragment(VideoChildFragment videoChildFragment);
}
