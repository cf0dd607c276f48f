/*
 * Declares the single method that injects dependencies into a VideoDetailCountDownFragment.
 */
package com.example.tek4tvvnews.ui.videodetail;

public interface VideoDetailCountDownFragment_GeneratedInjector {
  void injectVideoDetailCountDownFragment(VideoDetailCountDownFragment videoDetailCountDownFragment);
}
