/*
 * Interface with one method that takes a ProgramDetailFragment and returns nothing.
 */
package com.example.tek4tvvnews.ui.more;

public interface ProgramDetailFragment_GeneratedInjector {
  void injectProgramDetailFragment(ProgramDetailFragment programDetailFragment);
}
