/*
 * Accepts a list of at least two elements and returns the head of its tail, so [a, b, c] gives b.
 * It also accepts a tuple of exactly two and returns subterm 1, so (a, b) gives b. A one-element
 * list, an empty list, a tuple of another size and any other term fail. Both shapes are tested in
 * nested fallbacks, with the input restored before each test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second element of a list or of a pair.
 */
@SuppressWarnings("all")
public class snd_0_0 extends Strategy 
{
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = current;
    // The tail must be non-empty as well, so [a] fails here: its tail is the empty list.
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
    { current = ((IStrategoList)current).tail();
      if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
      { current = ((IStrategoList)current).head();
      }
      else
      { current = original;
        // After a failed list match the input is restored and tried as a pair.
        if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
        { current = current.getSubterm(1);
        }
        else
        { current = original;
          if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
          { current = ((IStrategoList)current).tail();
            if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
            { current = ((IStrategoList)current).head();
            }
            else
            { current = original;
              if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
              { current = current.getSubterm(1);
              }
              else
              { context.push("snd_0_0");
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          { context.push("snd_0_0");
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    else
    { original = current;
      if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
      { current = current.getSubterm(1);
      }
      else
      { current = original;
        if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
        { current = ((IStrategoList)current).tail();
          if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
          { current = ((IStrategoList)current).head();
          }
          else
          { current = original;
            if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
            { current = current.getSubterm(1);
            }
            else
            { current = original;
              if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
              { current = ((IStrategoList)current).tail();
                if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
                { current = ((IStrategoList)current).head();
                }
                else
                { current = original;
                  if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
                  { current = current.getSubterm(1);
                  }
                  else
                  { context.push("snd_0_0");
                    context.popOnFailure();
                    return null;
                  }
                }
              }
              else
              { context.push("snd_0_0");
                context.popOnFailure();
                return null;
              }
            }
          }
        }
        else
        { context.push("snd_0_0");
          context.popOnFailure();
          return null;
        }
      }
    }
    // current holds the selected second element on every path that reaches this return.
    return current;
  }
}
