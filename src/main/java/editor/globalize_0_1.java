package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Expands the body of Globalization(argument, body): every path APath(p) in the body is written
 * relative to the place the argument designates, so it becomes APath(Step(a, p)), with a the
 * argument's own path body (the argument itself when it is not an APath). Other nodes keep their
 * shape and annotations.
 */
public class globalize_0_1 extends Strategy
{
  public static globalize_0_1 instance = new globalize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  {
    TermFactory termFactory = context.getFactory();
    context.push("globalize_0_1");
    IStrategoTerm prefix = argument;
    if (prefix.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)prefix).getConstructor())
      prefix = prefix.getSubterm(0);
    // a path of the body: prefixed, not entered
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm step = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{prefix, term.getSubterm(0)});
      term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{step}), term.getAnnotations());
      context.popOnSuccess();
      return term;
    }
    // any other node: the same node with globalized children
    IStrategoTerm[] children = TermFactory.children(term);
    for (int i = 0; i < children.length; i++)
    {
      children[i] = invoke(context, children[i], argument);
      if (children[i] == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = termFactory.replaceChildren(term, children);
    context.popOnSuccess();
    return term;
  }
}
