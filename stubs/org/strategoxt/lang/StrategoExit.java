// Stand-in for the Stratego runtime's exit: ends the current job with its code, not the host.
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException {
  private final int value;

  public StrategoExit(int value) {
    super("exit " + value, null, false, false);
    this.value = value;
  }

  public int getValue() { return value; }
}
