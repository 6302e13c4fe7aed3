// Stands in for the Stratego library strategy remove-file: deletes the file (or empty directory) at
// the path, giving (); fails when it cannot.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy {
  public static remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return fopen_0_0.file(context, ((IStrategoString) term).stringValue()).delete() ? context.getFactory().makeTuple() : null;
  }
}
