package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

final class lifted871 extends Strategy 
{ 
  public static final lifted871 instance = new lifted871();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;

    { 
      // One temp-file cache entry (name, file): the file is removed.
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
