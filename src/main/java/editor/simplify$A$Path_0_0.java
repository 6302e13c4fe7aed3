/*
 * Rewrites the child of an APath node bottom-up with lifted736 and wraps the result in a new
 * APath. If that traversal fails, it runs again on the original child with lifted738. The strategy
 * fails when that also fails or when the input is not an APath.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

@SuppressWarnings("all")
public class simplify$A$Path_0_0 extends Strategy 
{
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm x)
  {
    ITermFactory factory = context.getFactory();
    context.push("simplifyAPath_0_0");
    IStrategoTerm original = x;
    IStrategoConstructor cons = x.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)x).getConstructor() : null;
    if (cons == editor_2._consAPath_1)
    { IStrategoTerm path = null;
      path = x.getSubterm(0);
      // bottomup_1_0 applies the given strategy to every subterm from the leaves upward. A failure
      // on any subterm fails the whole traversal, which sends control to the lifted738 attempt.
      x = bottomup_1_0.instance.invoke(context, path, lifted736.instance);
      if (x != null)
      { x = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{x});
        context.popOnSuccess();
        return x;
      }
      else
      { x = original;
      }
    }
    if (cons == editor_2._consAPath_1)
    { IStrategoTerm path = null;
      path = x.getSubterm(0);
      x = bottomup_1_0.instance.invoke(context, path, lifted738.instance);
      if (x != null)
      { x = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{x});
        context.popOnSuccess();
      }
      else
      { context.popOnFailure();
        return null;
      }
    }
    else
    { context.popOnFailure();
      return null;
    }
    return x;
  }
}
