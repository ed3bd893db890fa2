package com.galdemex.enthusiast;

/**
 * Layout resource IDs for the enthusiast program screen, its FAQ page and the error state view.
 */
public final class R$layout {
  public static final int frag_enthusiast_program_faq = 2131558570;

  public static final int frag_enthusiat_program = 2131558571;

  public static final int state_error = 2131558834;

  private R$layout() {
  }
}
