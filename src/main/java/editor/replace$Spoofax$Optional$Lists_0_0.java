/*
 * Rewrites an application of the constructor editor_2._consType_3 by turning its middle list
 * argument into an option. An empty list becomes constNone0, and a one-element list becomes an
 * application of _consSome_1 around that element. The first and third arguments are reused as they
 * are. Any other term, including one whose middle list is longer, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy
{ 
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    // For a term that is not an application the constructor is null, so neither case matches and
    // control reaches the failure exit.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // an empty list in the second argument becomes None
    if(constructor == editor_2._consType_3)
    {
      IStrategoTerm firstArg = null;
      IStrategoTerm lastArg = null;
      firstArg = term.getSubterm(0);
      IStrategoTerm listArg = term.getSubterm(1);
      if(listArg.getTermType() == IStrategoTerm.LIST && ((IStrategoList)listArg).isEmpty())
      {
        lastArg = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{firstArg, editor_2.constNone0, lastArg});
        return term;
      }
      term = original;
    }
    // a one-element list in the second argument becomes Some of that element
    if(constructor == editor_2._consType_3)
    {
      IStrategoTerm firstArg = null;
      IStrategoTerm element = null;
      IStrategoTerm lastArg = null;
      firstArg = term.getSubterm(0);
      IStrategoTerm listArg = term.getSubterm(1);
      if(listArg.getTermType() == IStrategoTerm.LIST && !((IStrategoList)listArg).isEmpty())
      {
        element = ((IStrategoList)listArg).head();
        IStrategoTerm listTail = ((IStrategoList)listArg).tail();
        // Only exactly one element qualifies. For [a] the middle argument becomes the _consSome_1
        // application of a, while [a, b] has a non-empty tail and falls through to failure.
        if(listTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)listTail).isEmpty())
        {
          lastArg = term.getSubterm(2);
          term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{firstArg, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{element}), lastArg});
          return term;
        }
      }
    }
    // The success returns above neither push nor pop. Only the failure path pushes a frame, and it
    // pops that frame at once as failed.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
