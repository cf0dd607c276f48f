/*
 * Lets the singleton component fill BaseApplication's injected fields through one method.
 */
package com.example.tek4tvvnews;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication BaseApplication);
}
