/*
 * Interface with one method that takes a MoreHomeFragment and returns nothing.
 */
package com.example.tek4tvvnews.ui.more;

public interface MoreHomeFragment_GeneratedInjector {
  void injectMoreHomeFragment(MoreHomeFragment moreHomeFragment);
}
