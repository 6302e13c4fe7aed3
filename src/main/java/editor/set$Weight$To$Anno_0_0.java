/*
 * Works only on a three-child Transformation, and compute$Weight_0_0 runs on the whole term rather
 * than on a child. The first two children are kept as they are. For example, Transformation(a, b,
 * [x]) with weight w yields Transformation(a, b, [Weight(w), x]). It fails for any other input,
 * when the weight computation fails, or when the third child is not a list. After a failed first
 * attempt the same steps run once more from the saved input.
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

/**
 * Prepends a Weight annotation, computed by compute$Weight, to the list in the
 * third child of a Transformation.
 */
@SuppressWarnings("all")
public class set$Weight$To$Anno_0_0 extends Strategy 
{
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm s_0_0 = s;
    // Non-application terms get a null constructor, so they never pass the Transformation test and
    // the strategy fails for them.
    IStrategoConstructor cons = s.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)s).getConstructor() : null;
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm arg1 = null;
      IStrategoTerm arg2 = null;
      IStrategoTerm original = null;
      IStrategoTerm weight = null;
      IStrategoTerm arg0 = null;
      // The children are read before compute$Weight_0_0 runs, because s is then overwritten by the
      // weight.
      arg0 = s.getSubterm(0);
      arg1 = s.getSubterm(1);
      arg2 = s.getSubterm(2);
      original = s;
      s = compute$Weight_0_0.instance.invoke(context, s);
      if (s != null)
      { weight = s;
        s = original;
        // checkListTail gives null unless the third child is a list. An empty list still passes,
        // so Transformation(a, b, []) becomes Transformation(a, b, [Weight(w)]).
        IStrategoList tail = Term.checkListTail(arg2);
        if (tail == null)
        { s = s_0_0;
          if (cons == editor_2._consTransformation_3)
          { IStrategoTerm retryArg0 = null;
            IStrategoTerm retryArg1 = null;
            IStrategoTerm retryArg2 = null;
            IStrategoTerm retryOriginal = null;
            IStrategoTerm retryWeight = null;
            retryArg0 = s.getSubterm(0);
            retryArg1 = s.getSubterm(1);
            retryArg2 = s.getSubterm(2);
            retryOriginal = s;
            s = compute$Weight_0_0.instance.invoke(context, s);
            if (s == null)
            { context.popOnFailure();
              return null;
            }
            else
            { retryWeight = s;
              s = retryOriginal;
              IStrategoList retryTail = Term.checkListTail(retryArg2);
              if (retryTail == null)
              { context.popOnFailure();
                return null;
              }
              else
              { s = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{retryArg0, retryArg1, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{retryWeight}), retryTail)});
              }
            }
          }
          else
          { context.popOnFailure();
            return null;
          }
        }
        else
        { s = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{arg0, arg1, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), tail)});
        }
      }
      else
      { s = s_0_0;
        // Reached when compute$Weight_0_0 failed on the first attempt. The weight is computed once
        // more on the saved input, and any further failure ends the strategy.
        if (cons == editor_2._consTransformation_3)
        { IStrategoTerm retryArg0 = null;
          IStrategoTerm retryArg1 = null;
          IStrategoTerm retryArg2 = null;
          IStrategoTerm retryOriginal = null;
          IStrategoTerm retryWeight = null;
          retryArg0 = s.getSubterm(0);
          retryArg1 = s.getSubterm(1);
          retryArg2 = s.getSubterm(2);
          retryOriginal = s;
          s = compute$Weight_0_0.instance.invoke(context, s);
          if (s == null)
          { context.popOnFailure();
            return null;
          }
          else
          { retryWeight = s;
            s = retryOriginal;
            IStrategoList retryTail = Term.checkListTail(retryArg2);
            if (retryTail == null)
            { context.popOnFailure();
              return null;
            }
            else
            { s = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{retryArg0, retryArg1, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{retryWeight}), retryTail)});
            }
          }
        }
        else
        { context.popOnFailure();
          return null;
        }
      }
    }
    else
    { if (cons == editor_2._consTransformation_3)
      { IStrategoTerm arg0 = null;
        IStrategoTerm arg1 = null;
        IStrategoTerm arg2 = null;
        IStrategoTerm original = null;
        IStrategoTerm weight = null;
        arg0 = s.getSubterm(0);
        arg1 = s.getSubterm(1);
        arg2 = s.getSubterm(2);
        original = s;
        s = compute$Weight_0_0.instance.invoke(context, s);
        if (s == null)
        { context.popOnFailure();
          return null;
        }
        else
        { weight = s;
          s = original;
          IStrategoList tail = Term.checkListTail(arg2);
          if (tail == null)
          { context.popOnFailure();
            return null;
          }
          else
          { s = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{arg0, arg1, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), tail)});
          }
        }
      }
      else
      { context.popOnFailure();
        // Inputs whose constructor is not Transformation end up here and fail.
        return null;
      }
    }
    // Only reached after a successful rebuild, so s is the new Transformation and the name is
    // popped as a success.
    context.popOnSuccess();
    return s;
  }
}
