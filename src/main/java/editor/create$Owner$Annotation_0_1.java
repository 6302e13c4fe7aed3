/*
 * Adds an Owner entry to the annotation list of an Att term, unless get$Att$Ann with const218
 * already succeeds on that term. Only terms built with the three-argument Att constructor are
 * handled. Any other input makes the strategy fail and return null, and so does an Att whose third
 * subterm is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  { 
    ITermFactory factory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    // The three subterms are captured before the lookup so that either branch can rebuild the Att
    // from them.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      annotations = term.getSubterm(2);
      IStrategoTerm onFailure = term;
      IStrategoTerm original = null;
      IStrategoTerm input = null;
      original = term;
      input = term;
      // When the lookup succeeds the attribute is rebuilt unchanged
      term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const218);
      if(term != null)
      {
        term = original;
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, annotations});
        context.popOnSuccess();
        return term;
      }
      // The input is restored here because the failed lookup left term null. For example, Att(x,
      // y, [a]) with owner o becomes Att(x, y, [Owner(o), a]), with the new entry placed at the
      // front of the list.
      term = onFailure;
      IStrategoList tail = Term.checkListTail(annotations);
      if(tail != null)
      {
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, factory.makeListCons(factory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{owner}), tail)});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
