/*
 * Renames a type by trying alternatives in order until one succeeds. One kind of alternative is a
 * database update. The others map lifted571 over a list of elements or apply lifted574 through
 * $Model_1_0. A database alternative passes the current term to execute$Update_0_1 as the
 * database, together with an update list built from the new name and the name that type$Name_0_0
 * gives for type, and then flushes the update cache. The list and model alternatives first bind
 * that type name into a TermReference shared with their lifted strategy, and report failure when
 * it cannot be computed. The model alternative runs last, and its failure fails the whole
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
   public static rename$Type_0_2 instance = new rename$Type_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm refName)
   {

      ITermFactory termFactory = context.getFactory();

      // The new name goes to lifted571 and lifted574 through p_682. The database alternatives need
      // its value to be non-null before they build an update.
      TermReference name = new TermReference(refName);
      context.push("renameType_0_2");
      // alternatives are tried in order; each failed one restores the original term
      IStrategoTerm start = term;
      // Breaking out of this block jumps to popOnSuccess with the current term.
      success:
      {
      {IStrategoTerm db = term;
      // The current term, held in db, is used as the database. The type name depends only on the
      // type argument, so it is the same in every attempt.
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      if(typeName != null && name.value != null)
      {
      // The update list is a constant, the new name, a constant and the type name, followed by a
      // constant tail.
      term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(name.value, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(typeName, editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, db, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      // start is restored so that the next alternative sees the original input and not a null or
      // partial result.
      term = start;
      }
      {IStrategoTerm db_1 = term;
      IStrategoTerm typeName_1 = type$Name_0_0.instance.invoke(context, type);
      if(typeName_1 != null && name.value != null)
      {
      term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(name.value, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(typeName_1, editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, db_1, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      term = start;
      }
      {IStrategoTerm db_2 = term;
      IStrategoTerm typeName_2 = type$Name_0_0.instance.invoke(context, type);
      if(typeName_2 != null && name.value != null)
      {
      term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(name.value, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(typeName_2, editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, db_2, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      term = start;
      }
      {IStrategoTerm db_3 = term;
      IStrategoTerm typeName_3 = type$Name_0_0.instance.invoke(context, type);
      if(typeName_3 != null && name.value != null)
      {
      term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(name.value, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(typeName_3, editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, db_3, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      term = start;
      }
      {
      // typeNameRef starts empty and is bound to the type name below. lifted571 reads it through
      // e_265.
      TermReference typeNameRef = new TermReference();
      // Because term equals start here, elements holds the original input that the map runs over.
      IStrategoTerm elements = term;
      // Breaking out of attempt skips the map and goes to the restore of start that follows this
      // alternative.
      attempt:
      {
      bound:
      {
      IStrategoTerm typeName_4 = type$Name_0_0.instance.invoke(context, type);
      if(typeName_4 != null)
      {
        if(typeNameRef.value == null)
        {
        typeNameRef.value = typeName_4;
        break bound;
        }
        // A reference that is already bound accepts only the same term or one that matches it.
        if(typeNameRef.value == typeName_4 || typeNameRef.value.match(typeName_4))
        {
        break bound;
        }
      }
      // This is reached only when type$Name_0_0 fails. The input is then recorded as the failed
      // term and a failure is reported.
      term = start;
      TermReference failed = new TermReference();
      if(failed.value==null)
      {
      failed.value = term;
      }
      else if(!(failed.value == term || failed.value.match(term)))
      { break attempt; }
      
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) { break attempt; }
      
      lifted570 report = new lifted570();
      report.h_265 = failed;
      
      // lifted570 receives the failed term through h_265, and a null result leaves this
      // alternative.
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null) { break attempt; }
      }
      term = elements;
      
      lifted571 renameEach = new lifted571();
      renameEach.e_265 = typeNameRef;
      renameEach.p_682 = name;
      
      // map_1_0 applies lifted571 to each element, and a failure of any element fails this
      // alternative.
      term = map_1_0.instance.invoke(context, term, renameEach);
      if(term != null) { break success; }
      }
      term = start;
      }
      {IStrategoTerm db_5 = term;
      IStrategoTerm typeName_5 = type$Name_0_0.instance.invoke(context, type);
      if(typeName_5 != null && name.value != null)
      {
      term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(name.value, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(typeName_5, editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, db_5, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null) { break success; }
      }
      }
      term = start;
      }
      {
      // The three references are given to lifted574. modelTypeName is bound to the type name
      // below, while firstBinding and secondBinding start empty and are passed through r_263 and
      // s_263.
      TermReference modelTypeName = new TermReference();
      TermReference firstBinding = new TermReference();
      TermReference secondBinding = new TermReference();
      // model keeps the original input, which is the term $Model_1_0 works on.
      IStrategoTerm model = term;
      bound:
      {
      IStrategoTerm typeName_6 = type$Name_0_0.instance.invoke(context, type);
      if(typeName_6 != null)
      {
        if(modelTypeName.value == null)
        {
        modelTypeName.value = typeName_6;
        break bound;
        }
        if(modelTypeName.value == typeName_6 || modelTypeName.value.match(typeName_6))
        {
        break bound;
        }
      }
      term = start;
      TermReference failed_1 = new TermReference();
      if(failed_1.value==null)
      {
      failed_1.value = term;
      }
      else if(!(failed_1.value == term || failed_1.value.match(term)))
      { context.popOnFailure(); return null; }
      
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) { context.popOnFailure(); return null; }
      
      lifted573 report_1 = new lifted573();
      report_1.w_263 = failed_1;
      
      term = report_failure_1_0.instance.invoke(context, term, report_1);
      if(term == null) { context.popOnFailure(); return null; }
      }
      term = model;
      
      lifted574 renameModel = new lifted574();
      renameModel.p_263 = modelTypeName;
      renameModel.p_682 = name;
      renameModel.r_263 = firstBinding;
      renameModel.s_263 = secondBinding;
      
      // $Model_1_0 applies lifted574 to the input. A null result fails the whole strategy.
      term = $Model_1_0.instance.invoke(context, term, renameModel);
      if(term == null) { context.popOnFailure(); return null; }
      }
      }
      context.popOnSuccess();
      return term;
   }
}
