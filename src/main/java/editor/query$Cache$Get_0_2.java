/*
 * Looks up a cached query result: it resolves type to a type name with type$Name_0_0, builds the
 * tuple (typeName, key, current) and hands it to $Query$Cache_0_0, returning that strategy's
 * result. When the type name cannot be resolved, the current stack-trace frame names are passed to
 * report_with_failure_0_2 together with editor_2.const385. If the first attempt yields nothing,
 * the same sequence runs a second time, and its failure becomes the failure of the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key, IStrategoTerm type) {
    ITermFactory termFactory = context.getFactory();
    // Every return path below pops this frame exactly once, through popOnSuccess or popOnFailure,
    // so the context's frame stack stays balanced.
    context.push("queryCacheGet_0_2");
    IStrategoTerm term = current;
    IStrategoTerm typeName = null;
    
    term = type$Name_0_0.instance.invoke(context, type);
    
    Retract80:
    {
      if(term == null) {
        IStrategoTerm frames = null;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        
        if(term == null) break Retract80;
        frames = term;
        
        term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const385, frames);
        
        if(term == null) break Retract80;
      } else {
        typeName = term;
      }
      term = current;
      // typeName stays null when the name lookup failed but the report call still returned a term;
      // no lookup is done then, and control falls through to the second attempt.
      if(typeName != null) {
        term = termFactory.makeTuple(new IStrategoTerm[]{typeName, key, current});
        
        term = $Query$Cache_0_0.instance.invoke(context, term);
        
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    
    term = current;
    IStrategoTerm typeName2 = null;
    
    term = type$Name_0_0.instance.invoke(context, type);
    
    if(term == null) {
      IStrategoTerm frames2 = null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      frames2 = term;
      
      term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const385, frames2);
      
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      typeName2 = term;
    }
    term = current;
    if(typeName2 == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{typeName2, key, current});
    
    term = $Query$Cache_0_0.instance.invoke(context, term);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
