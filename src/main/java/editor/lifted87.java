package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted87 extends Strategy 
{ 
  TermReference o_680;
  Strategy n_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;
    ConstructorArgsMatcher l0;

    { 
      // A fresh matcher gets both bindings on each call; under try_1_0, its failure leaves the
      // input unchanged.
      l0 = new ConstructorArgsMatcher();
      l0.inner = n_680;
      l0.constructorRef = o_680;
      
      o0 = try_1_0.instance.invoke(context, term, l0);
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
