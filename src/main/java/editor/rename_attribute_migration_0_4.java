/*
 * Runs rename$Att_0_4 with the same old name, new name, owner type and model under its own context
 * frame. It returns that strategy's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
  { 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refOldName, IStrategoTerm refNewName, IStrategoTerm ownerType, IStrategoTerm model)
    {
    context.push("rename_attribute_migration_0_4");
    { 
      term = rename$Att_0_4.instance.invoke(context, term, refOldName, refNewName, ownerType, model);
      if(term == null)
        { context.popOnFailure(); return null; }}context.popOnSuccess();
    return term;
    }
  }
