/*
 * Hands out a temporary file, reusing one from a pool when the pool is not empty. The pool comes
 * from $Temp$File$Pool_0_0 and is taken as an empty list when that lookup fails. Its head is
 * returned and its tail is written back with dr_set_rule_0_3, so a file taken from the pool is
 * removed from it. When the pool is empty or the rule cannot be set, new_temp_file_0_0 creates a
 * file and fst_0_0 takes the first component of its result; if that also fails, the whole sequence
 * runs once more from the input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 

  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    IStrategoTerm original = term;
    term = $Temp$File$Pool_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = editor_2.constNil0;
    }
    IStrategoTerm pool = term;
    // take the first pooled file and store the rest back into the pool
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm file = ((IStrategoList) term).head();
      IStrategoTerm rest = ((IStrategoList) term).tail();
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const231, rest});
      // Stores the tuple (const231, rest) as the rule value under const230 and constCons30; the
      // pooled file is returned only when this update succeeds.
      term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const230, editor_2.constCons30, term);
      if(term != null)
      {
        term = file;
        context.popOnSuccess();
        return term;
      }
    }
    // pool empty: create a new temporary file
    term = new_temp_file_0_0.instance.invoke(context, pool);
    // Second try, entered when creating or unpacking the new file failed: repeats the pool lookup
    // and file creation once.
    if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      term = original;
      term = $Temp$File$Pool_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = editor_2.constNil0;
      }
      IStrategoTerm retryPool = term;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm file = ((IStrategoList) term).head();
        IStrategoTerm rest = ((IStrategoList) term).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const231, rest});
        term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const230, editor_2.constCons30, term);
        if(term != null)
        {
          term = file;
          context.popOnSuccess();
          return term;
        }
      }
      term = new_temp_file_0_0.instance.invoke(context, retryPool);
      if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
