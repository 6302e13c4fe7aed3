package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted19 extends Strategy
{
  TermReference s_679;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Att(Name(n), _, _) with n the name in s_679 (annotations on n, such as addresses, do not
    // count); the Att itself is the result.
    if (current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) current).getConstructor()) {
      IStrategoTerm name = current.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()
          && s_679.value != null && (name.getSubterm(0) == s_679.value || s_679.value.match(name.getSubterm(0))
              || s_679.value.match(context.getFactory().annotateTerm(name.getSubterm(0), editor_2.constNil0)))) {
        return current;
      }
    }
    return null;
  }
}
