/*
 * Lets the activity component fill SplashScreen's injected fields through one method.
 */
package com.example.tek4tvvnews;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen SplashScreen);
}
