/*
 * Declares the single method that injects dependencies into a VideoDetailVNewsFragment.
 */
package com.example.tek4tvvnews.ui.videodetail;

public interface VideoDetailVNewsFragment_GeneratedInjector {
  void injectVideoDetailVNewsFragment(VideoDetailVNewsFragment videoDetailVNewsFragment);
}
