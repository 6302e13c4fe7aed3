/*
 * Builds a string from the current string after checking its characters. The string is exploded
 * into characters, and one of five lifted strategies is mapped over them as a check, trying
 * lifted662 through lifted666 in turn. The first alternative that completes gives the result: the
 * concatenation of editor_2.const27, the original string and the elements of editor_2.constCons9.
 * The call fails when none of the alternatives completes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
    context.push("regularStringToSQLString_0_0");
    IStrategoTerm term = null;
    
    // each alternative only checks the mapped characters; the result wraps the original string
    term = explode_string_0_0.instance.invoke(context, current);
    Retract36:
    do
    {
      if(term == null) break Retract36;
      // map_1_0 fails as soon as lifted662 fails on one character; a failing check breaks to the
      // next alternative, which explodes current afresh because term now holds null.
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      
      if(term == null) break Retract36;
      // The built list is the same in every alternative, so whichever check passes, an input s
      // yields const27, then s, then constCons9's elements, joined into one string.
      term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(current, editor_2.constCons9));
      term = concat_strings_0_0.instance.invoke(context, term);
      
      // The unlabeled break exits the do-while(false) just like break Retract36, so a failed
      // concatenation also moves on to the next alternative.
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = explode_string_0_0.instance.invoke(context, current);
    Retract35:
    do
    {
      if(term == null) break Retract35;
      term = map_1_0.instance.invoke(context, term, lifted663.instance);
      
      if(term == null) break Retract35;
      term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(current, editor_2.constCons9));
      term = concat_strings_0_0.instance.invoke(context, term);
      
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = explode_string_0_0.instance.invoke(context, current);
    Retract34:
    do
    {
      if(term == null) break Retract34;
      term = map_1_0.instance.invoke(context, term, lifted664.instance);
      
      if(term == null) break Retract34;
      term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(current, editor_2.constCons9));
      term = concat_strings_0_0.instance.invoke(context, term);
      
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = explode_string_0_0.instance.invoke(context, current);
    Retract33:
    do
    {
      if(term == null) break Retract33;
      term = map_1_0.instance.invoke(context, term, lifted665.instance);
      
      if(term == null) break Retract33;
      term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(current, editor_2.constCons9));
      term = concat_strings_0_0.instance.invoke(context, term);
      
      if(term == null) break;
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    // Last alternative, with lifted666: no fallback remains, so each failing step pops the frame
    // and returns null.
    term = explode_string_0_0.instance.invoke(context, current);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted666.instance);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(current, editor_2.constCons9));
    term = concat_strings_0_0.instance.invoke(context, term);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
