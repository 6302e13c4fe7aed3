/*
 * Tries up to five alternatives in order on the same input and returns the first that succeeds.
 * Each one runs execute$Update_0_1 with editor_2.constCons14, then $Model$Database_3_0 with
 * identity as its first two strategy arguments and one of lifted487, lifted490, lifted493,
 * lifted496 or lifted499 as the third. A failed alternative restores the saved input before the
 * next one starts. The strategy fails with null only after all five fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 

  /**
   * Shared instance; the class holds no fields, so one object serves every caller.
   */
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  public unfix$Ids_0_0()
  {
 
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Every exit pairs this push with popOnSuccess or popOnFailure, which keeps the context's
    // frame stack balanced.
    context.push("unfixIds_0_0");
    // Each alternative updates the input and then applies one of the fix strategies to the model database
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    input = term;
    term = execute$Update_0_1.instance.invoke(context, input, editor_2.constCons14);
    // The || short-circuits, so $Model$Database_3_0 runs only on a non-null update result, and a
    // null from either step moves on to the next alternative.
    if (term == null
    || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted487.instance)) == null)
    {
      // Restores the input, because term is null after a failed step.
      term = original;
      IStrategoTerm secondOriginal = term;
      IStrategoTerm secondInput = null;
      secondInput = term;
      term = execute$Update_0_1.instance.invoke(context, secondInput, editor_2.constCons14);
      if (term == null
      || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted490.instance)) == null)
      {
        term = secondOriginal;
        IStrategoTerm thirdOriginal = term;
        IStrategoTerm thirdInput = null;
        thirdInput = term;
        term = execute$Update_0_1.instance.invoke(context, thirdInput, editor_2.constCons14);
        if (term == null
        || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted493.instance)) == null)
        {
          term = thirdOriginal;
          IStrategoTerm fourthOriginal = term;
          IStrategoTerm fourthInput = null;
          fourthInput = term;
          term = execute$Update_0_1.instance.invoke(context, fourthInput, editor_2.constCons14);
          if (term == null
          || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted496.instance)) == null)
          {
            term = fourthOriginal;
            IStrategoTerm fifthInput = null;
            fifthInput = term;
            term = execute$Update_0_1.instance.invoke(context, fifthInput, editor_2.constCons14);
            if (term == null
            || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted499.instance)) == null)
            {
              // Reached only when the fifth alternative has also failed.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
