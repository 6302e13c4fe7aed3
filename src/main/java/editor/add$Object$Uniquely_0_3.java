/*
 * Runs the uniqueness check of add$Object$Uniquely_0_4 over up to three attribute lists derived
 * from type. Between attempts the input term is restored, so every attempt starts from the same
 * term. Only the last attempt can fail the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  /**
   * Tries the attributes of type filtered by lifted1014, then lifted1015, then lifted1016.
   * The first filtered list that add$Object$Uniquely_0_4 accepts gives the result.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm type, IStrategoTerm tt) 
  {

    context.push("addObjectUniquely_0_3");

    IStrategoTerm temp_0_0 = term;
    IStrategoTerm result = null;

    // temp_0_0 and result both hold the input. temp_0_0 is used to restore it after a failed step,
    // and result is what gets passed on.
    temp_0_0 = term;
    result = term;
    // The input term is not read here: the attribute list depends only on type.
    term = type$Atts_0_0.instance.invoke(context, type);
    if (term == null) { term = temp_0_0; }
    else
    { term = filter_1_0.instance.invoke(context, term, lifted1014.instance);
      if (term == null) { term = temp_0_0; }
      else
      { term = add$Object$Uniquely_0_4.instance.invoke(context, term, result, n, type, tt);
        if (term == null) { term = temp_0_0; }
        else
        { context.popOnSuccess();
          return term;
        }
      }
    }

    temp_0_0 = term;
    result = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    if (term == null) { term = temp_0_0; }
    else
    { term = filter_1_0.instance.invoke(context, term, lifted1015.instance);
      if (term == null) { term = temp_0_0; }
      else
      { term = add$Object$Uniquely_0_4.instance.invoke(context, term, result, n, type, tt);
        if (term == null) { term = temp_0_0; }
        else
        { context.popOnSuccess();
          return term;
        }
      }
    }

    // This is the last alternative, so nothing is restored: a null from any step below makes the
    // strategy fail.
    result = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    if (term != null)
    { term = filter_1_0.instance.invoke(context, term, lifted1016.instance);
      if (term != null)
      { term = add$Object$Uniquely_0_4.instance.invoke(context, term, result, n, type, tt);
      }
    }
    
    if (term == null) { context.popOnFailure(); return null; }
    
    context.popOnSuccess();
    return term;
    
  }
}
