/*
 * Rewrites entity declaration terms into Type terms. Entity with four subterms and EntityNoSuper
 * with three are cut down to their three- and two-subterm forms, keeping the leading subterms, and
 * then rewritten by recursion. Those shorter forms run their property list through prop2m3_0_0 and
 * build Type(Name(name), Some(Name(super)) or None, filtered properties). SessionEntity
 * capitalizes its name with capitalize$First_0_0 and recurses as a three-subterm EntityNoSuper.
 * Any other term fails with null, and every exit pairs the context.push with popOnSuccess or
 * popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor constructor = null;
    // Strings, lists and other non-application terms leave constructor null, so no constructor
    // test matches and control falls through to the failing exit.
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      constructor = ((IStrategoAppl)term).getConstructor();
    }
    if (constructor == editor_2._consEntity_4)
    {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // The fourth subterm is dropped here, and the recursive call handles the result in the
      // three-subterm Entity branch.
      term = factory.makeAppl(editor_2._consEntity_3, new IStrategoTerm [] { name, superName, properties });
      term = this.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // The term is reset so that any later branch sees the input rather than the rebuilt term.
      term = original;
    }
    if (constructor == editor_2._consEntity_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // filter keeps the result of prop2m3_0_0 for each element it succeeds on and drops the rest,
      // so [p1, p2, p3] with p2 failing gives [r1, r3].
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (term != null)
      {
        // The supertype is wrapped as Some(Name(superName)), which sets this branch apart from the
        // no-super branch that passes None.
        term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { name }), factory.makeAppl(editor_2._consSome_1, new IStrategoTerm [] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { superName }) }), term });
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (constructor == editor_2._consEntityNoSuper_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      term = factory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm [] { name, properties });
      term = this.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (constructor == editor_2._consEntityNoSuper_2)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (term != null)
      {
        // The None constant takes the supertype slot because this form has no supertype.
        term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { name }), editor_2.constNone0, term });
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // At this point only SessionEntity is left to handle, and every other constructor fails.
    if (constructor != editor_2._consSessionEntity_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sessionName = null;
    IStrategoTerm sessionProperties = null;
    IStrategoTerm sessionExtra = null;
    sessionName = term.getSubterm(0);
    sessionProperties = term.getSubterm(1);
    sessionExtra = term.getSubterm(2);
    term = capitalize$First_0_0.instance.invoke(context, sessionName);
    if (term != null)
    {
      // The third subterm, sessionExtra, is carried into EntityNoSuper/3, and the recursive call
      // then drops it on the way to the two-subterm form.
      term = factory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm [] { term, sessionProperties, sessionExtra });
      term = this.invoke(context, term);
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
