package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 

  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public value$To$String_0_1()
  {
 
  }

  /**
   * Pairs the value with prim_type and converts the pair. When conversion fails, the pair is
   * reported through errf_0_1, which always fails, so this strategy fails too.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prim_type)
  {
    ITermFactory factory = context.getFactory();
    context.push("valueToString_0_1");
    term = factory.makeTuple(new IStrategoTerm[]{term,prim_type});
    IStrategoTerm saved_var = term;
    term = value$To$String_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = saved_var;
      IStrategoTerm pair = null;
      pair = term;
      // Report the unsupported value/type pair
      term = errf_0_1.instance.invoke(context, pair, editor_2.const208);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
