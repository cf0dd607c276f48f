/*
 * Declares an injection entry point that takes an OpenNotiFiFragment instance.
 */
package com.example.tek4tvvnews.ui.home;

public interface OpenNotiFiFragment_GeneratedInjector {
  void injectOpenNotiFiFragment(OpenNotiFiFragment openNotiFiFragment);
}
