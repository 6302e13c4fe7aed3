// Stands in for the Stratego annotation congruence s1{s2}: t{a*} -> (<s1> t){<s2> a*}.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    IStrategoList annos = term.getAnnotations();
    IStrategoTerm bare = context.getFactory().annotateTerm(term, context.getFactory().makeList());
    IStrategoTerm t = s1.invoke(context, bare);
    if (t == null) return null;
    IStrategoList a = Term.checkListTail(s2.invoke(context, annos));
    if (a == null) return null;
    return context.getFactory().annotateTerm(t, a);
  }
}
