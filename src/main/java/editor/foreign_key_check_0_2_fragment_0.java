/*
 * Turns a set of shared term references into a 32-element list of strings and constants, or
 * returns null to signal failure. The invoke method first converts connCol1 to a string and binds
 * or matches sourceText, searchText, replacedText, replaceText and outC, where outC is that string
 * with const132 replaced by const136. It then converts connCol0, tableName, superTableName,
 * typeTableName and connCol1 to strings thirteen times, replacing const132 in each with its own
 * constant. Each step runs only if the one before it succeeded, so the first unbound reference,
 * mismatched binding or failed library call ends invoke with null.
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
 * All input and output state lives in the TermReference fields. invoke reads their value slots and
 * may write into five of them: sourceText, searchText, replacedText, replaceText and outC. Each
 * field therefore has to refer to a TermReference object before invoke can reach its result,
 * because every one is dereferenced without a null check. Any bindings that invoke makes stay on
 * those objects after it returns.
 */
final class foreign_key_check_0_2_fragment_0 extends Strategy
{ 
  /**
   * Holds the string form of connCol1, which is then copied into replacedText.
   */
  TermReference sourceText;
  /**
   * Bound at the same step as sourceText and to the same term. Its value is the subject string of
   * the single replacement that produces outC. If it already holds a term that does not match
   * sourceText, invoke fails before that replacement runs.
   */
  TermReference replacedText;
  /**
   * Bound to const132 and used as the search text only for the replacement that yields outC. The
   * thirteen later replacements pass editor_2.const132 directly and do not read this reference.
   */
  TermReference searchText;
  /**
   * Bound to const136, the text that takes the place of each const132 when outC is computed. An
   * existing binding that does not match const136 makes invoke return null.
   */
  TermReference replaceText;
  /**
   * invoke tests it only for a binding before the thirteen conversions. Its value is then passed
   * along through stratTerm0 and the odd-numbered StratTerm locals.
   */
  TermReference currentRef;
  /**
   * Converted once, for the fourth string. If it is unbound, invoke returns null after three
   * conversions have already been computed and discarded.
   */
  TermReference superTableName;
  /**
   * Converted four times, for the first, third, fifth and ninth strings. Each use repeats the
   * whole string conversion.
   */
  TermReference connCol0;
  /**
   * Converted three times, for the second, sixth and tenth strings.
   */
  TermReference tableName;
  /**
   * Converted once, for the twelfth string. Being unbound fails invoke after eleven conversions.
   */
  TermReference typeTableName;
  /**
   * Read before any other reference and converted five times: once to produce sourceText and outC,
   * then again for the seventh, eighth, eleventh and thirteenth strings.
   */
  TermReference connCol1;
  /**
   * Never bound in this class, and likewise colNameReplaced. Both must already hold values when
   * invoke runs, or the strategy fails at the very end.
   */
  TermReference tableNameReplaced;
  /**
   * Its value becomes the fourth list element, between const156 and const155, and
   * tableNameReplaced becomes the second, right after const162. Both are inserted exactly as
   * bound, with no string conversion.
   */
  TermReference colNameReplaced;
  /**
   * Bound in invoke to connCol1's string with every const132 replaced by const136. If it is
   * already bound, the newly computed string must match the old one or invoke fails. Its value
   * becomes the sixth list element, between const155 and const154.
   */
  TermReference outC;

  /**
   * A null return is the failure signal, and every early return passes that failure straight up to
   * the caller. A non-null return is always the freshly built list.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The factory is needed only at the very end, to cons the result list together.
    ITermFactory termFactory = context.getFactory();
    // The lower-case stratTerm0 holds currentRef's value, and stratTerm1 to stratTerm13 hold the
    // thirteen replaced strings. The capitalised StratTerm0 and the even-numbered StratTerm2 to
    // StratTerm24 each keep the raw value that a conversion starts from. The odd-numbered
    // StratTerm1 to StratTerm23 carry currentRef's value from one conversion to the next.
    IStrategoTerm stratTerm0 = null;
    IStrategoTerm StratTerm0 = null;
    // Each conversion has its own triple. The patternTerm and match0Term variables hold the same
    // converted string, and the matchPattern variable always holds const132 as the search text.
    IStrategoTerm matchPattern0Term0 = null;
    IStrategoTerm patternTerm0Term0 = null;
    IStrategoTerm match0Term0 = null;
    IStrategoTerm stratTerm1 = null;
    IStrategoTerm StratTerm1 = null;
    IStrategoTerm matchPattern0Term1 = null;
    IStrategoTerm patternTerm0Term1 = null;
    IStrategoTerm match0Term1 = null;
    IStrategoTerm stratTerm2 = null;
    IStrategoTerm StratTerm2 = null;
    IStrategoTerm matchPattern0Term2 = null;
    IStrategoTerm patternTerm0Term2 = null;
    IStrategoTerm match0Term2 = null;
    IStrategoTerm stratTerm3 = null;
    IStrategoTerm StratTerm3 = null;
    IStrategoTerm matchPattern0Term3 = null;
    IStrategoTerm patternTerm0Term3 = null;
    IStrategoTerm match0Term3 = null;
    IStrategoTerm stratTerm4 = null;
    IStrategoTerm StratTerm4 = null;
    IStrategoTerm matchPattern0Term4 = null;
    IStrategoTerm patternTerm0Term4 = null;
    IStrategoTerm match0Term4 = null;
    IStrategoTerm stratTerm5 = null;
    IStrategoTerm StratTerm5 = null;
    IStrategoTerm matchPattern0Term5 = null;
    IStrategoTerm patternTerm0Term5 = null;
    IStrategoTerm match0Term5 = null;
    IStrategoTerm stratTerm6 = null;
    IStrategoTerm StratTerm6 = null;
    IStrategoTerm matchPattern0Term6 = null;
    IStrategoTerm patternTerm0Term6 = null;
    IStrategoTerm match0Term6 = null;
    IStrategoTerm stratTerm7 = null;
    IStrategoTerm StratTerm7 = null;
    IStrategoTerm matchPattern0Term7 = null;
    IStrategoTerm patternTerm0Term7 = null;
    IStrategoTerm match0Term7 = null;
    IStrategoTerm stratTerm8 = null;
    IStrategoTerm StratTerm8 = null;
    IStrategoTerm matchPattern0Term8 = null;
    IStrategoTerm patternTerm0Term8 = null;
    IStrategoTerm match0Term8 = null;
    IStrategoTerm stratTerm9 = null;
    IStrategoTerm StratTerm9 = null;
    IStrategoTerm matchPattern0Term9 = null;
    IStrategoTerm patternTerm0Term9 = null;
    IStrategoTerm match0Term9 = null;
    IStrategoTerm stratTerm10 = null;
    IStrategoTerm StratTerm10 = null;
    IStrategoTerm matchPattern0Term10 = null;
    IStrategoTerm patternTerm0Term10 = null;
    IStrategoTerm match0Term10 = null;
    IStrategoTerm stratTerm11 = null;
    IStrategoTerm StratTerm11 = null;
    IStrategoTerm matchPattern0Term11 = null;
    IStrategoTerm patternTerm0Term11 = null;
    IStrategoTerm match0Term11 = null;
    IStrategoTerm stratTerm12 = null;
    IStrategoTerm StratTerm12 = null;
    IStrategoTerm matchPattern0Term12 = null;
    IStrategoTerm patternTerm0Term12 = null;
    IStrategoTerm match0Term12 = null;
    IStrategoTerm stratTerm13 = null;
    IStrategoTerm StratTerm13 = null;
    // StratTerm14 to StratTerm24 come into play only from the eighth conversion onward.
    IStrategoTerm StratTerm14 = null;
    IStrategoTerm StratTerm15 = null;
    IStrategoTerm StratTerm16 = null;
    IStrategoTerm StratTerm17 = null;
    IStrategoTerm StratTerm18 = null;
    IStrategoTerm StratTerm19 = null;
    IStrategoTerm StratTerm20 = null;
    IStrategoTerm StratTerm21 = null;
    IStrategoTerm StratTerm22 = null;
    IStrategoTerm StratTerm23 = null;
    IStrategoTerm StratTerm24 = null;


    // An unbound connCol1 fails the strategy at once, before any reference is bound.
    if(connCol1.value != null){
      // connCol1's value becomes the working term. StratTerm0 keeps a copy, so that each fallback
      // below restarts from the original value: a failed call leaves term null.
      term = connCol1.value;
      StratTerm0 = term;
      // Turn the value into a string; if no conversion applies, report a failure with the current stack trace
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      { 
        term = StratTerm0;
        // A term that is already a string passes is_string unchanged. Strings therefore never
        // reach the numeric conversions.
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        { 
          term = StratTerm0;
          // For an integer term such as 42, int_to_string gives "42". A real value fails here and
          // moves on to real_to_string.
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = StratTerm0;
            // real_to_string is the last conversion tried. A term that is neither a string list, a
            // string, an integer nor a real goes on to the failure report below.
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = StratTerm0;
              // annoTerm0 keeps the value that could not be converted, so that report_failure can
              // be given it as its second term argument. It is declared inside the block, which
              // lets every conversion declare its own copy under the same name.
              IStrategoTerm annoTerm0 = null;
              annoTerm0 = term;
              // Fetches the names of the frames on the runtime's current strategy call stack.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // tail may only be taken from a non-empty list. A null result, a non-list or an
              // empty list makes invoke fail without a report.
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              { return null; }
              // Drops the first frame name and keeps the rest of the list.
              term = ((IStrategoList)term).tail();
              // report_failure is called on the frame list, with const135 and the unconvertible
              // value as its term arguments. A null result fails invoke; otherwise whatever it
              // returns is used as the converted string from here on.
              term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
              if(term == null)
              { return null; }
            }
          }
        }
      }
      // Binding rule used for every reference in this method: an unbound reference takes the
      // current term. A bound reference must either be the very same object or match it
      // structurally, or invoke returns null. Nothing here clears a binding when a later step
      // fails.
      if(sourceText.value == null){
        sourceText.value = term;
      } else if(sourceText.value != term && !sourceText.value.match(term)){
        return null; 
      }
      // searchText is bound to the constant itself, not to anything derived from connCol1.
      term = editor_2.const132;
      if(searchText.value == null){
        searchText.value = term;
      } else if(searchText.value != term && !searchText.value.match(term)){
        return null; 
      }
      // This test cannot fail here, because sourceText was either already non-null or has just
      // been given the non-null converted string.
      if(sourceText.value != null){
        term = sourceText.value;
        // replacedText receives the same term as sourceText. If a caller bound it to a different
        // string beforehand, the match fails and no replacement is attempted.
        if(replacedText.value == null){
          replacedText.value = term;
        } else if(replacedText.value != term && !replacedText.value.match(term)){
          return null; 
        }
        // As with searchText, the term bound here is a fixed constant rather than a computed
        // value.
        term = editor_2.const136;
        if(replaceText.value == null){
          replaceText.value = term;
        } else if(replaceText.value != term && !replaceText.value.match(term)){
          return null; 
        }
        // This holds by the binding just made or the match just checked.
        if(replacedText.value != null){
          // The arguments are passed as subject, then search text, then replacement. Each
          // occurrence of const132 in the subject is replaced, so two occurrences give two
          // replacements.
          term = string_replace_0_2.instance.invoke(context, replacedText.value, searchText.value, replaceText.value);
          if(term == null)
          { return null; }
          // outC is computed here, but this step also acts as a check. A value bound by a caller
          // that differs from the computed string fails invoke before the thirteen conversions
          // begin.
          if(outC.value == null){
            outC.value = term;
          } else if(outC.value != term && !outC.value.match(term)){
            return null; 
          }
          // currentRef has to be bound before any of the thirteen conversions run. If it is not,
          // outC and the other bindings made above stay in place while invoke returns null.
          if(currentRef.value != null){
            term = currentRef.value;
            // stratTerm0 is the start of the chain of currentRef copies that passes from
            // StratTerm1 through StratTerm23.
            stratTerm0 = currentRef.value;
            // First of thirteen conversions. Each one reads a single reference, turns it into a
            // string with the same fallback chain used for connCol1, and replaces const132 with its
            // own constant, const137 through const149. The references are read in this order:
            // connCol0, tableName, connCol0, superTableName, connCol0, tableName, connCol1,
            // connCol1, connCol0, tableName, connCol1, typeTableName, connCol1. The results go to
            // stratTerm1 through stratTerm13 in that order.
            if(connCol0.value != null){
              term = connCol0.value;
              // StratTerm0 is reused here as the holder of the raw value. Its earlier content,
              // connCol1's value, is no longer read after the outC step.
              StratTerm0 = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = StratTerm0;
                term = is_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = StratTerm0;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = StratTerm0;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = StratTerm0;
                      // This fallback reports connCol0's raw value, not the connCol1 value that
                      // the first block reported.
                      IStrategoTerm annoTerm0 = null;
                      annoTerm0 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      { return null; }
                      term = ((IStrategoList)term).tail();
                      term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                      if(term == null)
                      { return null; }
                    }
                  }
                }
              }
              // The converted string is copied into both pattern variables before the replacement
              // call, and the search text is reset to const132 every time.
              patternTerm0Term0 = term;
              matchPattern0Term0 = editor_2.const132;
              match0Term0 = patternTerm0Term0;
              // Each const132 in the string form of connCol0 becomes const137, which gives
              // stratTerm1.
              term = string_replace_0_2.instance.invoke(context, match0Term0, matchPattern0Term0, editor_2.const137);
              if(term == null)
              { return null; }
              // Becomes the eighth list element, directly after const154 and before const161.
              stratTerm1 = term;
              term = stratTerm0;
              // The working term goes back to currentRef's value between conversions. The next
              // block then loads its own reference, so the conversions do not feed into each
              // other.
              StratTerm1 = stratTerm0;
              // An unbound tableName ends invoke here, after one conversion.
              if(tableName.value != null){
                term = tableName.value;
                StratTerm2 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = StratTerm2;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = StratTerm2;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = StratTerm2;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = StratTerm2;
                        IStrategoTerm annoTerm0 = null;
                        annoTerm0 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        { return null; }
                        term = ((IStrategoList)term).tail();
                        term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                        if(term == null)
                        { return null; }
                      }
                    }
                  }
                }
                patternTerm0Term1 = term;
                matchPattern0Term1 = editor_2.const132;
                match0Term1 = patternTerm0Term1;
                // Each const132 in the string form of tableName becomes const138, which gives
                // stratTerm2.
                term = string_replace_0_2.instance.invoke(context, match0Term1, matchPattern0Term1, editor_2.const138);
                if(term == null)
                { return null; }
                // Becomes the tenth list element, just after const161.
                stratTerm2 = term;
                term = StratTerm1;
                StratTerm3 = StratTerm1;
                // connCol0 is not written anywhere in invoke, so this test repeats the one made
                // before the first conversion.
                if(connCol0.value != null){
                  // connCol0 is converted again here, not reused from the first step. A
                  // report_failure result at this point can therefore differ from the earlier one.
                  term = connCol0.value;
                  StratTerm4 = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = StratTerm4;
                    // If connCol0 holds a string, concat_strings fails and is_string returns the
                    // string as is, so the integer and real steps are skipped.
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = StratTerm4;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = StratTerm4;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { 
                          term = StratTerm4;
                          IStrategoTerm annoTerm0 = null;
                          annoTerm0 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          { return null; }
                          term = ((IStrategoList)term).tail();
                          term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                          if(term == null)
                          { return null; }
                        }
                      }
                    }
                  }
                  patternTerm0Term2 = term;
                  matchPattern0Term2 = editor_2.const132;
                  match0Term2 = patternTerm0Term2;
                  // The string form of connCol0 with const139 in place of const132 gives
                  // stratTerm3.
                  term = string_replace_0_2.instance.invoke(context, match0Term2, matchPattern0Term2, editor_2.const139);
                  if(term == null)
                  { return null; }
                  // Becomes the twelfth list element, just after const160.
                  stratTerm3 = term;
                  term = StratTerm3;
                  StratTerm5 = StratTerm3;
                  // superTableName is checked only here, so it may be unbound until the fourth
                  // conversion is reached.
                  if(superTableName.value != null){
                    term = superTableName.value;
                    StratTerm6 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = StratTerm6;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = StratTerm6;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { 
                          term = StratTerm6;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = StratTerm6;
                            IStrategoTerm annoTerm0 = null;
                            annoTerm0 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            { return null; }
                            term = ((IStrategoList)term).tail();
                            term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                            if(term == null)
                            { return null; }
                          }
                        }
                      }
                    }
                    patternTerm0Term3 = term;
                    matchPattern0Term3 = editor_2.const132;
                    match0Term3 = patternTerm0Term3;
                    // The string form of superTableName with const140 in place of const132 gives
                    // stratTerm4. superTableName is read only here.
                    term = string_replace_0_2.instance.invoke(context, match0Term3, matchPattern0Term3, editor_2.const140);
                    if(term == null)
                    { return null; }
                    // Becomes the fourteenth list element, just after const159.
                    stratTerm4 = term;
                    term = StratTerm5;
                    StratTerm7 = StratTerm5;
                    // This is the third read of connCol0. The converted result is recomputed
                    // rather than taken from stratTerm1 or stratTerm3.
                    if(connCol0.value != null){
                      term = connCol0.value;
                      StratTerm8 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = StratTerm8;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { 
                          term = StratTerm8;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = StratTerm8;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = StratTerm8;
                              IStrategoTerm annoTerm0 = null;
                              annoTerm0 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              { return null; }
                              term = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                              if(term == null)
                              { return null; }
                            }
                          }
                        }
                      }
                      patternTerm0Term4 = term;
                      matchPattern0Term4 = editor_2.const132;
                      match0Term4 = patternTerm0Term4;
                      // The string form of connCol0 with const141 in place of const132 gives
                      // stratTerm5.
                      term = string_replace_0_2.instance.invoke(context, match0Term4, matchPattern0Term4, editor_2.const141);
                      if(term == null)
                      { return null; }
                      // Becomes the sixteenth list element, just after const158.
                      stratTerm5 = term;
                      term = StratTerm7;
                      StratTerm9 = StratTerm7;
                      // This is the second of tableName's three checks, and it repeats the test
                      // that guarded the second conversion.
                      if(tableName.value != null){
                        term = tableName.value;
                        StratTerm10 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        { 
                          term = StratTerm10;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = StratTerm10;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = StratTerm10;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = StratTerm10;
                                IStrategoTerm annoTerm0 = null;
                                annoTerm0 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                { return null; }
                                term = ((IStrategoList)term).tail();
                                term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                if(term == null)
                                { return null; }
                              }
                            }
                          }
                        }
                        patternTerm0Term5 = term;
                        matchPattern0Term5 = editor_2.const132;
                        match0Term5 = patternTerm0Term5;
                        // The string form of tableName with const142 in place of const132 gives
                        // stratTerm6.
                        term = string_replace_0_2.instance.invoke(context, match0Term5, matchPattern0Term5, editor_2.const142);
                        if(term == null)
                        { return null; }
                        // Becomes the eighteenth list element, just after const157.
                        stratTerm6 = term;
                        term = StratTerm9;
                        StratTerm11 = StratTerm9;
                        // connCol1 was bound at entry, so this check holds. Its string form is
                        // still recomputed from scratch for each of its four uses.
                        if(connCol1.value != null){
                          term = connCol1.value;
                          StratTerm12 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = StratTerm12;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = StratTerm12;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = StratTerm12;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = StratTerm12;
                                  IStrategoTerm annoTerm0 = null;
                                  annoTerm0 = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  { return null; }
                                  term = ((IStrategoList)term).tail();
                                  term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                  if(term == null)
                                  { return null; }
                                }
                              }
                            }
                          }
                          patternTerm0Term6 = term;
                          matchPattern0Term6 = editor_2.const132;
                          match0Term6 = patternTerm0Term6;
                          // The string form of connCol1 with const143 in place of const132 gives
                          // stratTerm7.
                          term = string_replace_0_2.instance.invoke(context, match0Term6, matchPattern0Term6, editor_2.const143);
                          if(term == null)
                          { return null; }
                          // Becomes the twentieth list element, directly after the second const156
                          // in the list.
                          stratTerm7 = term;
                          term = StratTerm11;
                          StratTerm13 = StratTerm11;
                          // This is the third time connCol1 is converted, counting the conversion
                          // made for sourceText.
                          if(connCol1.value != null){
                            term = connCol1.value;
                            StratTerm14 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = StratTerm14;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = StratTerm14;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = StratTerm14;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { 
                                    term = StratTerm14;
                                    IStrategoTerm annoTerm0 = null;
                                    annoTerm0 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    { return null; }
                                    term = ((IStrategoList)term).tail();
                                    term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                    if(term == null)
                                    { return null; }
                                  }
                                }
                              }
                            }
                            patternTerm0Term7 = term;
                            matchPattern0Term7 = editor_2.const132;
                            match0Term7 = patternTerm0Term7;
                            // The string form of connCol1 with const144 in place of const132 gives
                            // stratTerm8. Only the replacement constant differs from the previous
                            // step.
                            term = string_replace_0_2.instance.invoke(context, match0Term7, matchPattern0Term7, editor_2.const144);
                            if(term == null)
                            { return null; }
                            // Becomes the twenty-second list element, just after the second
                            // const155.
                            stratTerm8 = term;
                            term = StratTerm13;
                            StratTerm15 = StratTerm13;
                            // This is the fourth and last read of connCol0.
                            if(connCol0.value != null){
                              term = connCol0.value;
                              StratTerm16 = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = StratTerm16;
                                term = is_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = StratTerm16;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { 
                                    term = StratTerm16;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { 
                                      term = StratTerm16;
                                      IStrategoTerm annoTerm0 = null;
                                      annoTerm0 = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      { return null; }
                                      term = ((IStrategoList)term).tail();
                                      term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                      if(term == null)
                                      { return null; }
                                    }
                                  }
                                }
                              }
                              patternTerm0Term8 = term;
                              matchPattern0Term8 = editor_2.const132;
                              match0Term8 = patternTerm0Term8;
                              // The string form of connCol0 with const145 in place of const132
                              // gives stratTerm9.
                              term = string_replace_0_2.instance.invoke(context, match0Term8, matchPattern0Term8, editor_2.const145);
                              if(term == null)
                              { return null; }
                              // Becomes the twenty-fourth list element, just after the second
                              // const154.
                              stratTerm9 = term;
                              term = StratTerm15;
                              StratTerm17 = StratTerm15;
                              // This is the last read of tableName.
                              if(tableName.value != null){
                                term = tableName.value;
                                StratTerm18 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = StratTerm18;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { 
                                    term = StratTerm18;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { 
                                      term = StratTerm18;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { 
                                        term = StratTerm18;
                                        IStrategoTerm annoTerm0 = null;
                                        annoTerm0 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        { return null; }
                                        term = ((IStrategoList)term).tail();
                                        term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                        if(term == null)
                                        { return null; }
                                      }
                                    }
                                  }
                                }
                                patternTerm0Term9 = term;
                                matchPattern0Term9 = editor_2.const132;
                                match0Term9 = patternTerm0Term9;
                                // The string form of tableName with const146 in place of const132
                                // gives stratTerm10.
                                term = string_replace_0_2.instance.invoke(context, match0Term9, matchPattern0Term9, editor_2.const146);
                                if(term == null)
                                { return null; }
                                // Becomes the twenty-sixth list element, just after const153.
                                stratTerm10 = term;
                                term = StratTerm17;
                                StratTerm19 = StratTerm17;
                                // This is the fourth conversion of connCol1 in invoke.
                                if(connCol1.value != null){
                                  term = connCol1.value;
                                  StratTerm20 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { 
                                    term = StratTerm20;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { 
                                      term = StratTerm20;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { 
                                        term = StratTerm20;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { 
                                          term = StratTerm20;
                                          IStrategoTerm annoTerm0 = null;
                                          annoTerm0 = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          { return null; }
                                          term = ((IStrategoList)term).tail();
                                          term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                          if(term == null)
                                          { return null; }
                                        }
                                      }
                                    }
                                  }
                                  patternTerm0Term10 = term;
                                  matchPattern0Term10 = editor_2.const132;
                                  match0Term10 = patternTerm0Term10;
                                  // The string form of connCol1 with const147 in place of const132
                                  // gives stratTerm11.
                                  term = string_replace_0_2.instance.invoke(context, match0Term10, matchPattern0Term10, editor_2.const147);
                                  if(term == null)
                                  { return null; }
                                  // Becomes the twenty-eighth list element, just after const152.
                                  stratTerm11 = term;
                                  term = StratTerm19;
                                  StratTerm21 = StratTerm19;
                                  // typeTableName is read only here. It must be bound, or
                                  // everything computed so far is dropped.
                                  if(typeTableName.value != null){
                                    term = typeTableName.value;
                                    StratTerm22 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { 
                                      term = StratTerm22;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { 
                                        term = StratTerm22;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { 
                                          term = StratTerm22;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { 
                                            term = StratTerm22;
                                            IStrategoTerm annoTerm0 = null;
                                            annoTerm0 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            { return null; }
                                            term = ((IStrategoList)term).tail();
                                            term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                            if(term == null)
                                            { return null; }
                                          }
                                        }
                                      }
                                    }
                                    patternTerm0Term11 = term;
                                    matchPattern0Term11 = editor_2.const132;
                                    match0Term11 = patternTerm0Term11;
                                    // The string form of typeTableName with const148 in place of
                                    // const132 gives stratTerm12.
                                    term = string_replace_0_2.instance.invoke(context, match0Term11, matchPattern0Term11, editor_2.const148);
                                    if(term == null)
                                    { return null; }
                                    // Becomes the thirtieth list element, just after const151.
                                    stratTerm12 = term;
                                    term = StratTerm21;
                                    StratTerm23 = StratTerm21;
                                    // This is the fifth and final conversion of connCol1. Its
                                    // replacement constant, const149, differs from those used by
                                    // its other conversions.
                                    if(connCol1.value != null){
                                      term = connCol1.value;
                                      StratTerm24 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { 
                                        term = StratTerm24;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { 
                                          term = StratTerm24;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { 
                                            term = StratTerm24;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { 
                                              term = StratTerm24;
                                              IStrategoTerm annoTerm0 = null;
                                              annoTerm0 = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              { return null; }
                                              term = ((IStrategoList)term).tail();
                                              term = report_failure_0_2.instance.invoke(context, term, editor_2.const135, annoTerm0);
                                              if(term == null)
                                              { return null; }
                                            }
                                          }
                                        }
                                      }
                                      patternTerm0Term12 = term;
                                      matchPattern0Term12 = editor_2.const132;
                                      match0Term12 = patternTerm0Term12;
                                      // The string form of connCol1 with const149 in place of
                                      // const132 gives stratTerm13, the last value in the list.
                                      term = string_replace_0_2.instance.invoke(context, match0Term12, matchPattern0Term12, editor_2.const149);
                                      if(term == null)
                                      { return null; }
                                      stratTerm13 = term;
                                      term = StratTerm23;
                                      // outC was bound or matched earlier, so in effect this needs
                                      // tableNameReplaced and colNameReplaced to have been bound by
                                      // the caller, because nothing in this class binds them. If
                                      // either is unbound, all thirteen conversions are thrown away
                                      // and invoke returns null.
                                      if(tableNameReplaced.value != null && colNameReplaced.value != null && outC.value != null){
                                        // Build the resulting list back to front, ending in constCons1
                                        IStrategoList list = editor_2.constCons1;
                                        // Final element order: const162, tableNameReplaced,
                                        // const156, colNameReplaced, const155, outC, const154,
                                        // stratTerm1, then stratTerm2 to stratTerm13, each preceded
                                        // by one of const161 down to const150. For example,
                                        // stratTerm7 is preceded by const156 and stratTerm13 by
                                        // const150.
                                        list = termFactory.makeListCons(stratTerm13, list);
                                        // makeListCons puts its first argument at the head. After
                                        // these two calls the list is const150 then stratTerm13,
                                        // followed by whatever constCons1 holds.
                                        list = termFactory.makeListCons(editor_2.const150, list);
                                        list = termFactory.makeListCons(stratTerm12, list);
                                        list = termFactory.makeListCons(editor_2.const151, list);
                                        list = termFactory.makeListCons(stratTerm11, list);
                                        list = termFactory.makeListCons(editor_2.const152, list);
                                        list = termFactory.makeListCons(stratTerm10, list);
                                        list = termFactory.makeListCons(editor_2.const153, list);
                                        list = termFactory.makeListCons(stratTerm9, list);
                                        list = termFactory.makeListCons(editor_2.const154, list);
                                        list = termFactory.makeListCons(stratTerm8, list);
                                        list = termFactory.makeListCons(editor_2.const155, list);
                                        list = termFactory.makeListCons(stratTerm7, list);
                                        list = termFactory.makeListCons(editor_2.const156, list);
                                        list = termFactory.makeListCons(stratTerm6, list);
                                        list = termFactory.makeListCons(editor_2.const157, list);
                                        list = termFactory.makeListCons(stratTerm5, list);
                                        list = termFactory.makeListCons(editor_2.const158, list);
                                        list = termFactory.makeListCons(stratTerm4, list);
                                        list = termFactory.makeListCons(editor_2.const159, list);
                                        list = termFactory.makeListCons(stratTerm3, list);
                                        list = termFactory.makeListCons(editor_2.const160, list);
                                        list = termFactory.makeListCons(stratTerm2, list);
                                        // Twelve string-and-constant pairs are now in place, 24
                                        // elements from const161 down to stratTerm13.
                                        list = termFactory.makeListCons(editor_2.const161, list);
                                        // stratTerm1 brings the count to 25. Unlike the other
                                        // converted strings it has no constant of its own before
                                        // it, because the const154 added next belongs to the group
                                        // of reference values.
                                        list = termFactory.makeListCons(stratTerm1, list);
                                        // const154, const155 and const156 each occur twice in the
                                        // list, once around the reference values and once among the
                                        // stratTerm values. Changing one of these constants
                                        // therefore changes both positions.
                                        list = termFactory.makeListCons(editor_2.const154, list);
                                        // The value taken is outC's binding as checked earlier,
                                        // which equals the string computed from connCol1 or
                                        // matches it.
                                        list = termFactory.makeListCons(outC.value, list);
                                        list = termFactory.makeListCons(editor_2.const155, list);
                                        // colNameReplaced and tableNameReplaced go into the list
                                        // as bound, without the string conversion applied to the
                                        // other references. A non-string binding therefore appears
                                        // unchanged.
                                        list = termFactory.makeListCons(colNameReplaced.value, list);
                                        list = termFactory.makeListCons(editor_2.const156, list);
                                        list = termFactory.makeListCons(tableNameReplaced.value, list);
                                        // const162 becomes the head, the first of the 32 elements.
                                        list = termFactory.makeListCons(editor_2.const162, list);
                                        // The list has 32 elements in front of constCons1: 6 for
                                        // the const162/tableNameReplaced/colNameReplaced/outC group
                                        // and 2 for each of the 13 converted values.
                                        term = list;
                                        // The list is the strategy's result. Any elements in
                                        // constCons1 come after stratTerm13.
                                        return term;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This point is reached when connCol1, currentRef, connCol0, tableName, superTableName,
    // typeTableName, tableNameReplaced or colNameReplaced is unbound.
    return null;
  }
}
