/*
 * Interface with one method that takes an OpenItemSpecCateFragment and returns nothing.
 */
package com.example.tek4tvvnews.ui.more;

public interface OpenItemSpecCateFragment_GeneratedInjector {
  void injectOpenItemSpecCateFragment(OpenItemSpecCateFragment openItemSpecCateFragment);
}
