package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  /**
   * Inserts the element before every node the locator finds in a list; a found node that is itself
   * a list gets the element appended. A locator that cannot be evaluated is reported and fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm doc, IStrategoTerm locator, IStrategoTerm element)
  { 
    context.push("addAtLocator_0_2");
    IStrategoTerm anchors = null;
    anchors = apath_eval_0_1.instance.invoke(context, doc, locator);
    if(anchors == null)
    { 
      anchors = errf_0_1.instance.invoke(context, locator, editor_2.const398);
      if(anchors == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    IStrategoTerm term = insert_all_before_0_2.instance.invoke(context, doc, element, anchors);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
