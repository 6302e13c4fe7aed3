/*
 * Builds one annotated string term out of terms held in shared TermReference fields and returns
 * it. Each input term is turned into a string, a fixed piece of text in it is replaced, and the
 * pieces are joined with constant separators taken from editor_2. The fields act as pattern
 * variables: an unset value is bound on first write, and a set value must match the new term or
 * the call fails. An optional first stage runs only when the term in z_451 carries the attribute
 * looked up with const212; it derives x_451, y_451 and a_452, and otherwise those three get
 * const4. Later stages read those results, derive the remaining pieces, and join them into p_460,
 * whose annotated form is bound to c_452 and returned; null from invoke means failure.
 */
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
 * A single Strategy object whose fields are set by code outside this class before invoke runs.
 * Invoke both reads those fields and writes bindings back into many of them, so the results of one
 * call remain visible to whoever holds the same TermReference objects afterwards.
 */
final class m3$Component2schema_0_2_fragment_1 extends Strategy 
{ 

  /**
   * Each TermReference is a variable slot, and a null value means unbound. Invoke dereferences
   * every reference without checking the reference itself for null, so every field must hold a
   * TermReference object before the call. p_451, s_451, t_451, u_451, v_451, w_451 and z_451 are
   * only read here, never written, so the caller must bind them.
   */
  TermReference p_451;
  /**
   * q_451 is bound inside the attribute branch to a joined string built from p_451 and s_451, then
   * read back three times as the source for further pieces.
   */
  TermReference q_451;
  TermReference s_451;
  TermReference q_455;
  TermReference r_455;
  TermReference o_455;
  TermReference p_455;
  /**
   * m_460, n_460 and o_460 form a chain that carries the first-stage result forward; every hop is
   * a bind-or-match, so a different preset value in any of them makes invoke fail.
   */
  TermReference m_460;
  TermReference y_455;
  TermReference z_455;
  TermReference w_455;
  TermReference x_455;
  TermReference n_460;
  TermReference t_451;
  TermReference g_456;
  TermReference h_456;
  TermReference e_456;
  TermReference f_456;
  TermReference o_460;
  /**
   * j_460, k_460 and l_460 hold the replaced string forms of s_451, w_451 and t_451, which are
   * joined into h_460.
   */
  TermReference j_460;
  TermReference k_460;
  TermReference l_460;
  /**
   * i_460 receives the same first-stage result as m_460 and must be bound when h_460 is annotated.
   */
  TermReference i_460;
  TermReference h_460;
  TermReference u_451;
  TermReference o_456;
  TermReference p_456;
  TermReference m_456;
  TermReference n_456;
  TermReference y_460;
  TermReference w_456;
  TermReference x_456;
  TermReference u_456;
  TermReference v_456;
  TermReference z_460;
  TermReference v_451;
  TermReference e_457;
  TermReference f_457;
  TermReference c_457;
  TermReference d_457;
  TermReference a_461;
  TermReference w_451;
  TermReference m_457;
  TermReference n_457;
  TermReference k_457;
  TermReference l_457;
  TermReference b_461;
  /**
   * x_451, y_451 and a_452 are bound either by the attribute branch or to const4 by the default
   * path, and are read again in the final join.
   */
  TermReference x_451;
  TermReference u_457;
  TermReference v_457;
  TermReference s_457;
  TermReference t_457;
  TermReference c_461;
  TermReference y_451;
  TermReference c_458;
  TermReference d_458;
  TermReference a_458;
  TermReference b_458;
  TermReference d_461;
  TermReference z_451;
  /**
   * b_452 holds the annotated h_460 string. Together with a_452 it feeds the piece built when the
   * const275 attribute is present.
   */
  TermReference a_452;
  TermReference b_452;
  TermReference n_458;
  TermReference o_458;
  TermReference l_458;
  TermReference m_458;
  TermReference e_461;
  /**
   * r_460 through x_460 hold the seven string pieces interleaved with separators in the final
   * join.
   */
  TermReference r_460;
  TermReference s_460;
  TermReference t_460;
  TermReference u_460;
  TermReference v_460;
  TermReference w_460;
  TermReference x_460;
  TermReference q_460;
  /**
   * p_460 holds the final joined string before annotation.
   */
  TermReference p_460;
  /**
   * c_452 receives the annotated result; if it is already bound, the new string must match it or
   * invoke returns null.
   */
  TermReference c_452;

  /**
   * Runs the whole derivation in one pass. Every early return of null marks Stratego failure, and
   * any bindings made before that point stay in their TermReferences, because nothing here resets
   * them.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ts_in) 
  {
    // The factory builds every list cons and annotated term created below.
    ITermFactory termFactory = context.getFactory();
    // The incoming term is only a starting value. If z_451 is unbound it is replaced by const4
    // before any use, and otherwise by the attribute lookup, so ts_in never reaches the result.
    IStrategoTerm term = ts_in;
    // value keeps the term being converted, so that each fallback in the conversion ladder
    // restarts from the original and not from a failed attempt's null.
    IStrategoTerm value = null;
    // frames receives the stack frame names, minus the first, that go to report_failure when no
    // conversion applies.
    IStrategoTerm frames = null;
    // The labelled block lets a successful attribute branch skip the default bindings to const4
    // that follow it.
    annotationCase:
    {
      // A null z_451 does not fail here: it falls through to the defaults. The later lookup on
      // z_451 with const275 returns null for it, however, so the call as a whole still fails.
      if(z_451.value != null) 
      {
        // get$Att$Ann_0_1 is applied to the term in z_451 with const212. A null result means the
        // lookup failed, and control drops to the default bindings instead of failing.
        term = get$Att$Ann_0_1.instance.invoke(context, z_451.value, editor_2.const212);
        if(term != null) 
        {
          // These locals hold replaced strings that must survive while term is reused for the next
          // conversion; they are combined in the joins below.
          IStrategoTerm pReplaced = null;
          IStrategoTerm wReplaced = null;
          IStrategoTerm sReplaced = null;
          IStrategoTerm wReplaced2 = null;
          IStrategoTerm tReplaced = null;
          // p_451 must already be bound; an unbound input variable is a match failure, so invoke
          // returns null.
          if(p_451.value == null)
            return null;
          term = p_451.value;
          // Turn the value into a string; otherwise report a failure with the current stack trace
          value = term;
          // Conversion ladder, worked: a list of strings such as ["ab","c"] is joined to "abc" by
          // concat_strings; a plain string fails that step and passes unchanged through is_string;
          // an integer 7 fails both and becomes "7" via int_to_string; a real goes through
          // real_to_string.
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
                  // The primitive returns the names of the current stack frames. Anything other
                  // than a non-empty list fails the call here, because tail() below needs at least
                  // one element.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    return null;
                  frames = ((IStrategoList)term).tail();
                  // report_failure_0_2 receives the frames, the message const260 and the
                  // unconvertible term. A null result ends invoke with null; otherwise its result
                  // continues as term.
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const260, value);
                  if(term == null)
                    return null;
                }
              }
            }
          }
          // Replacing const132 by const132 leaves the converted string unchanged, so pReplaced is
          // exactly p_451's string form.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
          if(term == null)
            return null;
          // Saved now because term is about to be overwritten by the conversion of s_451.
          pReplaced = term;
          if(s_451.value == null)
            return null;
          // s_451 goes through the same ladder; its string then has const132 replaced by const280
          // before it is joined after pReplaced.
          term = s_451.value;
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
          // A failed replacement, for example on a term that is not a string, aborts the call with
          // null.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const280);
          if(term == null)
            return null;
          // Builds the list [pReplaced, replaced s_451 | constCons58] and joins it; constCons58
          // supplies the remaining list elements after the two computed strings.
          term = termFactory.makeListCons(pReplaced,
              termFactory.makeListCons(term, editor_2.constCons58));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          // Every joined string in this method is annotated with the annotation list from
          // constNil0 before it is bound. Any later match against it then compares the annotated
          // form.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // Bind-or-match: if q_451 is empty it takes this string; if it already holds, say, "x"
          // and the new string is "y", neither identity nor match holds and invoke returns null.
          if(q_451.value == null)
            q_451.value = term;
          else if(q_451.value != term && !q_451.value.match(term))
            return null;
          // q_451 is re-read so that a value bound earlier, which has just matched, becomes the
          // source of the next piece.
          if(q_451.value == null)
            return null;
          term = q_451.value;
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
          // The q_451 string has const132 replaced by const282, then is joined as [const284, text
          // | constCons59] to form x_451.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const282);
          if(term == null)
            return null;
          term = termFactory.makeListCons(editor_2.const284,
              termFactory.makeListCons(term, editor_2.constCons59));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // Binding x_451 here and breaking out of the block means the default const4 is never
          // tried for it on this path.
          if(x_451.value == null)
            x_451.value = term;
          else if(x_451.value != term && !x_451.value.match(term))
            return null;
          // w_451 is converted and has const132 replaced by const285; the result is kept as
          // wReplaced for the y_451 join.
          if(w_451.value == null)
            return null;
          term = w_451.value;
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
          wReplaced = term;
          // q_451 is converted once more, this time replacing const132 by const165.
          if(q_451.value == null)
            return null;
          term = q_451.value;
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
          // Joins [const288, wReplaced, const287, replaced q_451 | constCons60] into y_451.
          term = termFactory.makeListCons(editor_2.const288,
              termFactory.makeListCons(wReplaced,
              termFactory.makeListCons(editor_2.const287,
              termFactory.makeListCons(term, editor_2.constCons60))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          if(y_451.value == null)
            y_451.value = term;
          else if(y_451.value != term && !y_451.value.match(term))
            return null;
          // s_451 with const132 replaced by const289 becomes sReplaced. The later j_460 is built
          // from s_451 with the same replacement, so both produce the same string for the same
          // s_451.
          if(s_451.value == null)
            return null;
          term = s_451.value;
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
          sReplaced = term;
          // w_451 with const132 replaced by const165 becomes wReplaced2, computed in the same way
          // as k_460 later.
          if(w_451.value == null)
            return null;
          term = w_451.value;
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
          wReplaced2 = term;
          // t_451 with const132 replaced by const290 becomes tReplaced, computed in the same way
          // as l_460 later.
          if(t_451.value == null)
            return null;
          term = t_451.value;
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
          // The fourth use of q_451 replaces const132 by const141, giving the last computed
          // element of the a_452 join.
          if(q_451.value == null)
            return null;
          term = q_451.value;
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
          // Eight leading elements alternate separators and computed strings (const293, sReplaced,
          // const292, wReplaced2, const269, tReplaced, const284, q_451 text) ahead of the
          // constCons61 tail; the joined result becomes a_452.
          term = termFactory.makeListCons(editor_2.const293,
              termFactory.makeListCons(sReplaced,
              termFactory.makeListCons(editor_2.const292,
              termFactory.makeListCons(wReplaced2,
              termFactory.makeListCons(editor_2.const269,
              termFactory.makeListCons(tReplaced,
              termFactory.makeListCons(editor_2.const284,
              termFactory.makeListCons(term, editor_2.constCons61))))))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            return null;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          if(a_452.value == null)
            a_452.value = term;
          else if(a_452.value != term && !a_452.value.match(term))
            return null;
          // On this path term still holds the freshly annotated a_452 string, and that is what
          // i_460 and m_460 receive after the block.
          break annotationCase;
        }
      }
      // Default path, reached when z_451 is unbound or lacks the const212 attribute: x_451, y_451
      // and a_452 all get const4. Any of them already bound to something that does not match fails
      // the call.
      term = editor_2.const4;
      if(x_451.value == null)
        x_451.value = term;
      else if(x_451.value != term && !x_451.value.match(term))
        return null;
      term = editor_2.const4;
      if(y_451.value == null)
        y_451.value = term;
      else if(y_451.value != term && !y_451.value.match(term))
        return null;
      term = editor_2.const4;
      if(a_452.value == null)
        a_452.value = term;
      else if(a_452.value != term && !a_452.value.match(term))
        return null;
    }
    // term is now either the annotated a_452 string or const4, depending on the path taken, and is
    // bound to both i_460 and m_460.
    if(i_460.value == null)
      i_460.value = term;
    else if(i_460.value != term && !i_460.value.match(term))
      return null;
    if(m_460.value == null)
      m_460.value = term;
    else if(m_460.value != term && !m_460.value.match(term))
      return null;

    // From here on the code runs whichever path the block took. s_451 is converted again outside
    // the branch.
    if(s_451.value == null)
      return null;
    term = s_451.value;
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
    // q_455, o_455, r_455 and p_455 stage the arguments of string_replace: the source string, the
    // text searched for (const132) and its replacement (const289). Each is a bind-or-match, so a
    // preset value has to agree.
    if(q_455.value == null)
      q_455.value = term;
    else if(q_455.value != term && !q_455.value.match(term))
      return null;
    term = editor_2.const132;
    if(o_455.value == null)
      o_455.value = term;
    else if(o_455.value != term && !o_455.value.match(term))
      return null;
    if(q_455.value == null)
      return null;
    term = q_455.value;
    if(r_455.value == null)
      r_455.value = term;
    else if(r_455.value != term && !r_455.value.match(term))
      return null;
    term = editor_2.const289;
    if(p_455.value == null)
      p_455.value = term;
    else if(p_455.value != term && !p_455.value.match(term))
      return null;
    if(r_455.value == null)
      return null;
    // r_455 is searched for o_455's text, which is replaced by p_455's; the result becomes j_460.
    term = string_replace_0_2.instance.invoke(context, r_455.value, o_455.value, p_455.value);
    if(term == null)
      return null;
    if(j_460.value == null)
      j_460.value = term;
    else if(j_460.value != term && !j_460.value.match(term))
      return null;
    // Moves the first-stage value from m_460 into n_460, the next link of the chain.
    if(m_460.value == null)
      return null;
    term = m_460.value;
    if(n_460.value == null)
      n_460.value = term;
    else if(n_460.value != term && !n_460.value.match(term))
      return null;

    // w_451 is staged the same way through y_455, w_455, z_455 and x_455, replacing const132 by
    // const165, to produce k_460.
    if(w_451.value == null)
      return null;
    term = w_451.value;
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
    if(y_455.value == null)
      y_455.value = term;
    else if(y_455.value != term && !y_455.value.match(term))
      return null;
    term = editor_2.const132;
    if(w_455.value == null)
      w_455.value = term;
    else if(w_455.value != term && !w_455.value.match(term))
      return null;
    if(y_455.value == null)
      return null;
    term = y_455.value;
    if(z_455.value == null)
      z_455.value = term;
    else if(z_455.value != term && !z_455.value.match(term))
      return null;
    term = editor_2.const165;
    if(x_455.value == null)
      x_455.value = term;
    else if(x_455.value != term && !x_455.value.match(term))
      return null;
    if(z_455.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, z_455.value, w_455.value, x_455.value);
    if(term == null)
      return null;
    if(k_460.value == null)
      k_460.value = term;
    else if(k_460.value != term && !k_460.value.match(term))
      return null;
    // Moves the value on from n_460 to o_460.
    if(n_460.value == null)
      return null;
    term = n_460.value;
    if(o_460.value == null)
      o_460.value = term;
    else if(o_460.value != term && !o_460.value.match(term))
      return null;

    // t_451 is staged through g_456, e_456, h_456 and f_456, replacing const132 by const290, to
    // produce l_460.
    if(t_451.value == null)
      return null;
    term = t_451.value;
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
    if(g_456.value == null)
      g_456.value = term;
    else if(g_456.value != term && !g_456.value.match(term))
      return null;
    term = editor_2.const132;
    if(e_456.value == null)
      e_456.value = term;
    else if(e_456.value != term && !e_456.value.match(term))
      return null;
    if(g_456.value == null)
      return null;
    term = g_456.value;
    if(h_456.value == null)
      h_456.value = term;
    else if(h_456.value != term && !h_456.value.match(term))
      return null;
    term = editor_2.const290;
    if(f_456.value == null)
      f_456.value = term;
    else if(f_456.value != term && !f_456.value.match(term))
      return null;
    if(h_456.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, h_456.value, e_456.value, f_456.value);
    if(term == null)
      return null;
    if(l_460.value == null)
      l_460.value = term;
    else if(l_460.value != term && !l_460.value.match(term))
      return null;
    if(o_460.value == null)
      return null;
    term = o_460.value;
    // All three staged pieces must be bound before the join; a missing one returns null.
    if(j_460.value == null || k_460.value == null || l_460.value == null)
      return null;
    // Joins [const294, j_460, const292, k_460, const269, l_460 | constCons17] into h_460.
    term = termFactory.makeListCons(editor_2.const294,
        termFactory.makeListCons(j_460.value,
        termFactory.makeListCons(editor_2.const292,
        termFactory.makeListCons(k_460.value,
        termFactory.makeListCons(editor_2.const269,
        termFactory.makeListCons(l_460.value, editor_2.constCons17))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(h_460.value == null)
      h_460.value = term;
    else if(h_460.value != term && !h_460.value.match(term))
      return null;
    // i_460 is required to be bound here, although term is replaced right after by the annotated
    // h_460.
    if(i_460.value == null)
      return null;
    term = i_460.value;
    if(h_460.value == null)
      return null;
    // The annotated h_460 is bound to b_452, q_460 and y_460. b_452 is used later in the const275
    // piece, q_460 is checked before the final annotation, and y_460 starts the chain z_460 to
    // e_461.
    term = termFactory.annotateTerm(h_460.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
    if(b_452.value == null)
      b_452.value = term;
    else if(b_452.value != term && !b_452.value.match(term))
      return null;
    if(q_460.value == null)
      q_460.value = term;
    else if(q_460.value != term && !q_460.value.match(term))
      return null;
    if(y_460.value == null)
      y_460.value = term;
    else if(y_460.value != term && !y_460.value.match(term))
      return null;

    // u_451 is converted and staged through o_456, m_456, p_456 and n_456, replacing const132 by
    // const295, to produce r_460.
    if(u_451.value == null)
      return null;
    term = u_451.value;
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
    if(o_456.value == null)
      o_456.value = term;
    else if(o_456.value != term && !o_456.value.match(term))
      return null;
    term = editor_2.const132;
    if(m_456.value == null)
      m_456.value = term;
    else if(m_456.value != term && !m_456.value.match(term))
      return null;
    if(o_456.value == null)
      return null;
    term = o_456.value;
    if(p_456.value == null)
      p_456.value = term;
    else if(p_456.value != term && !p_456.value.match(term))
      return null;
    term = editor_2.const295;
    if(n_456.value == null)
      n_456.value = term;
    else if(n_456.value != term && !n_456.value.match(term))
      return null;
    if(p_456.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, p_456.value, m_456.value, n_456.value);
    if(term == null)
      return null;
    if(r_460.value == null)
      r_460.value = term;
    else if(r_460.value != term && !r_460.value.match(term))
      return null;
    // Passes the annotated h_460 value from y_460 to z_460; a_461 through e_461 continue this
    // chain, one hop after each piece.
    if(y_460.value == null)
      return null;
    term = y_460.value;
    if(z_460.value == null)
      z_460.value = term;
    else if(z_460.value != term && !z_460.value.match(term))
      return null;

    // w_451 is converted again, this time replacing const132 by const268, to produce s_460; each
    // use of w_451 applies its own replacement.
    if(w_451.value == null)
      return null;
    term = w_451.value;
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
    if(w_456.value == null)
      w_456.value = term;
    else if(w_456.value != term && !w_456.value.match(term))
      return null;
    term = editor_2.const132;
    if(u_456.value == null)
      u_456.value = term;
    else if(u_456.value != term && !u_456.value.match(term))
      return null;
    if(w_456.value == null)
      return null;
    term = w_456.value;
    if(x_456.value == null)
      x_456.value = term;
    else if(x_456.value != term && !x_456.value.match(term))
      return null;
    term = editor_2.const268;
    if(v_456.value == null)
      v_456.value = term;
    else if(v_456.value != term && !v_456.value.match(term))
      return null;
    if(x_456.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, x_456.value, u_456.value, v_456.value);
    if(term == null)
      return null;
    if(s_460.value == null)
      s_460.value = term;
    else if(s_460.value != term && !s_460.value.match(term))
      return null;
    if(z_460.value == null)
      return null;
    term = z_460.value;
    if(a_461.value == null)
      a_461.value = term;
    else if(a_461.value != term && !a_461.value.match(term))
      return null;

    // v_451 is staged through e_457, c_457, f_457 and d_457 with the replacement const268, giving
    // t_460.
    if(v_451.value == null)
      return null;
    term = v_451.value;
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
    if(e_457.value == null)
      e_457.value = term;
    else if(e_457.value != term && !e_457.value.match(term))
      return null;
    term = editor_2.const132;
    if(c_457.value == null)
      c_457.value = term;
    else if(c_457.value != term && !c_457.value.match(term))
      return null;
    if(e_457.value == null)
      return null;
    term = e_457.value;
    if(f_457.value == null)
      f_457.value = term;
    else if(f_457.value != term && !f_457.value.match(term))
      return null;
    term = editor_2.const268;
    if(d_457.value == null)
      d_457.value = term;
    else if(d_457.value != term && !d_457.value.match(term))
      return null;
    if(f_457.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, f_457.value, c_457.value, d_457.value);
    if(term == null)
      return null;
    if(t_460.value == null)
      t_460.value = term;
    else if(t_460.value != term && !t_460.value.match(term))
      return null;
    if(a_461.value == null)
      return null;
    term = a_461.value;
    if(b_461.value == null)
      b_461.value = term;
    else if(b_461.value != term && !b_461.value.match(term))
      return null;

    // w_451's fourth conversion here uses the replacement const295 and gives u_460, so the
    // replacement text matches the one used for u_451.
    if(w_451.value == null)
      return null;
    term = w_451.value;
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
    if(m_457.value == null)
      m_457.value = term;
    else if(m_457.value != term && !m_457.value.match(term))
      return null;
    term = editor_2.const132;
    if(k_457.value == null)
      k_457.value = term;
    else if(k_457.value != term && !k_457.value.match(term))
      return null;
    if(m_457.value == null)
      return null;
    term = m_457.value;
    if(n_457.value == null)
      n_457.value = term;
    else if(n_457.value != term && !n_457.value.match(term))
      return null;
    term = editor_2.const295;
    if(l_457.value == null)
      l_457.value = term;
    else if(l_457.value != term && !l_457.value.match(term))
      return null;
    if(n_457.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, n_457.value, k_457.value, l_457.value);
    if(term == null)
      return null;
    if(u_460.value == null)
      u_460.value = term;
    else if(u_460.value != term && !u_460.value.match(term))
      return null;
    if(b_461.value == null)
      return null;
    term = b_461.value;
    if(c_461.value == null)
      c_461.value = term;
    else if(c_461.value != term && !c_461.value.match(term))
      return null;

    // x_451, bound either in the attribute branch or to const4, is converted; replacing const132
    // by itself leaves that string as it is, and the result becomes v_460.
    if(x_451.value == null)
      return null;
    term = x_451.value;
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
    if(u_457.value == null)
      u_457.value = term;
    else if(u_457.value != term && !u_457.value.match(term))
      return null;
    term = editor_2.const132;
    if(s_457.value == null)
      s_457.value = term;
    else if(s_457.value != term && !s_457.value.match(term))
      return null;
    if(u_457.value == null)
      return null;
    term = u_457.value;
    if(v_457.value == null)
      v_457.value = term;
    else if(v_457.value != term && !v_457.value.match(term))
      return null;
    term = editor_2.const132;
    if(t_457.value == null)
      t_457.value = term;
    else if(t_457.value != term && !t_457.value.match(term))
      return null;
    if(v_457.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, v_457.value, s_457.value, t_457.value);
    if(term == null)
      return null;
    if(v_460.value == null)
      v_460.value = term;
    else if(v_460.value != term && !v_460.value.match(term))
      return null;
    if(c_461.value == null)
      return null;
    term = c_461.value;
    if(d_461.value == null)
      d_461.value = term;
    else if(d_461.value != term && !d_461.value.match(term))
      return null;

    // y_451 goes through the same identity replacement to become w_460.
    if(y_451.value == null)
      return null;
    term = y_451.value;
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
    if(c_458.value == null)
      c_458.value = term;
    else if(c_458.value != term && !c_458.value.match(term))
      return null;
    term = editor_2.const132;
    if(a_458.value == null)
      a_458.value = term;
    else if(a_458.value != term && !a_458.value.match(term))
      return null;
    if(c_458.value == null)
      return null;
    term = c_458.value;
    if(d_458.value == null)
      d_458.value = term;
    else if(d_458.value != term && !d_458.value.match(term))
      return null;
    term = editor_2.const132;
    if(b_458.value == null)
      b_458.value = term;
    else if(b_458.value != term && !b_458.value.match(term))
      return null;
    if(d_458.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, d_458.value, a_458.value, b_458.value);
    if(term == null)
      return null;
    if(w_460.value == null)
      w_460.value = term;
    else if(w_460.value != term && !w_460.value.match(term))
      return null;
    if(d_461.value == null)
      return null;
    term = d_461.value;
    if(e_461.value == null)
      e_461.value = term;
    else if(e_461.value != term && !e_461.value.match(term))
      return null;

    // z_451 is required here, unlike in the optional block, so an unbound z_451 makes the whole
    // call return null at this point.
    if(z_451.value == null)
      return null;
    term = z_451.value;
    IStrategoTerm annotations = term;
    // A second attribute lookup with const275 decides this piece: if it fails the piece is const4;
    // if it succeeds the piece is a_452, const132 and b_452 joined, ending with the constNil0
    // list.
    term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const275);
    if(term == null) 
    {
      term = editor_2.const4;
    }
    else 
    {
      term = annotations;
      if(a_452.value == null || b_452.value == null)
        return null;
      term = termFactory.makeListCons(a_452.value,
          termFactory.makeListCons(editor_2.const132,
          termFactory.makeListCons(b_452.value, editor_2.constNil0)));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        return null;
    }
    // Whichever piece was chosen is converted through the ladder; const4 or the joined string is
    // then staged through n_458, l_458, o_458 and m_458 to produce x_460.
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
    if(n_458.value == null)
      n_458.value = term;
    else if(n_458.value != term && !n_458.value.match(term))
      return null;
    term = editor_2.const132;
    if(l_458.value == null)
      l_458.value = term;
    else if(l_458.value != term && !l_458.value.match(term))
      return null;
    if(n_458.value == null)
      return null;
    term = n_458.value;
    if(o_458.value == null)
      o_458.value = term;
    else if(o_458.value != term && !o_458.value.match(term))
      return null;
    term = editor_2.const132;
    if(m_458.value == null)
      m_458.value = term;
    else if(m_458.value != term && !m_458.value.match(term))
      return null;
    if(o_458.value == null)
      return null;
    term = string_replace_0_2.instance.invoke(context, o_458.value, l_458.value, m_458.value);
    if(term == null)
      return null;
    if(x_460.value == null)
      x_460.value = term;
    else if(x_460.value != term && !x_460.value.match(term))
      return null;
    if(e_461.value == null)
      return null;
    term = e_461.value;
    // All seven pieces must be bound; otherwise the final join is skipped and invoke returns null.
    if(r_460.value == null || s_460.value == null || t_460.value == null || u_460.value == null
        || v_460.value == null || w_460.value == null || x_460.value == null)
      return null;
    // Fourteen leading elements alternate separators with r_460 through x_460 (const300, const299,
    // const298, const297, const296, then const132 twice) before the constCons56 tail, and are
    // joined into p_460.
    term = termFactory.makeListCons(editor_2.const300,
        termFactory.makeListCons(r_460.value,
        termFactory.makeListCons(editor_2.const299,
        termFactory.makeListCons(s_460.value,
        termFactory.makeListCons(editor_2.const298,
        termFactory.makeListCons(t_460.value,
        termFactory.makeListCons(editor_2.const297,
        termFactory.makeListCons(u_460.value,
        termFactory.makeListCons(editor_2.const296,
        termFactory.makeListCons(v_460.value,
        termFactory.makeListCons(editor_2.const132,
        termFactory.makeListCons(w_460.value,
        termFactory.makeListCons(editor_2.const132,
        termFactory.makeListCons(x_460.value, editor_2.constCons56))))))))))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(p_460.value == null)
      p_460.value = term;
    else if(p_460.value != term && !p_460.value.match(term))
      return null;
    // q_460 must still be bound; it holds the annotated h_460 from earlier.
    if(q_460.value == null)
      return null;
    term = q_460.value;
    if(p_460.value == null)
      return null;
    // The final string receives the same annotations as the other joins and is bound to c_452.
    term = termFactory.annotateTerm(p_460.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
    if(c_452.value == null)
      c_452.value = term;
    else if(c_452.value != term && !c_452.value.match(term))
      return null;
    // Returns the annotated term built in this call; when c_452 was already bound, this term has
    // matched it.
    return term;
  }
}
