// Stand-in for the Stratego runtime's fail strategy.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class _Fail extends Strategy {
  public static final _Fail instance = new _Fail();

  @Override
  public IStrategoTerm invoke(Context c, IStrategoTerm t) { return null; }
}
