/*
 * Annotates every element of a list with an address, and gives the list itself an address
 * annotation built from its two extra arguments. An empty list only receives the address
 * annotation, through add_anno_0_1. For a non-empty list, one value per element is derived from
 * the list length, and each value passes through lifted743, which gets the j argument. zip_1_0
 * then pairs the values with the elements through lifted744, which gets the k argument. The zipped
 * list keeps the input list's annotations behind the new address. A non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public  class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_684, IStrategoTerm init_j_684, IStrategoTerm init_k_684) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm s0_684 = init_684;
    // Both extra arguments are wrapped in TermReference so that lifted743 and lifted744 share
    // them; the null checks below read them through value.
    TermReference s0_j_684 = new TermReference(init_j_684);
    TermReference s0_k_684 = new TermReference(init_k_684);
    context.push("annotateListAddressesNoExt_0_2"); 
    IStrategoTerm result = null;
    result = s0_684;
    
    if(result.getTermType() == IStrategoTerm.LIST) { 
      if(((IStrategoList)result).isEmpty()) {
        IStrategoTerm h_335 = null;
        h_335 = result;
        // The address has its constructor taken from the k argument and the j argument as its
        // single argument. If either argument is null, this branch is skipped and the empty list
        // fails further down.
        if(s0_k_684.value != null && s0_j_684.value != null) {
          IStrategoTerm address = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES, new IStrategoTerm[]{s0_k_684.value, factory.makeListCons(s0_j_684.value, editor_2.constNil0)});
          if(address != null) {
            result = add_anno_0_1.instance.invoke(context, h_335, address);
            if(result != null) {
              context.popOnSuccess(); return result;
            }
          }
        }
      }
    }
    result = s0_684;
    IStrategoTerm f_334 = null;
    IStrategoTerm g_334 = null; 
    IStrategoTerm h_334 = null; 
    IStrategoTerm s_334 = null;
    g_334 = result;
    // An empty list reaches this point only when its address could not be made or attached, and it
    // fails here, as does any non-list input.
    if(result.getTermType() == IStrategoTerm.LIST) { 
      if(((IStrategoList)result).isEmpty()) {
        context.popOnFailure(); return null;
      }
    } else {
      context.popOnFailure(); return null;
    }
    s_334 = result;
  
    IStrategoTerm n_334 = null;
    IStrategoTerm y_334 = null;
  
    addresses: {
      // For three elements, length gives 3, and copy turns the pair (3, editor_2.const2) into a
      // list of three const2 entries.
      result = length_0_0.instance.invoke(context, g_334);
      if(result != null) {
        result = factory.makeTuple(new IStrategoTerm[]{result, editor_2.const2});
        result = copy_0_0.instance.invoke(context, result);
        if(result != null) {
          // number_1_0 with snd_0_0, followed by map_1_0 with inc_0_0, turns the copies into one
          // value per element. map_1_0 fails if any step fails, which leads to the report below.
          result = number_1_0.instance.invoke(context, result, snd_0_0.instance);
          if(result != null) {
            result = map_1_0.instance.invoke(context, result, inc_0_0.instance);
            if(result != null) {
              lifted743 l_743 = new lifted743(); 
              l_743.j_684 = s0_j_684; 
              result = map_1_0.instance.invoke(context, result, l_743);
              if(result != null) {
                result = factory.makeTuple(new IStrategoTerm[]{g_334, result});
                lifted744 l_744 = new lifted744(); 
                l_744.k_684 = s0_k_684; 
                // zip_1_0 pairs the i-th input element with the i-th derived value and applies
                // lifted744 to each pair; the two lists have equal length by construction.
                result = zip_1_0.instance.invoke(context, result, l_744);
                if(result != null) {
                  f_334 = result;
                  y_334 = result;
                  result = get_annos_0_0.instance.invoke(context, g_334);
                  if(result != null) {
                    n_334 = result;
                    result = y_334;
                    if(s0_k_684.value != null && s0_j_684.value != null) {
                      IStrategoList y_334_0 = null;
                      y_334_0 = Term.checkListTail(n_334);
                      if(y_334_0 != null) {
                        IStrategoTerm address = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES, new IStrategoTerm[]{s0_k_684.value, factory.makeListCons(s0_j_684.value, editor_2.constNil0)});
                        if(address != null) {
                          result = factory.makeListCons(address, y_334_0); 
                          h_334 = result;
                          break addresses;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // annotating failed: report it together with the current stack trace
      result = s_334;
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null) { context.popOnFailure(); return null; }
      result = report_with_failure_0_2.instance.invoke(context, result, editor_2.const122, frames);
      if(result == null) { context.popOnFailure(); return null; }
    }
    // h_334 is assigned only just before the break, so if the failure report returns a term, the
    // check below still makes the strategy fail.
    result = s_334;
  
    if(f_334 != null && h_334 != null) {
      result = factory.annotateTerm(f_334, Term.checkListAnnos(factory, h_334));
      context.popOnSuccess(); return result;
    }
    context.popOnFailure(); return null;
  }
}
