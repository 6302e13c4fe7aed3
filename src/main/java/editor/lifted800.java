package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted800 extends Strategy
{
  TermReference j_361;
  TermReference g_361;
  TermReference h_361;
  TermReference f_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // resolve$Implicit$Attribute$Reference_0_4(|j_361, g_361, h_361, f_685), through the resolver
    // ResolveImplicitAttributeReference that passes its four references in this order.
    ResolveImplicitAttributeReference resolver = new ResolveImplicitAttributeReference();
    resolver.attNameRef = j_361;
    resolver.targetTypeRef = g_361;
    resolver.keyAttNameRef = h_361;
    resolver.modelRef = f_685;
    return resolver.invoke(context, current);
  }
}
