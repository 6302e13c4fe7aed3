/*
 * Returns the value part of a Stratego tuple ((fromType, toType), value) when the pair of type
 * names is accepted, and fails with null otherwise. invoke tries a fixed sequence of alternatives:
 * identical names, specific lower-case pairs among string, date, int, url and text, and a retry
 * that lower-cases both names and calls invoke again on the rebuilt tuple. Each alternative checks
 * the input shape, restores term from saved_term when it fails, and on a match jumps to the shared
 * exit after the success label. The value term is passed through untouched in every case. Every
 * exit pops the frame pushed on the Context stack at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Stratego strategy whose invoke takes only a context and a term; invoke keeps all its working
 * data in locals and the context, never in fields.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * Shared instance for callers; invoke reads only its parameters and locals, so one object can
   * serve every call, including nested ones.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  /**
   * The input must be a two-element tuple whose first element is itself a two-element tuple of
   * type names; anything else fails. On success the result is the value element, reached either
   * directly or through a recursive call with lower-cased names, so for (("string","int"), v) the
   * result is v itself. On failure it returns null after popping its context frame.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fetched once up front; it is needed only when a lower-casing retry builds a new tuple for
    // the recursive call.
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame for this strategy; each return below must be preceded by exactly one
    // popOnSuccess or popOnFailure so the context stack stays balanced, and each recursive call
    // pushes and pops its own frame.
    context.push("primValueMigration_0_0");
    // Each alternative is tried in order on ((fromType, toType), value); the first match wins.
    success:
    {
      { IStrategoTerm saved_term = term;
        // Shape guard shared by every alternative: a non-tuple term or a tuple of another arity
        // skips this alternative, leaving term as it was.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          // The first element holds the two type names; it gets the same arity check before its
          // subterms are read.
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            // The identity comparison avoids a structural walk when both names are the same term
            // object; otherwise match compares structure. Example: (("date","date"), v) yields v
            // here before any type-specific pair is examined, while (("Date","date"), v) does not
            // match because the strings differ in case.
            if(pair.getSubterm(1) == from || from.match(pair.getSubterm(1)))
            {
              // The result is the value subterm as it is; nothing converts it, so the type pair
              // only decides whether the value is accepted.
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        // Resets term so the next alternative sees the original input; this branch leaves term
        // unchanged when it fails, but resetting keeps every block independent of the ones before
        // it.
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // The STRING type test runs before the cast, and && short-circuits, so a name that is
            // not a string term fails the check instead of throwing ClassCastException. equals is
            // case-sensitive: (("String","date"), v) fails here and can only succeed later through
            // the lower-casing retry.
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)to).stringValue()))
            {
              // Accepting string to date returns the value untouched; direction matters, since
              // date to string is checked by a separate alternative.
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // This is the reverse direction of the previous pair: (("date","string"), v) fails the
            // string-to-date test and is accepted here, returning v.
            if(from.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // Among the named pairs, only int to string and string to int involve int, so a pair
            // such as int to date is accepted by none of these checks.
            if(from.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // string to int accepts the value without looking at it; nothing checks that its text
            // is numeric.
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // url pairs connect only to string, so url to text, for instance, is not among the
            // accepted pairs.
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // text pairs likewise link only to string, in both directions.
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // text to string closes this run of exact-case pairs; inputs still unmatched go on to
            // the lower-casing retry.
            if(from.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            // The value is saved before term is reused to hold the helper results, so the value
            // survives into the rebuilt tuple.
            IStrategoTerm value = term.getSubterm(1);
            // If either type name has upper case, retry with both lower-cased
            term = has$Upper_0_0.instance.invoke(context, from);
            // || short-circuits, so to is tested only if from fails. The branch is entered when
            // has$Upper_0_0 succeeds on either name; its returned term is used only for the null
            // test.
            if(term != null || (term = has$Upper_0_0.instance.invoke(context, to)) != null)
            {
              // Both names are lowered, not only the one that had upper case, so a mixed pair such
              // as ("String","date") becomes ("string","date") and can match the exact-case
              // checks.
              term = lower_case_0_0.instance.invoke(context, from);
              if(term != null)
              {
                // Kept in its own variable because term is about to receive the lowered to-name.
                IStrategoTerm lowerFrom = term;
                term = lower_case_0_0.instance.invoke(context, to);
                if(term != null)
                {
                  // Rebuilds the input shape ((lowerFrom, lowerTo), value) with the original value
                  // term, so the recursive call sees the same structure with only the names
                  // changed.
                  term = termFactory.makeTuple(new IStrategoTerm[]{
                         termFactory.makeTuple(new IStrategoTerm[]{lowerFrom, term}), value});
                  // This recursive call on the same object tries every alternative again from the
                  // top. It returns without recursing further when an earlier alternative accepts
                  // the lowered names or when has$Upper_0_0 fails on both of them. Trace:
                  // (("Int","String"), v) becomes (("int","string"), v), which the int-to-string
                  // check accepts, so v comes back.
                  term = invoke(context, term);
                  // A failed recursive call does not end this strategy: control falls to the
                  // restore below, and the later alternatives still run on the original input.
                  if(term != null)
                    break success;
                }
              }
            }
          }
        }
        // The restore matters most here, because term now holds a helper result or null, and later
        // alternatives read term as the input.
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            // This equality test is reached only when every earlier alternative has failed on this
            // input.
            if(pair.getSubterm(1) == from || from.match(pair.getSubterm(1)))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // The same string-to-date acceptance as before, tried again on the restored input.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // The next alternative is a lower-casing retry; string and text pairs appear further down.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // This retry follows the same steps as the first: save the value, test both names with
        // has$Upper_0_0, lower both names, rebuild the tuple and recurse; if any step fails, term
        // is restored at the end of the block.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            IStrategoTerm value = term.getSubterm(1);
            term = has$Upper_0_0.instance.invoke(context, from);
            if(term != null || (term = has$Upper_0_0.instance.invoke(context, to)) != null)
            {
              term = lower_case_0_0.instance.invoke(context, from);
              if(term != null)
              {
                IStrategoTerm lowerFrom = term;
                term = lower_case_0_0.instance.invoke(context, to);
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{
                         termFactory.makeTuple(new IStrategoTerm[]{lowerFrom, term}), value});
                  term = invoke(context, term);
                  if(term != null)
                    break success;
                }
              }
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // Coming after a retry, this equality check still returns the value when both names are
        // equal, even if the retry failed.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            if(pair.getSubterm(1) == from || from.match(pair.getSubterm(1)))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // string to text is accepted as it is, with the value passed through unchanged.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // This retry again recurses with freshly lowered names, so each retry costs a full pass of
        // the alternatives inside the recursion.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            IStrategoTerm value = term.getSubterm(1);
            term = has$Upper_0_0.instance.invoke(context, from);
            if(term != null || (term = has$Upper_0_0.instance.invoke(context, to)) != null)
            {
              term = lower_case_0_0.instance.invoke(context, from);
              if(term != null)
              {
                IStrategoTerm lowerFrom = term;
                term = lower_case_0_0.instance.invoke(context, to);
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{
                         termFactory.makeTuple(new IStrategoTerm[]{lowerFrom, term}), value});
                  term = invoke(context, term);
                  if(term != null)
                    break success;
                }
              }
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // An equality check follows the retry again, and the pair checks after it run in the full
        // order of string/date, int, url and text.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            if(pair.getSubterm(1) == from || from.match(pair.getSubterm(1)))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // This equality check comes directly after the text-to-string pair, with no retry in
        // between.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            if(pair.getSubterm(1) == from || from.match(pair.getSubterm(1)))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        term = saved_term;
      }

      { IStrategoTerm saved_term = term;
        // This is the last exact-case pair; if it fails, the input falls to the final retry below,
        // which does not restore term afterwards.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm pair = term.getSubterm(0);
          if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
          {
            IStrategoTerm from = pair.getSubterm(0);
            IStrategoTerm to = pair.getSubterm(1);
            if(from.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)from).stringValue())
               && to.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)to).stringValue()))
            {
              term = term.getSubterm(1);
              break success;
            }
          }
        }
        // After this restore, term is the original input again, and the final alternative reads it
        // directly.
        term = saved_term;
      }

      // Last alternative: its failure is the failure of the whole strategy
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        // A shape failure at this point means no alternative accepted the input, for example a
        // plain string term; popOnFailure balances the push made at entry.
        context.popOnFailure();
        return null;
      }
      IStrategoTerm pair = term.getSubterm(0);
      if(pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
      {
        // The outcome is the same when the first element is not a two-element tuple, such as
        // (("a","b","c"), v).
        context.popOnFailure();
        return null;
      }
      IStrategoTerm from = pair.getSubterm(0);
      IStrategoTerm to = pair.getSubterm(1);
      // Kept for the rebuilt tuple, as in the earlier retries.
      IStrategoTerm value = term.getSubterm(1);
      term = has$Upper_0_0.instance.invoke(context, from);
      // This is the negation of the earlier || test: the strategy fails here only if has$Upper_0_0
      // fails on both names. In that case (("int","date"), v), which matched nothing above, ends
      // here with null.
      if(term == null && (term = has$Upper_0_0.instance.invoke(context, to)) == null)
      {
        context.popOnFailure();
        return null;
      }
      // A null from lower_case_0_0 ends the strategy with failure rather than falling through to
      // anything else.
      term = lower_case_0_0.instance.invoke(context, from);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm lowerFrom = term;
      // The lowered from-name is already held in lowerFrom, so term can now take the lowered
      // to-name.
      term = lower_case_0_0.instance.invoke(context, to);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Built exactly like the tuples in the retries above: an outer tuple of the lowered name
      // pair and the untouched value.
      term = termFactory.makeTuple(new IStrategoTerm[]{
             termFactory.makeTuple(new IStrategoTerm[]{lowerFrom, term}), value});
      // This is the final recursive attempt; its result, if any, becomes this call's result
      // through the popOnSuccess exit.
      term = invoke(context, term);
      if(term == null)
      {
        // A failed recursion leaves nothing else to try, so this call fails too and pops its own
        // frame; the callee has already popped its frame.
        context.popOnFailure();
        return null;
      }
    }

    // This is the single success exit: every break success, and the fall-through from the final
    // alternative, arrive here with term holding the accepted value.
    context.popOnSuccess();
    // The returned term is the value element of the input, or of a rebuilt tuple carrying that
    // same value, and never a tuple of type names.
    return term;
  }
}
