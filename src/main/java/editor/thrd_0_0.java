/*
 * Returns the third element of its input. A list with at least three elements yields its element
 * at index 2, and a tuple of exactly three fields yields field 2. Each alternative starts again
 * from the saved input, so a failed match leaves nothing behind. Any other input pushes a
 * "thrd_0_0" frame, pops it with popOnFailure and returns null, which callers treat as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy
{ 
  public static thrd_0_0 instance = new thrd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    {
      { IStrategoTerm list = term;
        // Each nested test needs the current cell to be a non-empty list. A two-element list such
        // as [a, b] passes the first two tests, fails the third and falls through to the tuple
        // case.
        if(list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
        { IStrategoTerm rest = ((IStrategoList)list).tail();
          if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
          { IStrategoTerm restOfRest = ((IStrategoList)rest).tail();
            if(restOfRest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restOfRest).isEmpty())
            { term = ((IStrategoList)restOfRest).head();
              return term;
            }
          }
        }
      }
      // Resets term to the saved input before the next alternative is tried.
      term = original;
      { IStrategoTerm tuple = term;
        // Only arity 3 matches here; a pair or a four-field tuple goes on to the failure branch.
        if(tuple.getTermType() == IStrategoTerm.TUPLE && tuple.getSubtermCount() == 3)
        { term = tuple.getSubterm(2);
          return term;
        }
      }
      term = original;
      { IStrategoTerm list = term;
        if(list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
        { IStrategoTerm rest = ((IStrategoList)list).tail();
          if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
          { IStrategoTerm restOfRest = ((IStrategoList)rest).tail();
            if(restOfRest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)restOfRest).isEmpty())
            { term = ((IStrategoList)restOfRest).head();
              return term;
            }
          }
        }
      }
      term = original;
      { IStrategoTerm tuple = term;
        if(tuple.getTermType() == IStrategoTerm.TUPLE && tuple.getSubtermCount() == 3)
        { term = tuple.getSubterm(2);
        }
        else
        { context.push("thrd_0_0");
          context.popOnFailure();
          return null;
        }
      }
    }
    return term;
  }
}
