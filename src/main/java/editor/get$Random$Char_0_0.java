/*
 * Produces one random character code: a value from next_random_0_0 is reduced modulo const393 and
 * then offset by adding const73. The computation is tried up to three times, each retry starting
 * from the saved input term. The strategy returns null only when the third try also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { final ITermFactory termFactory = context.getFactory();
    context.push("getRandomChar_0_0");
    IStrategoTerm input = term;
    
    // random number reduced to a range and shifted to a character code
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null) 
    { term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const393});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null) 
      { term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if (term != null) { context.popOnSuccess(); return term; }
      }
    }
    term = input;
    IStrategoTerm secondInput = term;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null) 
    { term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const393});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null) 
      { term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if (term != null) { context.popOnSuccess(); return term; }
      }
    }
    // This third and last try pops the frame with popOnFailure and returns null if any step fails.
    term = secondInput;
    term = next_random_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const393});
    term = mod_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
    term = add_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
