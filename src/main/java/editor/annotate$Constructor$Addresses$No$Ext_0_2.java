/*
 * Splits a term into its constructor and arguments and hands the arguments, together with the two
 * address parts, to annotate$List$Addresses$No$Ext_0_2. It then rebuilds the term from the same
 * constructor and the annotated arguments. The rebuilt term carries a new address term in front of
 * the annotations taken from the annotated argument list. SSL_mkterm builds that address from the
 * third argument as constructor and a one-element list holding the second argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public  class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_335, IStrategoTerm init_336, IStrategoTerm init_337) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm s0_335 = init_335;
    IStrategoTerm s0_336 = init_336;
    IStrategoTerm s0_337 = init_337;
    context.push("annotateConstructorAddressesNoExt_0_2"); 
    IStrategoTerm result = null;
    IStrategoTerm m_335 = null;
    IStrategoTerm n_335 = null;
    IStrategoTerm o_335 = null;
    IStrategoTerm p_335 = null;
    IStrategoTerm s_335 = null;
    
    result = s0_335;
    // SSL_get_constructor and SSL_get_arguments take the input apart; the term is rebuilt later
    // with SSL_mkterm from m_335 and the annotated arguments.
    m_335 = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[]{result});
    n_335 = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[]{result});
    
    s_335 = result;
    
    IStrategoTerm r_335 = null; 
    IStrategoTerm ts_335 = null;
    result = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, n_335, s0_336, s0_337);
    addresses: {
      if(result != null) {
        o_335 = result;
        ts_335 = result;
        result = get_annos_0_0.instance.invoke(context, result);
        if(result != null) {
          r_335 = result;
          result = ts_335;
          IStrategoList ts_995 = null;
          ts_995 = Term.checkListTail(r_335);
          if(ts_995 != null) {
            // For a second argument a and a third argument c, the address has the constructor
            // given by c and the single argument a. The new annotation list is that address
            // followed by the annotations of the annotated arguments.
            IStrategoTerm address = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES, new IStrategoTerm[]{s0_337, factory.makeListCons(s0_336, editor_2.constNil0)});
            if(address != null) {
              result = factory.makeListCons(address, ts_995); 
              p_335 = result;
              break addresses;
            }
          }
        }
      }
      // annotating failed: report it together with the current stack trace
      result = s_335;
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null) { context.popOnFailure(); return null; }
      result = report_with_failure_0_2.instance.invoke(context, result, editor_2.const123, frames);
      if(result == null) { context.popOnFailure(); return null; }
    }
    // p_335 is set only just before the break. On the reporting path it stays null, so the check
    // below makes the call fail even if the report returns a term.
    result = s_335;
  
    if(o_335 != null && p_335 != null) {
      result = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES, new IStrategoTerm[]{m_335, o_335});
      if(result != null) {
        result = factory.annotateTerm(result, Term.checkListAnnos(factory, p_335));
        context.popOnSuccess(); return result;
      }
    }
    context.popOnFailure(); return null;
  }
}
