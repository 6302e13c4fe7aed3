/*
 * Renames an attribute, either in a model database or in a term, by trying alternatives in order
 * until one succeeds. A database alternative checks that the start term is a model database and
 * gets the owner type's sub-type query. It then builds an update list around the old and new
 * names, runs it with execute$Update_0_1 and flushes the update cache. Between these, a list term
 * is rewritten through on$Type_1_2 with a lifted613 that holds both names. As the final
 * alternative, a term with the Model constructor is rewritten the same way with lifted614, and if
 * that fails the whole strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
   /**
    * Shared instance; the class has no instance fields, so one object serves every caller.
    */
   public static rename$Att_0_4 instance = new rename$Att_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refOldName, IStrategoTerm refNewName, IStrategoTerm ownerType, IStrategoTerm model)
   {

      // The factory is only used to build the cons cells of the update list.
      ITermFactory termFactory = context.getFactory();

      // The names are held in TermReference objects. Each database alternative checks their values
      // for null before it builds an update, and the same objects are given to lifted613 and
      // lifted614.
      TermReference oldName = new TermReference(refOldName);
      TermReference newName = new TermReference(refNewName);
      context.push("renameAtt_0_4");
      // alternatives are tried in order; each failed one restores the original term
      IStrategoTerm start = term;
      // Breaking out of this block jumps to popOnSuccess with the current term. Falling through
      // every alternative reaches the Model constructor check, and a failure there returns null.
      success:
      {
      {IStrategoTerm db = is$Model$Database_0_0.instance.invoke(context, start);
      if(db != null)
      {
      // The sub-type query depends only on ownerType and model, so it does not change between
      // alternatives.
      IStrategoTerm subTypeQuery = get$Sub$Type$Query_0_1.instance.invoke(context, ownerType, model);
      if(subTypeQuery != null && newName.value != null && oldName.value != null)
      {
      // The update list has a fixed shape, then a constant tail: constant, newName, constant,
      // oldName, two constants, the sub-type query.
      term = termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(newName.value, termFactory.makeListCons(editor_2.const66, termFactory.makeListCons(oldName.value, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery, editor_2.constCons13)))))));
      // The database handle is passed as the first argument and the update list as the current
      // term. A null result skips the flush and falls through to the restore below.
      term = execute$Update_0_1.instance.invoke(context, db, term);
      if(term != null)
      {
      // The flushed result becomes the result of the whole strategy when it is not null.
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      }
      // A failed alternative may leave term null or part-built, so start is restored before the
      // next alternative runs.
      term = start;
      }
      {IStrategoTerm db_1 = is$Model$Database_0_0.instance.invoke(context, start);
      if(db_1 != null)
      {
      IStrategoTerm subTypeQuery_1 = get$Sub$Type$Query_0_1.instance.invoke(context, ownerType, model);
      if(subTypeQuery_1 != null && newName.value != null && oldName.value != null)
      {
      term = termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(newName.value, termFactory.makeListCons(editor_2.const66, termFactory.makeListCons(oldName.value, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery_1, editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, db_1, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      }
      term = start;
      }
      {IStrategoTerm db_2 = is$Model$Database_0_0.instance.invoke(context, start);
      if(db_2 != null)
      {
      IStrategoTerm subTypeQuery_2 = get$Sub$Type$Query_0_1.instance.invoke(context, ownerType, model);
      if(subTypeQuery_2 != null && newName.value != null && oldName.value != null)
      {
      term = termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(newName.value, termFactory.makeListCons(editor_2.const66, termFactory.makeListCons(oldName.value, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery_2, editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, db_2, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      }
      term = start;
      }
      {IStrategoTerm db_3 = is$Model$Database_0_0.instance.invoke(context, start);
      if(db_3 != null)
      {
      IStrategoTerm subTypeQuery_3 = get$Sub$Type$Query_0_1.instance.invoke(context, ownerType, model);
      if(subTypeQuery_3 != null && newName.value != null && oldName.value != null)
      {
      term = termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(newName.value, termFactory.makeListCons(editor_2.const66, termFactory.makeListCons(oldName.value, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery_3, editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, db_3, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      }
      term = start;
      }
      // term equals start again at this point. is_list_0_0 succeeds only on a list term, so this
      // alternative is skipped for any other input.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
      // lifted613 gets the old name through y_682 and the new name through z_682. on$Type_1_2 then
      // applies it together with ownerType and model.
      lifted613 listRename = new lifted613();
      listRename.y_682 = oldName;
      listRename.z_682 = newName;
      
      term = on$Type_1_2.instance.invoke(context, term, listRename, ownerType, model);
      if(term != null) { break success; }
      }
      // Either is_list_0_0 or on$Type_1_2 may have set term to null, so start is restored before
      // the next database attempt.
      term = start;
      {IStrategoTerm db_4 = is$Model$Database_0_0.instance.invoke(context, start);
      if(db_4 != null)
      {
      IStrategoTerm subTypeQuery_4 = get$Sub$Type$Query_0_1.instance.invoke(context, ownerType, model);
      if(subTypeQuery_4 != null && newName.value != null && oldName.value != null)
      {
      term = termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(newName.value, termFactory.makeListCons(editor_2.const66, termFactory.makeListCons(oldName.value, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery_4, editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, db_4, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      }
      term = start;
      }
      // This is the final alternative. The restored term must be an application whose constructor
      // is editor_2._consModel_1, and anything else, such as a list or a tuple, makes the strategy
      // return null here.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor()) { context.popOnFailure(); return null; }
      
      // lifted614 gets the names through the same y_682 and z_682 fields as the list alternative.
      lifted614 modelRename = new lifted614();
      modelRename.y_682 = oldName;
      modelRename.z_682 = newName;
      
      term = on$Type_1_2.instance.invoke(context, term, modelRename, ownerType, model);
      if(term == null) { context.popOnFailure(); return null; }
      }
      context.popOnSuccess();
      return term;
   }
}
