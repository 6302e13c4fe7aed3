package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted80 extends Strategy
{  
  TermReference o_680;
  Strategy n_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The inner strategy receives the same n_680 and o_680 objects, not copies.
    MatchSingleArgumentConstructor inner = new MatchSingleArgumentConstructor();
    inner.strategy = n_680;
    inner.constructorRef = o_680;
    // try leaves the term unchanged when the inner match fails, so this strategy normally succeeds.
    return try_1_0.instance.invoke(context, current, inner);
  }
}
