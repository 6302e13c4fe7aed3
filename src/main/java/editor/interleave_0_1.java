/*
 * Inserts a separator term between neighbouring elements of a list term, so [a, b, c] with
 * separator s becomes [a, s, b, s, c]. The single invoke method recurses on the list tail and
 * treats the empty list, a one-element list and a list of two or more elements as separate cases.
 * A non-list input makes it fail by returning null. The cases are tried twice: once as optional
 * attempts, then again in a fallback block that reports failure at each mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy
{ 
  /**
   * Shared singleton; the class has no fields, so one instance can serve all callers.
   */
  public static interleave_0_1 instance = new interleave_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator)
  { 
    ITermFactory factory = context.getFactory();
    // Every return below pairs this push with one popOnSuccess or popOnFailure, which keeps the
    // context's frame stack balanced.
    context.push("interleave_0_1");
    // Each case attempt starts again from the untouched input, because term is overwritten while
    // matching.
    final IStrategoTerm originalTerm = term;
    if ((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) term).isEmpty())
    { 
      term = editor_2.constNil0;
    }
    else
    { 
      // [x] -> [x]
      if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        if ((tail.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) tail).isEmpty())
        { 
          term = factory.makeListCons(head, editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      term = originalTerm;
      // [x, y | rest] -> [x, separator | interleave([y | rest])]
      if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        if ((tail.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) tail).isEmpty())
        { 
          IStrategoTerm second = ((IStrategoList) tail).head();
          // This case fails when the part of the list after the second element is not itself a
          // list.
          IStrategoList rest = Term.checkListTail(((IStrategoList) tail).tail());
          if (rest != null)
          { 
            term = factory.makeListCons(second, rest);
            // Recurses on [y | rest]; for [a, b, c] this yields [b, s, c], which is then prefixed
            // with a and s to give [a, s, b, s, c].
            term = this.invoke(context, term, separator);
            if (term != null)
            { 
              IStrategoList interleaved = Term.checkListTail(term);
              term = originalTerm;
              if (interleaved != null)
              { 
                term = factory.makeListCons(head, factory.makeListCons(separator, interleaved));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = originalTerm;
      // Fallback that repeats the singleton and two-or-more cases, now failing the whole strategy
      // at the first mismatch.
      if ((term.getTermType() != IStrategoTerm.LIST) || !((IStrategoList) term).isEmpty())
      { 
        if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty())
        { 
          IStrategoTerm head = ((IStrategoList) term).head();
          IStrategoTerm tail = ((IStrategoList) term).tail();
          if ((tail.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) tail).isEmpty())
          { 
            term = factory.makeListCons(head, editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term = originalTerm;
        if ((term.getTermType() != IStrategoTerm.LIST) || ((IStrategoList) term).isEmpty())
        { 
          // Non-list input ends here with failure.
          context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        if ((tail.getTermType() != IStrategoTerm.LIST) || ((IStrategoList) tail).isEmpty())
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm second = ((IStrategoList) tail).head();
        IStrategoList rest = Term.checkListTail(((IStrategoList) tail).tail());
        if (rest == null)
        { 
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(second, rest);
        // The recursion runs again here, and a null from it makes the whole call fail.
        term = this.invoke(context, term, separator);
        if (term == null)
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoList interleaved = Term.checkListTail(term);
        term = originalTerm;
        if (interleaved == null)
        { 
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(head, factory.makeListCons(separator, interleaved));
      }
      else
      { 
        term = editor_2.constNil0;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
