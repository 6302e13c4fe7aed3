package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted835 extends Strategy
{
  TermReference m_392;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A value name(v): the SQL literal of v for the attribute's declared type m_392.
    if (m_392.value == null) {
      return null;
    }
    term = get_first_child_0_0.instance.invoke(context, term);
    if (term == null) {
      return null;
    }
    return value$To$String_0_1.instance.invoke(context, term, m_392.value);
  }
}
