/*
 * Takes the second component of the input with snd_0_0 and deletes the file it names with
 * remove_file_0_0. It holds no state, so one static instance serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

final class lifted873 extends Strategy 
{ 
  public static final lifted873 instance = new lifted873();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;

    { 
      // If snd_0_0 fails, no file removal is attempted.
      o0 = snd_0_0.instance.invoke(context, term); 
      if(o0 == null) return null;
      term = o0; 

      o0 = remove_file_0_0.instance.invoke(context, term);
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
