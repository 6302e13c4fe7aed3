package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  /**
   * Drops every node the locator finds from the list that holds it. Nodes are compared with their
   * annotations, so of two equal-looking siblings only the located one goes. A locator that cannot
   * be evaluated is reported and fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm doc, IStrategoTerm locator)
  { 
    context.push("removeAtLocator_0_1");
    TermReference located = new TermReference();
    located.value = apath_eval_0_1.instance.invoke(context, doc, locator);
    if(located.value == null)
    { 
      located.value = errf_0_1.instance.invoke(context, locator, editor_2.const398);
      if(located.value == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    lifted1056 removal = new lifted1056();
    removal.a_552 = located;
    IStrategoTerm term = topdown_1_0.instance.invoke(context, doc, removal);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
