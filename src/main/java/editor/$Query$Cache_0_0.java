package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Looks up the dynamic rule QueryCache (const382) for the current triple (type name, attribute
 * name, attribute value). query$Cache$Put_0_3 sets the rule with that triple annotated with
 * constCons30 as key and (stamp, object) as value, so the key is rebuilt the same way here.
 * Gives the cached object; fails on a cache miss.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("QueryCache_0_0");
    IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons30));
    IStrategoTerm value = context.lookupRule(((IStrategoString) editor_2.const382).stringValue(), key);
    if (value == null || value.getTermType() != IStrategoTerm.TUPLE || value.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    term = value.getSubterm(1);
    context.popOnSuccess();
    return term;
  }
}
