/*
 * Rewrites an Att term with three subterms by prepending SourceTypeName(s) to its third subterm,
 * which must be a list, once the term has passed through the library debug strategy. Two
 * alternatives try the same rewrite in order; the second fails at the first unmet condition.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s)
{
  ITermFactory factory = context.getFactory();
  // Names this frame for stack traces; each return below is paired with popOnSuccess or
  // popOnFailure so the context stack stays balanced.
  context.push("addSourceAnnotation_0_1");
  IStrategoTerm result = null;
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  if(cons == editor_2._consAtt_3)
  {
    IStrategoTerm a0 = null;
    IStrategoTerm a1 = null;
    IStrategoTerm as = null;
    IStrategoTerm t = null;
    t = term;
    a0 = term.getSubterm(0);
    a1 = term.getSubterm(1);
    as = term.getSubterm(2);
    // Only the success of debug matters: its result is replaced by the original term t before the
    // rewrite.
    result = debug_1_0.instance.invoke(context, term, lifted981.instance);
    if(result != null)
    {
      IStrategoList annos;
      result = t;
      // Proceeds only when the third subterm is a list, e.g. Att(a, b, [x]) with s = "T" becomes
      // Att(a, b, [SourceTypeName("T"), x]).
      annos = Term.checkListTail(as);
      if(!(annos == null))
      {
        result = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{a0, a1, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{s}), annos)});
      context.popOnSuccess();
      return result;
      }
    }
  }
  // Second alternative: same match and rewrite with lifted982 as the debug argument; a non-Att
  // term or any failure here fails the strategy.
  result = term;
  if(cons== editor_2._consAtt_3)
  {
    IStrategoTerm a2 = null;
    IStrategoTerm a3 = null;
    IStrategoTerm as2 = null;
    IStrategoTerm t2 = null;
    t2 = term;
    a2 = term.getSubterm(0);
    a3 = term.getSubterm(1);
    as2 = term.getSubterm(2);
    result = debug_1_0.instance.invoke(context, term, lifted982.instance);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    result = t2;
    IStrategoList annos2 = null;
    annos2 = Term.checkListTail(as2);
    if(annos2 == null)
    {
      context.popOnFailure();
      return null;
    }
    result = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{a2, a3, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{s}), annos2)});
    context.popOnSuccess();
    return result;
  }
  else
  {
  context.popOnFailure();
  return null;
  }
}
}
