// Stands in for the Stratego library strategy readdir: directory path -> list of the names of its
// entries, "." and ".." included as the operating system lists them; fails when the path is not a
// readable directory.
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy {
  public static readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    File dir = fopen_0_0.file(context, ((IStrategoString) term).stringValue());
    String[] names = dir.isDirectory() ? dir.list() : null;
    if (names == null) return null;
    Arrays.sort(names);
    List<IStrategoTerm> entries = new ArrayList<>();
    entries.add(context.getFactory().makeString("."));
    entries.add(context.getFactory().makeString(".."));
    for (String name : names) entries.add(context.getFactory().makeString(name));
    return context.getFactory().makeList(entries);
  }
}
