package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On an object T(id, [a(v), b(w), ...]): applies s to every attribute entry named attName (one
 * argument, constructor attName) and keeps the entries s fails on and all other entries as they
 * are (lifted80 visits each entry with try). Gives T(id, entries'); fails only on a term that is
 * not an object.
 */
public class on$Att_1_1 extends Strategy
{
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onAtt_1_1");
    IStrategoTerm object = term;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    if (constructor != null && arguments != null && arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
      IStrategoTerm id = ((IStrategoList) arguments).head();
      IStrategoList rest = ((IStrategoList) arguments).tail();
      if (!rest.isEmpty() && rest.tail().isEmpty()) {
        IStrategoTerm entries = rest.head();
        lifted80 visit = new lifted80();
        visit.n_680 = s;
        visit.o_680 = new TermReference(attName);
        term = map_1_0.instance.invoke(context, entries, visit);
        if (term == null) {
          // the same walk once more, as the second definition of the rule does
          lifted87 visitAgain = new lifted87();
          visitAgain.n_680 = s;
          visitAgain.o_680 = new TermReference(attName);
          term = map_1_0.instance.invoke(context, entries, visitAgain);
        }
        if (term != null) {
          term = context.invokePrimitive("SSL_mkterm", object, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,
              termFactory.makeListCons(id, termFactory.makeListCons(term, editor_2.constNil0))});
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
