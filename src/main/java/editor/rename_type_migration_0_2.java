/*
 * Holds the type and the new name in TermReference objects given to lifted1007, then applies
 * lifted1007 through try_1_0. As a result, a failing rename leaves the input term unchanged
 * instead of failing the migration.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
   public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refType, IStrategoTerm refNewName)
   {

      TermReference type = new TermReference(refType);
      TermReference newName = new TermReference(refNewName);
      context.push("rename_type_migration_0_2");
      
      // lifted1007 receives the type through n_688 and the new name through o_688.
      lifted1007 migration = new lifted1007();
      migration.n_688 = type;
      migration.o_688 = newName;
      
      term = try_1_0.instance.invoke(context, term, migration);
      if(term == null) { context.popOnFailure(); return null; }
      context.popOnSuccess();
      return term;
   }
}
