package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

/**
 * Reads the old data model file named from the loaded properties and returns its desugared
 * contents.
 */
public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm stream = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm original = term;
    IStrategoTerm properties = null;
    IStrategoTerm contents = null;
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    loaded:
    {
      if (term != null)
      {
        properties = term;
        // const500 is the mode that the open call passes to fopen.
        term = webdsl_open_old_dm_file_0_1.instance.invoke(context, properties, editor_2.const500);
        if (term != null)
        {
          stream = term;
          IStrategoTerm streamTerm = term;
          term = read_from_stream_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = streamTerm;
            // If the read fails, the stream is reported through errf_0_1, which always fails.
            term = errf_0_1.instance.invoke(context, streamTerm, editor_2.const501);
          }
          if (term != null)
          {
            contents = term;
            // The stream is closed only after reading. A failed close still leaves contents set.
            term = fclose_0_0.instance.invoke(context, stream);
            if (term != null)
            {
              break loaded;
            }
          }
        }
      }
      // Loading or reading failed: report it on the original term
      term = original;
      term = errf_0_1.instance.invoke(context, original, editor_2.const502);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = input;
    // errf_0_1 always fails, so this point is reached only when loading, reading and closing all
    // succeeded, and contents are always set here.
    if (contents != null)
    {
      term = desugar$M3_0_0.instance.invoke(context, contents);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
