/*
 * Records a key and value through a dynamic rule. It resolves type to a name, builds the tuple
 * (typeName, key, value) annotated with editor_2.constCons30, and calls dr_set_rule_0_3 with the
 * type name as current term, editor_2.const382 as the first argument, that tuple as the second and
 * (editor_2.const383, current) as the third. On success the input term is returned unchanged. If
 * storing fails, the stack-trace frame names are handed to report_failure_1_0 with a lifted1008
 * holding the current term, and a report that succeeds also returns current. Both steps then run
 * once more, and only the last report's failure makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key, IStrategoTerm value, IStrategoTerm type) {
    ITermFactory termFactory = context.getFactory();
    context.push("queryCachePut_0_3");
    IStrategoTerm term = null;
    IStrategoTerm typeName = null;
    IStrategoTerm entry = null;
    
    term = type$Name_0_0.instance.invoke(context, type);
    
    if(term != null) {
      typeName = term;
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{typeName, key, value}), Term.checkListAnnos(termFactory, editor_2.constCons30));
      entry = term;
      
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const383, current});
      
      term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const382, entry, term);
      
      // The result of dr_set_rule_0_3 serves only as a success test; on success the strategy
      // returns current, not the rule result.
      if(term != null) {
        term = current;
        context.popOnSuccess();
        return term;
      }
    }
    
    term = current;
    
    // a fresh reference always binds to the current term
    TermReference matchedTerm = new TermReference();
    Retract90:
    {
      if(matchedTerm.value == null) {
        matchedTerm.value = term;
      } else if(matchedTerm.value != term && !matchedTerm.value.match(term)) {
        break Retract90;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(term != null)
      {
        // lifted1008 receives the reference through its n_533 field, so the reporting strategy can
        // reach the term bound above.
        lifted1008 reportStrategy = new lifted1008();
        reportStrategy.n_533 = matchedTerm;
        
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        
        if(term != null) {
          term = current;
          context.popOnSuccess();
          return term;
        }
      }
    }
    
    // Second attempt: the type name is resolved again and the rule is set again with the same
    // arguments, now held in typeName2 and entry2.
    term = current;
    IStrategoTerm typeName2 = null;
    IStrategoTerm entry2 = null;
    
    term = type$Name_0_0.instance.invoke(context, type);
    
    if(term != null) {
      typeName2 = term;
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{typeName2, key, value}), Term.checkListAnnos(termFactory, editor_2.constCons30));
      entry2 = term;
      
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const383, current});
      
      term = dr_set_rule_0_3.instance.invoke(context, typeName2, editor_2.const382, entry2, term);
      
      if(term != null) {
        term = current;
        context.popOnSuccess();
        return term;
      }
    }
    
    term = current;
    
    TermReference matchedTerm2 = new TermReference();
    if(matchedTerm2.value == null) {
      matchedTerm2.value = term;
    } else if(matchedTerm2.value != term && !matchedTerm2.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // lifted1009 gets the reference through u_532, unlike lifted1008's n_533; a failing report
    // here ends the call with null.
    lifted1009 reportStrategy2 = new lifted1009();
    reportStrategy2.u_532 = matchedTerm2;
    
    term = report_failure_1_0.instance.invoke(context, term, reportStrategy2);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = current;
    context.popOnSuccess();
    return term;
  }
}
