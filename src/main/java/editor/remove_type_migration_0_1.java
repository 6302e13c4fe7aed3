/*
 * Applies remove$Type_0_1 with the given type to the current term and returns its result, failing
 * when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm type) {
    context.push("remove_type_migration_0_1");
    IStrategoTerm term = null;
    
    term = current;
    
    term = remove$Type_0_1.instance.invoke(context, term, type);
    
    // A null from remove$Type_0_1 means failure; the pushed frame is popped on both outcomes.
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
        return term;
  }
}
