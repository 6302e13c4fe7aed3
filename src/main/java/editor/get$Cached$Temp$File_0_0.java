/*
 * Returns a temporary file for the input term, reusing one cached for the current process when
 * possible. The input is bound as cache key, get_pid supplies the process id, and
 * $Temp$File$Cache_0_0 on that id yields the cached entries; getfirst with lifted869 picks an
 * entry and snd returns its second component. On a miss, get$Temp$File$Using$Pool_0_0 supplies a
 * new file, and dr_set_rule records it under the process id before it is returned. The sequence
 * runs twice from the saved input t_1165, and the second run fails at its first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 

  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("getCachedTempFile_0_0");
    IStrategoTerm t_1165 = term;
    
    IStrategoTerm pid_9_0 = null;
    
    // cache_9_0 is fresh, so the check binds it to the input term, which is the key used by the
    // lookup and by the stored rule.
    final TermReference cache_9_0 = new TermReference();
    boolean __check_lbl2 = true;
    if(__check_lbl2 && cache_9_0.value == null)
      cache_9_0.value = term;
    else if(__check_lbl2 && cache_9_0.value == term)
      ;
    else
      if(__check_lbl2 && cache_9_0.value.match(term))
        ;
      else
        __check_lbl2 = false;
    if(__check_lbl2)
    {
      term = org.strategoxt.stratego_lib.get_pid_0_0.instance.invoke(context, term);
      
      if(term != null)
      {
        IStrategoTerm pid_9_04 = term;
        pid_9_0 = term;
        
        term = pid_9_04;
        // A failing lookup yields editor_2.constNil0 instead, so a process with no cache entries
        // still reaches the search and the creation steps.
        term = editor.$Temp$File$Cache_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = editor_2.constNil0;
        }
        
        IStrategoTerm cached_10_2 = term;
        
        IStrategoTerm t_1167 = term;
        term = cached_10_2;
        
        lifted869 lifted869_1 = new lifted869();
        lifted869_1.c_422 = cache_9_0;
        term = org.strategoxt.stratego_lib.getfirst_1_0.instance.invoke(context, term, lifted869_1);
        
        if(term != null)
        {
          // snd takes the second component of the entry chosen by getfirst; if either step fails,
          // the code goes on to create a new file.
          term = snd_0_0.instance.invoke(context, term);
          
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
        term = t_1167;
        
        // The pool is invoked with the cached entries (t_1167) as its current term.
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        
        if(term != null)
        {
          IStrategoTerm temp_12_3 = term;
          IStrategoTerm temp_12_4 = term;
          
          IStrategoTerm _1974 = temp_12_4;
          IStrategoTerm _1975 = editor_2.const228;
          
          term = temp_12_3;
          boolean __check_lbl5 = true;
          if(__check_lbl5 && cache_9_0.value == null)
            ;
          else
          {
            // The stored value is a four-tuple of editor_2.const229, the cache key, the new file
            // and the cache contents read before this call. dr_set_rule binds it under rule name
            // editor_2.const228 and key pid_9_0, with the new file as the current term.
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const229, cache_9_0.value, temp_12_4, cached_10_2});
            term = org.strategoxt.stratego_lib.dr_set_rule_0_3.instance.invoke(context, _1974, _1975, pid_9_0, term);
            if(term != null)
            {
              term = temp_12_3;
              
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = t_1165;
    
    pid_9_0 = null;
    
    final TermReference cache_9_5 = new TermReference();
    boolean __check_lbl6 = true;
    if(__check_lbl6 && cache_9_5.value == null)
      cache_9_5.value = term;
    else if(__check_lbl6 && cache_9_5.value == term)
      ;
    else
      if(__check_lbl6 && cache_9_5.value.match(term))
        ;
      else
        __check_lbl6 = false;
    if(!__check_lbl6)
    {
      context.popOnFailure();
      return null;
    }
    term = org.strategoxt.stratego_lib.get_pid_0_0.instance.invoke(context, term);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm pid_9_07 = term;
    pid_9_0 = term;
    
    term = pid_9_07;
    term = editor.$Temp$File$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = editor_2.constNil0;
    }
    
    IStrategoTerm cached_14_2 = term;
    
    IStrategoTerm t_1171 = term;
    term = cached_14_2;
    
    lifted870 lifted870_1 = new lifted870();
    lifted870_1.q_421 = cache_9_5;
    term = org.strategoxt.stratego_lib.getfirst_1_0.instance.invoke(context, term, lifted870_1);
    if(term != null)
    {
      term = snd_0_0.instance.invoke(context, term);
    }
    
    if(term == null)
    {
      term = t_1171;
      
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm temp_16_5 = term;
      IStrategoTerm temp_16_6 = term;
      
      IStrategoTerm _1977 = temp_16_6;
      IStrategoTerm _1978 = editor_2.const228;
      
      term = temp_16_5;
      // This cannot be null here, because the check at the start of this run bound cache_9_5.
      if(cache_9_5.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const229, cache_9_5.value, temp_16_6, cached_14_2});
      term = org.strategoxt.stratego_lib.dr_set_rule_0_3.instance.invoke(context, _1977, _1978, pid_9_0, term);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = temp_16_5;
    }
    context.popOnSuccess();
    return term;
  }
}
