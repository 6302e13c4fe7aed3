/*
 * Adapts the 1_3 plural-attribute strategy to take its subject as an extra term argument: the
 * current term is discarded, subject becomes the input, and the 1_3 strategy's result or failure
 * is passed straight back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm subject, IStrategoTerm first, IStrategoTerm att, IStrategoTerm third)
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, subject, emit, first, att, third);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
