/*
 * Runs on$Type_1_2 on the input with atp1 and atp2, first with lifted1003 as its strategy argument
 * and, if that fails, with lifted1005 on the same input. The call fails only when both attempts
 * fail. The three tdr terms are wrapped once in TermReference objects, and the same three
 * references are handed to both lifted instances.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tdr0, IStrategoTerm tdr1, IStrategoTerm tdr2, IStrategoTerm atp1, IStrategoTerm atp2)
  {
    TermReference h = new TermReference(tdr0);
    TermReference i = new TermReference(tdr1);
    TermReference j = new TermReference(tdr2);
    context.push("attribute_type_change_migration_0_5");
    {
      IStrategoTerm t = term;
      {
        lifted1003 lifted = new lifted1003();
        lifted.i_688 = i;
        lifted.j_688 = j;
        lifted.h_688 = h;
        term = t;
        term = on$Type_1_2.instance.invoke(context, term, lifted, atp1, atp2);
      }
      if(term != null);
      else
      {
        {
          lifted1005 lifted = new lifted1005();
          lifted.i_688 = i;
          lifted.j_688 = j;
          lifted.h_688 = h;
          // The failed first attempt left term null, so the saved input t is restored before the
          // second try.
          term = t;
          term = on$Type_1_2.instance.invoke(context, term, lifted, atp1, atp2);
        }
        if(term != null);
        else
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
