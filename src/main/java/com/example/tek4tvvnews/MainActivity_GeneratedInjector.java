/*
 * Lets the activity component fill MainActivity's injected fields through one method.
 */
package com.example.tek4tvvnews;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
