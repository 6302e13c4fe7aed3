/*
 * Prepends the term anno to the input term's annotation list and returns the re-annotated term.
 * When the annotations are not a proper list, it fetches the stack frame names and calls
 * report_with_failure with editor_2.const227 and them. No new list is built in that case, so the
 * first alternative falls through and the second repeats the check and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 
public static final add_anno_0_1 instance = new add_anno_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno)
{
  ITermFactory factory = context.getFactory();
  context.push("add_anno_0_1");
  IStrategoTerm result = null;
  result = term;
  IStrategoTerm t = null;
  IStrategoList annos = null;
  t = term;
  // checkListTail yields null unless the annotations form a list, which sends control to the
  // reporting branch.
  annos = term.getAnnotations();
  annos = Term.checkListTail(annos);
  IStrategoList newAnnos = null;
  if(annos == null)
  {
    IStrategoTerm a = null;
    IStrategoTerm a2 = null;
    IStrategoTerm a3 = null;
    a = term;
    a2 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(a2 == null)
    { t = term; }
    else
    {
    a3 = report_with_failure_0_2.instance.invoke(context, a, editor_2.const227, a2);
    if(a3 == null)
    { t = term; }
    else
    {
    t = term;
    }
    }
  }
  else
  {
  // The new annotation goes first: f(1){a} with anno b becomes f(1){b, a}.
  newAnnos = factory.makeListCons(anno, annos);
  }
  result = t;
  if(newAnnos == null)
  { }
  else
  {
  // The new list replaces t's annotations after passing through checkListAnnos.
  result = factory.annotateTerm(t, Term.checkListAnnos(factory, newAnnos));
  context.popOnSuccess();
  return result;
  }
  // The second alternative repeats the same steps but fails instead of falling through when the
  // primitive, the report or the list check fails.
  result = term;
  IStrategoTerm t2 = null;
  IStrategoList annos2 = null;
  t2 = term;
  annos2 = term.getAnnotations();
  annos2 = Term.checkListTail(annos2);
  IStrategoList newAnnos2 = null;
  if(annos2 == null)
  {
    IStrategoTerm a4 = null;
    IStrategoTerm a5 = null;
    IStrategoTerm a6 = null;
    a4 = term;
    a5 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(a5 == null)
    { 
      context.popOnFailure();
      return null;
      }
    else
    {
    a6 = report_with_failure_0_2.instance.invoke(context, a4, editor_2.const227, a5);
    if(a6 == null)
    { 
      context.popOnFailure();
      return null;
      }
    else
    {
    t2 = term;
    }
    }
  }
  else
  {
  newAnnos2 = factory.makeListCons(anno, annos2);
  }
  result = t2;
  if(newAnnos2 == null)
  { 
    context.popOnFailure();
    return null;
    }
  result = factory.annotateTerm(t2, Term.checkListAnnos(factory, newAnnos2));
  context.popOnSuccess();
  return result;
}
}
