/*
 * Drops named entries from a two-argument term's entry list and rebuilds the term around what
 * remains. It reads the constructor and arguments through primitives rather than casting, so any
 * term kind with that shape can pass. Failure is signalled by returning null.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** One object T(id, entries) without its entries of the attribute attName. */
final class lifted619 extends Strategy
{
  TermReference attName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // Fails unless there are exactly two arguments and the second is a list, e.g. Obj("p1", [...])
    // passes but Obj("p1") does not.
    if (constructor == null || arguments == null || arguments.getSubtermCount() != 2 || arguments.getSubterm(1).getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    List<IStrategoTerm> entries = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) arguments.getSubterm(1); !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm entry = rest.head();
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", entry, Term.NO_STRATEGIES, new IStrategoTerm[]{entry});
      // An entry with no readable constructor is kept. Reference equality is tried before match.
      // Example: with attName "Name", the entries [Name("a"), Age(3)] leave [Age(3)].
      if (name == null || !(name == attName.value || attName.value.match(name))) {
        entries.add(entry);
      }
    }
    // Rebuilds the argument list [id, kept entries] as nested cons cells ending in constNil0,
    // under the original constructor.
    return context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,
        termFactory.makeListCons(arguments.getSubterm(0), termFactory.makeListCons(termFactory.makeList(entries), editor_2.constNil0))});
  }
}
