/*
 * Interface with one method that takes a VideoLiveFragment and returns nothing.
 */
package com.example.tek4tvvnews.ui.live;

public interface VideoLiveFragment_GeneratedInjector {
  void injectVideoLiveFragment(VideoLiveFragment videoLiveFragment);
}
