/*
 * Interface with one method that takes a ProgramDetaiSpCatelFragment and returns nothing.
 */
package com.example.tek4tvvnews.ui.more;

public interface ProgramDetaiSpCatelFragment_GeneratedInjector {
  void injectProgramDetaiSpCatelFragment(
      ProgramDetaiSpCatelFragment programDetaiSpCatelFragment);
}
