package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Looks up the dynamic rule TempFileCache (const228) for the process id in the current term. The
 * rule, set by get$Cached$Temp$File_0_0, holds (stamp, name, file, older cache); the result is the
 * cache list [(name, file) | older cache]. Fails when the rule is unset or undefined.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("TempFileCache_0_0");
    IStrategoTerm value = context.lookupRule(((IStrategoString) editor_2.const228).stringValue(), term);
    if (value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 4) {
      IStrategoList older = Term.checkListTail(value.getSubterm(3));
      if (older != null) {
        term = termFactory.makeListCons(termFactory.makeTuple(value.getSubterm(1), value.getSubterm(2)), older);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
