package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  /**
   * Delegates to remove$Att with attName, ownerType and model in the same order. Fails exactly
   * when that call fails, and returns its result.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm attName, IStrategoTerm ownerType, IStrategoTerm model) {
    context.push("remove_attribute_migration_0_3");
    IStrategoTerm term = null;
    
    term = current;
    
    term = remove$Att_0_3.instance.invoke(context, term, attName, ownerType, model);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
        return term;
  }
}
