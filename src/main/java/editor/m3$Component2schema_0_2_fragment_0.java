package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A strategy fragment whose state lives in TermReference fields. invoke only reads and binds their
 * values and never replaces the reference objects. It fails by returning null, and it returns the
 * annotated string it also binds to w_463.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy 
{ 

  /**
   * A reference whose value is null counts as unbound. Reading an unbound one makes invoke return
   * null, and binding one that is already bound becomes a match against the earlier value.
   */
  TermReference k_463;
  TermReference l_463;
  TermReference m_463;
  TermReference n_467;
  TermReference o_467;
  TermReference l_467;
  TermReference m_467;
  TermReference l_472;
  TermReference v_467;
  TermReference w_467;
  TermReference t_467;
  TermReference u_467;
  TermReference m_472;
  TermReference n_463;
  TermReference d_468;
  TermReference e_468;
  TermReference b_468;
  TermReference c_468;
  TermReference n_472;
  TermReference i_472;
  TermReference j_472;
  TermReference k_472;
  TermReference h_472;
  TermReference g_472;
  TermReference o_463;
  TermReference l_468;
  TermReference m_468;
  TermReference j_468;
  TermReference k_468;
  TermReference x_472;
  TermReference v_468;
  TermReference w_468;
  TermReference t_468;
  TermReference u_468;
  TermReference y_472;
  TermReference p_463;
  TermReference d_469;
  TermReference e_469;
  TermReference b_469;
  TermReference c_469;
  TermReference z_472;
  TermReference q_463;
  TermReference l_469;
  TermReference m_469;
  TermReference j_469;
  TermReference k_469;
  TermReference a_473;
  TermReference r_463;
  TermReference t_469;
  TermReference u_469;
  TermReference r_469;
  TermReference s_469;
  TermReference b_473;
  TermReference s_463;
  TermReference b_470;
  TermReference c_470;
  TermReference z_469;
  TermReference a_470;
  TermReference c_473;
  TermReference t_463;
  TermReference u_463;
  TermReference v_463;
  TermReference m_470;
  TermReference n_470;
  TermReference k_470;
  TermReference l_470;
  TermReference d_473;
  TermReference q_472;
  TermReference r_472;
  TermReference s_472;
  TermReference t_472;
  TermReference u_472;
  TermReference v_472;
  TermReference w_472;
  TermReference p_472;
  TermReference o_472;
  TermReference w_463;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ts_in) 
  {
    ITermFactory termFactory = context.getFactory();
    // ts_in only seeds term and is overwritten on every path before it is read. The result depends
    // only on the TermReference values, not on the input term.
    IStrategoTerm term = ts_in;
    // value keeps the original input of each to-string chain. Every fallback step and the failure
    // report then start from that input, not from the null left by the step that failed.
    IStrategoTerm value = null;
    IStrategoTerm frames = null;
    annotationCase:
    {
      // When t_463 is unbound, or get$Att$Ann_0_1 finds nothing for const212, control skips to the
      // fallback that binds r_463, s_463 and u_463 to const4.
      if(t_463.value != null) 
      {
        term = get$Att$Ann_0_1.instance.invoke(context, t_463.value, editor_2.const212);
        if(term != null) 
        {
          IStrategoTerm pReplaced = null;
          IStrategoTerm wReplaced = null;
          IStrategoTerm sReplaced = null;
          IStrategoTerm wReplaced2 = null;
          IStrategoTerm tReplaced = null;
          if(k_463.value == null)
            return null;
          term = k_463.value;
          // Turn the value into a string; otherwise report a failure with the current stack trace
          value = term;
          // Each conversion runs only when the one before returned null. concat_strings is tried
          // first, then is_string, int_to_string and real_to_string. For example, an integer 42
          // becomes the string "42".
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  // An empty or non-list frame result fails the fragment outright. Otherwise the
                  // first frame name is dropped with tail() before the report.
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  // Only reached when no conversion applied. const260 and the unconverted value go
                  // to report_failure_0_2, and a null result from it fails the fragment.
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
          if(term == null)
            return null;
          pReplaced = term;
          if(m_463.value == null)
            return null;
          term = m_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          // The m_463 string is escaped with const280 as the replacement. pReplaced keeps the
          // k_463 piece because term is reused for each conversion.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const280);
          if(term == null)
            return null;
          // The two pieces are joined in order, followed by the strings in constCons58. For pieces
          // "ab" and "cd", the result begins "abcd".
          term = termFactory.makeListCons(pReplaced,
              termFactory.makeListCons(term, (IStrategoList) editor_2.constCons58));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          // The annotations are set from constNil0 before the match, so l_463 is compared with
          // that annotated term.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // Match-or-bind: an unbound l_463 takes the new string. An already bound one must be the
          // same object or match it, otherwise the whole fragment fails. Every TermReference below
          // follows this same rule.
          if(l_463.value == null)
            l_463.value = term;
          else if(l_463.value != term && !l_463.value.match(term))
            return null;
          // l_463 is read back rather than the local term. When l_463 was bound before this call,
          // the earlier binding is what gets converted next.
          if(l_463.value == null)
            return null;
          term = l_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          // The l_463 string is escaped with const282 and placed after const284, ahead of
          // constCons59, to form the r_463 string.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const282);
          if(term == null)
            return null;
          term = termFactory.makeListCons(editor_2.const284,
              termFactory.makeListCons(term, (IStrategoList) editor_2.constCons59));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          if(r_463.value == null)
            r_463.value = term;
          else if(r_463.value != term && !r_463.value.match(term))
            return null;
          if(q_463.value == null)
            return null;
          term = q_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const285);
          if(term == null)
            return null;
          // wReplaced must be saved now because term is reused for the l_463 conversion next.
          wReplaced = term;
          if(l_463.value == null)
            return null;
          term = l_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const165);
          if(term == null)
            return null;
          // Order matters: const288, the q_463 piece, const287, the l_463 piece and the strings of
          // constCons60 are concatenated left to right into s_463.
          term = termFactory.makeListCons(editor_2.const288,
              termFactory.makeListCons(wReplaced,
              termFactory.makeListCons(editor_2.const287,
              termFactory.makeListCons(term, (IStrategoList) editor_2.constCons60))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          if(s_463.value == null)
            s_463.value = term;
          else if(s_463.value != term && !s_463.value.match(term))
            return null;
          if(m_463.value == null)
            return null;
          term = m_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const289);
          if(term == null)
            return null;
          // sReplaced, wReplaced2 and tReplaced hold three separate conversions. The list at the
          // end of this branch needs all of them at once.
          sReplaced = term;
          if(q_463.value == null)
            return null;
          term = q_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const165);
          if(term == null)
            return null;
          // q_463 is converted a second time here with const165 as the replacement. wReplaced
          // stays the const285 version that went into s_463.
          wReplaced2 = term;
          if(n_463.value == null)
            return null;
          term = n_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const290);
          if(term == null)
            return null;
          tReplaced = term;
          if(l_463.value == null)
            return null;
          term = l_463.value;
          value = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) 
            {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  term = value;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const141);
          if(term == null)
            return null;
          // Eight pieces plus constCons61 are joined in order into the u_463 string. Here the
          // l_463 piece uses const141 as its replacement, unlike the const165 used for s_463.
          term = termFactory.makeListCons(editor_2.const293,
              termFactory.makeListCons(sReplaced,
              termFactory.makeListCons(editor_2.const292,
              termFactory.makeListCons(wReplaced2,
              termFactory.makeListCons(editor_2.const269,
              termFactory.makeListCons(tReplaced,
              termFactory.makeListCons(editor_2.const284,
              termFactory.makeListCons(term, (IStrategoList) editor_2.constCons61))))))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // On this path u_463 gets the eight-part string, and the const4 fallback below is
          // skipped.
          if(u_463.value == null)
            u_463.value = term;
          else if(u_463.value != term && !u_463.value.match(term))
            return null;
          // Leaves the block so the const4 fallback does not run. term still holds the string just
          // bound to u_463, and it flows into h_472 and l_472 below.
          break annotationCase;
        }
      }
      // Fallback path. If any of r_463, s_463 or u_463 is already bound to something that does not
      // match const4, the fragment fails here.
      term = editor_2.const4;
      if(r_463.value == null)
        r_463.value = term;
      else if(r_463.value != term && !r_463.value.match(term))
        return null;
      term = editor_2.const4;
      if(s_463.value == null)
        s_463.value = term;
      else if(s_463.value != term && !s_463.value.match(term))
        return null;
      term = editor_2.const4;
      if(u_463.value == null)
        u_463.value = term;
      else if(u_463.value != term && !u_463.value.match(term))
        return null;
    }
    // term is either the annotated u_463 string from the branch above or const4. h_472 and l_472
    // both receive that same term.
    if(h_472.value == null)
      h_472.value = term;
    else if(h_472.value != term && !h_472.value.match(term))
      return null;
    if(l_472.value == null)
      l_472.value = term;
    else if(l_472.value != term && !l_472.value.match(term))
      return null;

    // Outside the labelled block every path runs from here on. Each read of m_463, q_463, n_463,
    // o_463, p_463, r_463 and s_463 fails the fragment if that reference is unbound.
    if(m_463.value == null)
      return null;
    term = m_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    // Each section binds the converted string, the search const132 and its replacement to their
    // own references, then replaces from those references. A differing earlier binding fails the
    // match rather than being overwritten.
    if(n_467.value == null)
      n_467.value = term;
    else if(n_467.value != term && !n_467.value.match(term))
      return null;
    term = editor_2.const132;
    if(l_467.value == null)
      l_467.value = term;
    else if(l_467.value != term && !l_467.value.match(term))
      return null;
    if(n_467.value == null)
      return null;
    term = n_467.value;
    if(o_467.value == null)
      o_467.value = term;
    else if(o_467.value != term && !o_467.value.match(term))
      return null;
    term = editor_2.const289;
    if(m_467.value == null)
      m_467.value = term;
    else if(m_467.value != term && !m_467.value.match(term))
      return null;
    if(o_467.value == null)
      return null;
    // The arguments come from the references, not the constants, so an earlier matching binding of
    // l_467 or m_467 is what gets passed.
    term = string_replace_0_2.instance.invoke(context, o_467.value, l_467.value, m_467.value);
    if(term == null)
      return null;
    if(i_472.value == null)
      i_472.value = term;
    else if(i_472.value != term && !i_472.value.match(term))
      return null;
    // The term from the annotation case is passed along l_472, m_472 and n_472. Each hop binds or
    // checks one more reference and fails if the previous one is unbound.
    if(l_472.value == null)
      return null;
    term = l_472.value;
    if(m_472.value == null)
      m_472.value = term;
    else if(m_472.value != term && !m_472.value.match(term))
      return null;

    if(q_463.value == null)
      return null;
    term = q_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(v_467.value == null)
      v_467.value = term;
    else if(v_467.value != term && !v_467.value.match(term))
      return null;
    term = editor_2.const132;
    if(t_467.value == null)
      t_467.value = term;
    else if(t_467.value != term && !t_467.value.match(term))
      return null;
    if(v_467.value == null)
      return null;
    term = v_467.value;
    if(w_467.value == null)
      w_467.value = term;
    else if(w_467.value != term && !w_467.value.match(term))
      return null;
    term = editor_2.const165;
    if(u_467.value == null)
      u_467.value = term;
    else if(u_467.value != term && !u_467.value.match(term))
      return null;
    if(w_467.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, w_467.value, t_467.value, u_467.value);
    if(term == null)
      return null;
    if(j_472.value == null)
      j_472.value = term;
    else if(j_472.value != term && !j_472.value.match(term))
      return null;
    if(m_472.value == null)
      return null;
    term = m_472.value;
    if(n_472.value == null)
      n_472.value = term;
    else if(n_472.value != term && !n_472.value.match(term))
      return null;

    if(n_463.value == null)
      return null;
    term = n_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(d_468.value == null)
      d_468.value = term;
    else if(d_468.value != term && !d_468.value.match(term))
      return null;
    term = editor_2.const132;
    if(b_468.value == null)
      b_468.value = term;
    else if(b_468.value != term && !b_468.value.match(term))
      return null;
    if(d_468.value == null)
      return null;
    term = d_468.value;
    if(e_468.value == null)
      e_468.value = term;
    else if(e_468.value != term && !e_468.value.match(term))
      return null;
    term = editor_2.const290;
    if(c_468.value == null)
      c_468.value = term;
    else if(c_468.value != term && !c_468.value.match(term))
      return null;
    if(e_468.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, e_468.value, b_468.value, c_468.value);
    if(term == null)
      return null;
    if(k_472.value == null)
      k_472.value = term;
    else if(k_472.value != term && !k_472.value.match(term))
      return null;
    if(n_472.value == null)
      return null;
    term = n_472.value;
    // All three escaped strings must be bound before the list is built: i_472 comes from m_463,
    // j_472 from q_463 and k_472 from n_463.
    if(i_472.value == null || j_472.value == null || k_472.value == null)
      return null;
    // Joined in order: const294, the m_463 piece, const292, the q_463 piece, const269, the n_463
    // piece, then the strings of constCons17.
    term = termFactory.makeListCons(editor_2.const294,
        termFactory.makeListCons(i_472.value,
        termFactory.makeListCons(editor_2.const292,
        termFactory.makeListCons(j_472.value,
        termFactory.makeListCons(editor_2.const269,
        termFactory.makeListCons(k_472.value, (IStrategoList) editor_2.constCons17))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // g_472 holds the plain concatenation. The annotated copy goes to v_463, p_472 and x_472
    // below.
    if(g_472.value == null)
      g_472.value = term;
    else if(g_472.value != term && !g_472.value.match(term))
      return null;
    if(h_472.value == null)
      return null;
    term = h_472.value;
    if(g_472.value == null)
      return null;
    // v_463 gets g_472 with annotations from constNil0. The same term is then bound to p_472 and
    // x_472, so all three must agree with any earlier binding.
    term = termFactory.annotateTerm(g_472.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
    if(v_463.value == null)
      v_463.value = term;
    else if(v_463.value != term && !v_463.value.match(term))
      return null;
    if(p_472.value == null)
      p_472.value = term;
    else if(p_472.value != term && !p_472.value.match(term))
      return null;
    if(x_472.value == null)
      x_472.value = term;
    else if(x_472.value != term && !x_472.value.match(term))
      return null;

    if(o_463.value == null)
      return null;
    term = o_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(l_468.value == null)
      l_468.value = term;
    else if(l_468.value != term && !l_468.value.match(term))
      return null;
    term = editor_2.const132;
    if(j_468.value == null)
      j_468.value = term;
    else if(j_468.value != term && !j_468.value.match(term))
      return null;
    if(l_468.value == null)
      return null;
    term = l_468.value;
    if(m_468.value == null)
      m_468.value = term;
    else if(m_468.value != term && !m_468.value.match(term))
      return null;
    term = editor_2.const295;
    if(k_468.value == null)
      k_468.value = term;
    else if(k_468.value != term && !k_468.value.match(term))
      return null;
    if(m_468.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, m_468.value, j_468.value, k_468.value);
    if(term == null)
      return null;
    if(q_472.value == null)
      q_472.value = term;
    else if(q_472.value != term && !q_472.value.match(term))
      return null;
    if(x_472.value == null)
      return null;
    term = x_472.value;
    // From x_472 the annotated term is passed along y_472, z_472, a_473, b_473, c_473 and d_473,
    // one hop per section, each a bind-or-match.
    if(y_472.value == null)
      y_472.value = term;
    else if(y_472.value != term && !y_472.value.match(term))
      return null;

    if(q_463.value == null)
      return null;
    term = q_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(v_468.value == null)
      v_468.value = term;
    else if(v_468.value != term && !v_468.value.match(term))
      return null;
    term = editor_2.const132;
    if(t_468.value == null)
      t_468.value = term;
    else if(t_468.value != term && !t_468.value.match(term))
      return null;
    if(v_468.value == null)
      return null;
    term = v_468.value;
    if(w_468.value == null)
      w_468.value = term;
    else if(w_468.value != term && !w_468.value.match(term))
      return null;
    term = editor_2.const268;
    if(u_468.value == null)
      u_468.value = term;
    else if(u_468.value != term && !u_468.value.match(term))
      return null;
    if(w_468.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, w_468.value, t_468.value, u_468.value);
    if(term == null)
      return null;
    if(r_472.value == null)
      r_472.value = term;
    else if(r_472.value != term && !r_472.value.match(term))
      return null;
    if(y_472.value == null)
      return null;
    term = y_472.value;
    if(z_472.value == null)
      z_472.value = term;
    else if(z_472.value != term && !z_472.value.match(term))
      return null;

    if(p_463.value == null)
      return null;
    term = p_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(d_469.value == null)
      d_469.value = term;
    else if(d_469.value != term && !d_469.value.match(term))
      return null;
    term = editor_2.const132;
    if(b_469.value == null)
      b_469.value = term;
    else if(b_469.value != term && !b_469.value.match(term))
      return null;
    if(d_469.value == null)
      return null;
    term = d_469.value;
    if(e_469.value == null)
      e_469.value = term;
    else if(e_469.value != term && !e_469.value.match(term))
      return null;
    term = editor_2.const268;
    if(c_469.value == null)
      c_469.value = term;
    else if(c_469.value != term && !c_469.value.match(term))
      return null;
    if(e_469.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, e_469.value, b_469.value, c_469.value);
    if(term == null)
      return null;
    if(s_472.value == null)
      s_472.value = term;
    else if(s_472.value != term && !s_472.value.match(term))
      return null;
    if(z_472.value == null)
      return null;
    term = z_472.value;
    if(a_473.value == null)
      a_473.value = term;
    else if(a_473.value != term && !a_473.value.match(term))
      return null;

    if(q_463.value == null)
      return null;
    term = q_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(l_469.value == null)
      l_469.value = term;
    else if(l_469.value != term && !l_469.value.match(term))
      return null;
    term = editor_2.const132;
    if(j_469.value == null)
      j_469.value = term;
    else if(j_469.value != term && !j_469.value.match(term))
      return null;
    if(l_469.value == null)
      return null;
    term = l_469.value;
    if(m_469.value == null)
      m_469.value = term;
    else if(m_469.value != term && !m_469.value.match(term))
      return null;
    term = editor_2.const295;
    if(k_469.value == null)
      k_469.value = term;
    else if(k_469.value != term && !k_469.value.match(term))
      return null;
    if(m_469.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, m_469.value, j_469.value, k_469.value);
    if(term == null)
      return null;
    if(t_472.value == null)
      t_472.value = term;
    else if(t_472.value != term && !t_472.value.match(term))
      return null;
    if(a_473.value == null)
      return null;
    term = a_473.value;
    if(b_473.value == null)
      b_473.value = term;
    else if(b_473.value != term && !b_473.value.match(term))
      return null;

    if(r_463.value == null)
      return null;
    term = r_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(t_469.value == null)
      t_469.value = term;
    else if(t_469.value != term && !t_469.value.match(term))
      return null;
    term = editor_2.const132;
    if(r_469.value == null)
      r_469.value = term;
    else if(r_469.value != term && !r_469.value.match(term))
      return null;
    if(t_469.value == null)
      return null;
    term = t_469.value;
    if(u_469.value == null)
      u_469.value = term;
    else if(u_469.value != term && !u_469.value.match(term))
      return null;
    term = editor_2.const132;
    if(s_469.value == null)
      s_469.value = term;
    else if(s_469.value != term && !s_469.value.match(term))
      return null;
    if(u_469.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, u_469.value, r_469.value, s_469.value);
    if(term == null)
      return null;
    if(u_472.value == null)
      u_472.value = term;
    else if(u_472.value != term && !u_472.value.match(term))
      return null;
    if(b_473.value == null)
      return null;
    term = b_473.value;
    if(c_473.value == null)
      c_473.value = term;
    else if(c_473.value != term && !c_473.value.match(term))
      return null;

    if(s_463.value == null)
      return null;
    term = s_463.value;
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(b_470.value == null)
      b_470.value = term;
    else if(b_470.value != term && !b_470.value.match(term))
      return null;
    term = editor_2.const132;
    if(z_469.value == null)
      z_469.value = term;
    else if(z_469.value != term && !z_469.value.match(term))
      return null;
    if(b_470.value == null)
      return null;
    term = b_470.value;
    if(c_470.value == null)
      c_470.value = term;
    else if(c_470.value != term && !c_470.value.match(term))
      return null;
    term = editor_2.const132;
    if(a_470.value == null)
      a_470.value = term;
    else if(a_470.value != term && !a_470.value.match(term))
      return null;
    if(c_470.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, c_470.value, z_469.value, a_470.value);
    if(term == null)
      return null;
    if(v_472.value == null)
      v_472.value = term;
    else if(v_472.value != term && !v_472.value.match(term))
      return null;
    if(c_473.value == null)
      return null;
    term = c_473.value;
    if(d_473.value == null)
      d_473.value = term;
    else if(d_473.value != term && !d_473.value.match(term))
      return null;

    // t_463 is checked again here. When it was unbound, the annotation case above fell through to
    // the const4 bindings, but the fragment still fails at this point. This method does not reset
    // any reference it bound before returning null.
    if(t_463.value == null)
      return null;
    term = t_463.value;
    IStrategoTerm attributes = term;
    // If get$Att$Ann_0_1 finds nothing for const275, the result is const4. Otherwise the u_463 and
    // v_463 strings are joined with const132 between them. For "ab" and "cd", that gives "ab",
    // then const132's text, then "cd".
    term = get$Att$Ann_0_1.instance.invoke(context, attributes, editor_2.const275);
    if(term == null) 
    {
      term = editor_2.const4;
    }
    else 
    {
      term = attributes;
      // u_463 is bound on both paths of the annotation case and v_463 at the g_472 step. The
      // fragment still fails here if either is unbound.
      if(u_463.value == null || v_463.value == null)
        return null;
      term = termFactory.makeListCons(u_463.value,
          termFactory.makeListCons(editor_2.const132,
          termFactory.makeListCons(v_463.value, (IStrategoList) editor_2.constNil0)));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        return null;
    }
    // Whichever branch produced it, the attribute value goes through the same to-string chain as
    // the other fields.
    value = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = value;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        term = value;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) 
        {
          term = value;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            term = value;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
            if(term == null)
              return null;
          }
        }
      }
    }
    if(m_470.value == null)
      m_470.value = term;
    else if(m_470.value != term && !m_470.value.match(term))
      return null;
    term = editor_2.const132;
    if(k_470.value == null)
      k_470.value = term;
    else if(k_470.value != term && !k_470.value.match(term))
      return null;
    if(m_470.value == null)
      return null;
    term = m_470.value;
    if(n_470.value == null)
      n_470.value = term;
    else if(n_470.value != term && !n_470.value.match(term))
      return null;
    term = editor_2.const132;
    if(l_470.value == null)
      l_470.value = term;
    else if(l_470.value != term && !l_470.value.match(term))
      return null;
    if(n_470.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, n_470.value, k_470.value, l_470.value);
    if(term == null)
      return null;
    if(w_472.value == null)
      w_472.value = term;
    else if(w_472.value != term && !w_472.value.match(term))
      return null;
    if(d_473.value == null)
      return null;
    term = d_473.value;
    // All seven escaped pieces must be bound. In order, they come from o_463, q_463, p_463, q_463,
    // r_463, s_463 and the attribute value.
    if(q_472.value == null || r_472.value == null || s_472.value == null || t_472.value == null
        || u_472.value == null || v_472.value == null || w_472.value == null)
      return null;
    // Fourteen items plus the strings of constCons56 are concatenated left to right. const300
    // through const296 precede the first five pieces, and const132 precedes each of the last two.
    term = termFactory.makeListCons(editor_2.const300,
        termFactory.makeListCons(q_472.value,
        termFactory.makeListCons(editor_2.const299,
        termFactory.makeListCons(r_472.value,
        termFactory.makeListCons(editor_2.const298,
        termFactory.makeListCons(s_472.value,
        termFactory.makeListCons(editor_2.const297,
        termFactory.makeListCons(t_472.value,
        termFactory.makeListCons(editor_2.const296,
        termFactory.makeListCons(u_472.value,
        termFactory.makeListCons(editor_2.const132,
        termFactory.makeListCons(v_472.value,
        termFactory.makeListCons(editor_2.const132,
        termFactory.makeListCons(w_472.value, (IStrategoList) editor_2.constCons56))))))))))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(o_472.value == null)
      o_472.value = term;
    else if(o_472.value != term && !o_472.value.match(term))
      return null;
    if(p_472.value == null)
      return null;
    term = p_472.value;
    if(o_472.value == null)
      return null;
    // The annotated o_472 is both the result and the value bound to w_463. If w_463 already held a
    // non-matching term, the fragment fails instead of returning it.
    term = termFactory.annotateTerm(o_472.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
    if(w_463.value == null)
      w_463.value = term;
    else if(w_463.value != term && !w_463.value.match(term))
      return null;
    return term;
  }
}
