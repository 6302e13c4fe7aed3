/*
 * Reads the file named by the current term, splits its text into lines, keeps the lines accepted
 * by lifted875 and maps lifted878 over them, returning the mapped list. If any step fails, the
 * file is read again from the saved filename and processed with lifted879 and lifted882 instead; a
 * failure there fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    context.push("read_properties_file_0_0");
    IStrategoTerm term = null;
    IStrategoTerm filename = null;
    filename = current;
    
    term = filename;
    
    term = read_text_file_0_0.instance.invoke(context, term);
    Retract866:
    do
    {
      if(term == null) break Retract866;
      term = get_lines_0_0.instance.invoke(context, term);
      
      if(term == null) break Retract866;
      term = filter_1_0.instance.invoke(context, term, lifted875.instance);
      
      if(term == null) break Retract866;
      term = map_1_0.instance.invoke(context, term, lifted878.instance);
      
      // The unlabeled break leaves the same do-while(false) block as break Retract866, so a failed
      // mapping also reaches the second attempt.
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    // term was overwritten by the failed steps, so the filename saved above is reloaded before the
    // file is read again.
    term = filename;
    
    term = read_text_file_0_0.instance.invoke(context, term);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    
    term = get_lines_0_0.instance.invoke(context, term);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    
    term = filter_1_0.instance.invoke(context, term, lifted879.instance);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    
    term = map_1_0.instance.invoke(context, term, lifted882.instance);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
        return term;
  }
}
