package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies GeneratePluralSqlSingleAtt to every attribute in atts, passing emit, the input term, first and third. The
 * result is the list of outcomes; one failure fails the whole map.
 */
public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm ref_first, IStrategoTerm atts, IStrategoTerm ref_third)
  {
    TermReference first = new TermReference(ref_first);
    TermReference third = new TermReference(ref_third);
    context.push("generatePluralSql_1_3");
    // Binds the current term so each map step can reach the original input.
    TermReference current = new TermReference();
    if(current.value == null)
      current.value = term;
    else
      if(current.value != term && !current.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
    term = atts;
    GeneratePluralSqlSingleAtt mapAtt = new GeneratePluralSqlSingleAtt();
    mapAtt.generator = emit;
    mapAtt.objectRef = current;
    mapAtt.storeRef = first;
    mapAtt.tableNameRef = third;
    term = map_1_0.instance.invoke(context, term, mapAtt);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
  
}
