/*
 * Turns a Transformation or TransformationList term into a result by trying a fixed series of
 * pattern-matching alternatives and returning the first that succeeds. The first alternative
 * handles a Substitution of a named declared type whose parent location is a Type with None in its
 * second slot. It looks up table names, the ultimate super type and the attributes through the
 * shared TermReference v_687, shapes the attributes with lifted closures, and concatenates string
 * replacements into one string. Later alternatives remove a Some wrapper and rerun mmt2sql_0_1 on
 * the rebuilt term, or return editor_2.const4 for some Addition, Removal and empty-list shapes.
 * When none applies, mmt2sql_0_1_fragment_1 runs with the same v_687 reference, which must be
 * assigned before invoke because several alternatives dereference it unchecked.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Its only state is v_687; every binding made while rewriting one term is a local of invoke, so
 * repeated invoke calls share nothing but that reference.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy
{
  /**
   * Reference whose value is passed to the get$ and table$ lookups and to mmt2sql_0_1. The same
   * reference object is assigned into each lifted closure and into mmt2sql_0_1_fragment_1, so all
   * of them read the same value.
   */
  TermReference v_687;

  /**
   * Returns null only when mmt2sql_0_1_fragment_1 returns null. Every other failure, by break or
   * by an unmet condition, falls through to the next alternative.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Keeps the input so that the later alternatives can start again from it after the first
    // alternative has overwritten term with lookup results.
    IStrategoTerm term1355 = term;
    IStrategoTerm u_507 = null;
    IStrategoTerm v_507 = null;
    IStrategoTerm w_507 = null;
    // A TermReference rather than a plain local because lifted965 and lifted966 receive this same
    // reference and read the parent location bound through it.
    TermReference y_507 = new TermReference();
    IStrategoTerm a_508 = null;
    IStrategoTerm c_508 = null;
    // Also a TermReference because lifted967 receives it and reads the super type's table name
    // while mapping over the attributes.
    TermReference d_508 = new TermReference();
    IStrategoTerm e_508 = null;
    IStrategoTerm f_508 = null;
    IStrategoTerm g_508 = null;
    IStrategoTerm h_508 = null;
    IStrategoTerm x_511 = null;
    IStrategoTerm y_511 = null;
    IStrategoTerm f_513 = null;
    IStrategoTerm k_513 = null;
    IStrategoTerm w_510 = null;
    IStrategoTerm b_511 = null;
    IStrategoTerm d_511 = null;
    IStrategoTerm e_511 = null;
    IStrategoTerm g_513 = null;
    IStrategoTerm l_513 = null;
    IStrategoTerm j_511 = null;
    IStrategoTerm l_511 = null;
    IStrategoTerm m_511 = null;
    IStrategoTerm r_511 = null;
    IStrategoTerm u_511 = null;
    IStrategoTerm w_511 = null;
    // Leaving this block by break l1, or by any unmet condition, skips the first alternative's
    // result and resumes at the restore of term1355 below.
    l1:
    {
      // This rule inspects only the first and second subterms of
      // Transformation; the third is not looked at.
      if (term.getTermType() == IStrategoTerm.APPL)
        if (editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        {
          // The first subterm is the key for the parent-location lookup. The Name payload is taken
          // from the second subterm.
          u_507 = term.getSubterm(0);
          IStrategoTerm arg1398 = term.getSubterm(1);
          if (arg1398.getTermType() == IStrategoTerm.APPL)
            if (editor_2._consSubstitution_1 == ((IStrategoAppl)arg1398).getConstructor())
            {
              IStrategoTerm arg1399 = arg1398.getSubterm(0);
              if (arg1399.getTermType() == IStrategoTerm.APPL)
                if (editor_2._consDeclType_1 == ((IStrategoAppl)arg1399).getConstructor())
                {
                  IStrategoTerm arg1400 = arg1399.getSubterm(0);
                  if (arg1400.getTermType() == IStrategoTerm.APPL)
                    if (editor_2._consName_1 == ((IStrategoAppl)arg1400).getConstructor())
                    {
                      // The declared type's name payload, used later for get$Type.
                      v_507 = arg1400.getSubterm(0);
                      // x_511 holds the whole Transformation, because term is reused for the
                      // lookup result next and the Transformation is needed again afterwards.
                      x_511 = term;
                      // With no value in v_687 none of the lookups can run, so the whole first
                      // alternative is skipped.
                      if (v_687.value != null)
                      {
                        // Looks up the parent location of u_507 in v_687.value. A null result
                        // skips this alternative.
                        term = get$Parent$Location_0_1.instance.invoke(context, v_687.value, u_507);
                        if (term != null)
                        {
                          // Binds y_507 to the parent location. The lookups, type$Atts and the
                          // closures below read it through this reference.
                          if (y_507.value == null)
                            y_507.value = term;
                          else
                            if (y_507.value != term && !y_507.value.match(term))
                              break l1;
                          // Only a Type application whose second subterm is the None application
                          // passes. Its first and third subterms are not examined.
                          if (term.getTermType() == IStrategoTerm.APPL)
                            if (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
                            {
                              IStrategoTerm arg1403 = term.getSubterm(1);
                              if (arg1403.getTermType() == IStrategoTerm.APPL)
                                if (editor_2._consNone_0 == ((IStrategoAppl)arg1403).getConstructor())
                                {
                                  // Restores term to the Transformation. y_511 keeps it for after
                                  // the string building, where term is reset to it again.
                                  term = x_511;
                                  y_511 = x_511;
                                  IStrategoTerm term1356 = term;
                                  IStrategoTerm g_512 = null;
                                  IStrategoTerm h_512 = null;
                                  IStrategoTerm j_512 = null;
                                  IStrategoTerm m_512 = null;
                                  IStrategoTerm j_509 = null;
                                  IStrategoTerm l_509 = null;
                                  IStrategoTerm m_509 = null;
                                  IStrategoTerm o_512 = null;
                                  IStrategoTerm r_509 = null;
                                  IStrategoTerm t_509 = null;
                                  IStrategoTerm u_509 = null;
                                  IStrategoTerm p_512 = null;
                                  IStrategoTerm z_509 = null;
                                  IStrategoTerm b_510 = null;
                                  IStrategoTerm c_510 = null;
                                  IStrategoTerm h_510 = null;
                                  IStrategoTerm j_510 = null;
                                  IStrategoTerm k_510 = null;
                                  IStrategoTerm p_510 = null;
                                  IStrategoTerm r_510 = null;
                                  IStrategoTerm s_510 = null;
                                  // l2 is left by break l2 once f_508 and h_508 have been built,
                                  // which skips the failure report. Leaving l3, by break or by any
                                  // unmet condition, runs the report instead.
                                  l2:
                                  {
                                    l3:
                                    {
                                      if (v_687.value != null)
                                      {
                                        // w_507 is the type declared for the name v_507. It is
                                        // needed only to find its ultimate super type.
                                        term = get$Type_0_1.instance.invoke(context, v_687.value, v_507);
                                        if (term != null)
                                        {
                                          w_507 = term;
                                          if (y_507.value != null)
                                          {
                                            // g_508 is the table name of the parent location. It
                                            // is converted twice below, once for f_508 and once
                                            // for h_508.
                                            term = table$Name_0_1.instance.invoke(context, y_507.value, v_687.value);
                                            if (term != null)
                                            {
                                              g_508 = term;
                                              // Takes the ultimate super type of w_507, then that
                                              // type's table name. The table name is bound into
                                              // d_508, which lifted967 reads.
                                              term = get$Ultimate$Super$Type_0_1.instance.invoke(context, w_507, v_687.value);
                                              if (term != null)
                                              {
                                                term = table$Name_0_1.instance.invoke(context, term, v_687.value);
                                                if (term != null)
                                                {
                                                  if (d_508.value == null)
                                                    d_508.value = term;
                                                  else
                                                    if (d_508.value != term && !d_508.value.match(term))
                                                      break l3;
                                                  if (y_507.value != null)
                                                  {
                                                    // Gets the parent's attributes. filter with
                                                    // lifted965 keeps the elements for which the closure
                                                    // succeeds. The filtered list c_508 is reused
                                                    // further down for lifted968.
                                                    term = type$Atts_0_0.instance.invoke(context, y_507.value);
                                                    if (term != null)
                                                    {
                                                      lifted965 lifted9650 = new lifted965();
                                                      lifted9650.v_687 = v_687;
                                                      lifted9650.y_507 = y_507;
                                                      term = filter_1_0.instance.invoke(context, term, lifted9650);
                                                      if (term != null)
                                                      {
                                                        c_508 = term;
                                                        lifted966 lifted9660 = new lifted966();
                                                        lifted9660.v_687 = v_687;
                                                        lifted9660.y_507 = y_507;
                                                        // Two maps over the filtered attributes: lifted966,
                                                        // then lifted967, which sees d_508. A map fails if
                                                        // its closure fails on any element, so one unmatched
                                                        // attribute sends control to the failure report. The
                                                        // mapped list a_508 is joined after l2.
                                                        term = map_1_0.instance.invoke(context, term, lifted9660);
                                                        if (term != null)
                                                        {
                                                          lifted967 lifted9670 = new lifted967();
                                                          lifted9670.d_508 = d_508;
                                                          term = map_1_0.instance.invoke(context, term, lifted9670);
                                                          if (term != null)
                                                          {
                                                            a_508 = term;
                                                            term = c_508;
                                                            lifted968 lifted9680 = new lifted968();
                                                            lifted9680.v_687 = v_687;
                                                            // Maps lifted968 over c_508, the filtered list, not
                                                            // over the lifted966/lifted967 result, so this
                                                            // second list is built independently from the same
                                                            // attributes.
                                                            term = map_1_0.instance.invoke(context, term, lifted9680);
                                                            if (term != null)
                                                            {
                                                              h_512 = term;
                                                              g_512 = term;
                                                              term = h_512;
                                                              // term, h_512 and g_512 all hold the mapped list. A
                                                              // null from checkListTail fails the rule here.
                                                              IStrategoList list59 = Term.checkListTail(g_512);
                                                              if (list59 != null)
                                                              {
                                                                // Prepends const45, const86 and const87 in that
                                                                // order. For example, a mapped list [a, b] becomes
                                                                // [const45, const86, const87, a, b]. interleave_0_1
                                                                // is then applied with const24, and its result e_508
                                                                // feeds two string variants.
                                                                term = termFactory.makeListCons(editor_2.const45, termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const87, list59)));
                                                                j_512 = term;
                                                                term = interleave_0_1.instance.invoke(context, j_512, editor_2.const24);
                                                                if (term != null)
                                                                {
                                                                  e_508 = term;
                                                                  if (d_508.value != null)
                                                                  {
                                                                    term = d_508.value;
                                                                    // Convert to a string, reporting a failure when no conversion applies
                                                                    IStrategoTerm term1365 = term;
                                                                    // The order of attempts matters: the first that
                                                                    // returns a term wins. Each attempt restores term
                                                                    // from its saved copy, because a failed strategy
                                                                    // leaves null in term.
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if (term == null)
                                                                    {
                                                                      term = term1365;
                                                                      IStrategoTerm term1366 = term;
                                                                      term = is_string_0_0.instance.invoke(context, term);
                                                                      if (term == null)
                                                                      {
                                                                        term = term1366;
                                                                        IStrategoTerm term1367 = term;
                                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                                        if (term == null)
                                                                        {
                                                                          term = term1367;
                                                                          IStrategoTerm term1368 = term;
                                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                                          if (term == null)
                                                                          {
                                                                            term = term1368;
                                                                            IStrategoTerm f_509 = null;
                                                                            IStrategoTerm g_509 = null;
                                                                            IStrategoTerm i_509 = null;
                                                                            f_509 = term;
                                                                            // Runs only when none of the four conversions
                                                                            // applies. A null or unusable frame list fails the
                                                                            // rule into the failure report after l3.
                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                            if (term == null)
                                                                              break l3;
                                                                            // It must be a non-empty list because
                                                                            // tail() is taken from it next; otherwise the rule
                                                                            // fails.
                                                                            if (term.getTermType() != IStrategoTerm.LIST)
                                                                              break l3;
                                                                            if (((IStrategoList)term).isEmpty())
                                                                              break l3;
                                                                            g_509 = ((IStrategoList)term).tail();
                                                                            i_509 = g_509;
                                                                            // Reports with const332 and the unconvertible term
                                                                            // f_509, passing the frame list without its head. A
                                                                            // non-null result takes the place of the converted
                                                                            // string in the replacement below.
                                                                            term = report_failure_0_2.instance.invoke(context, i_509, editor_2.const332, f_509);
                                                                            if (term == null)
                                                                              break l3;
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                    l_509 = term;
                                                                    j_509 = editor_2.const132;
                                                                    m_509 = l_509;
                                                                    // Replaces const132 with const278 in the converted
                                                                    // super-type table name. The result m_512 is the
                                                                    // second piece of f_508.
                                                                    term = string_replace_0_2.instance.invoke(context, m_509, j_509, editor_2.const278);
                                                                    if (term != null)
                                                                    {
                                                                      m_512 = term;
                                                                      term = e_508;
                                                                      IStrategoTerm term1369 = term;
                                                                      // e_508 is converted once for each of its two
                                                                      // replacements (o_512, p_512), since each replacement
                                                                      // yields a different string. e_508 itself does not
                                                                      // change between conversions.
                                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                                      if (term == null)
                                                                      {
                                                                        term = term1369;
                                                                        IStrategoTerm term1370 = term;
                                                                        term = is_string_0_0.instance.invoke(context, term);
                                                                        if (term == null)
                                                                        {
                                                                          term = term1370;
                                                                          IStrategoTerm term1371 = term;
                                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                                          if (term == null)
                                                                          {
                                                                            term = term1371;
                                                                            IStrategoTerm term1372 = term;
                                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                                            if (term == null)
                                                                            {
                                                                              term = term1372;
                                                                              IStrategoTerm n_509 = null;
                                                                              IStrategoTerm o_509 = null;
                                                                              IStrategoTerm q_509 = null;
                                                                              n_509 = term;
                                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                              if (term == null)
                                                                                break l3;
                                                                              if (term.getTermType() != IStrategoTerm.LIST)
                                                                                break l3;
                                                                              if (((IStrategoList)term).isEmpty())
                                                                                break l3;
                                                                              o_509 = ((IStrategoList)term).tail();
                                                                              q_509 = o_509;
                                                                              term = report_failure_0_2.instance.invoke(context, q_509, editor_2.const332, n_509);
                                                                              if (term == null)
                                                                                break l3;
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                      t_509 = term;
                                                                      r_509 = editor_2.const132;
                                                                      u_509 = t_509;
                                                                      // The converted e_508 text, with const340 as the
                                                                      // replacement; this gives o_512.
                                                                      term = string_replace_0_2.instance.invoke(context, u_509, r_509, editor_2.const340);
                                                                      if (term != null)
                                                                      {
                                                                        o_512 = term;
                                                                        // term is reloaded from e_508 because it now holds
                                                                        // o_512. The conversion runs again so that the
                                                                        // second replacement starts from the unreplaced
                                                                        // text.
                                                                        term = e_508;
                                                                        IStrategoTerm term1373 = term;
                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                        if (term == null)
                                                                        {
                                                                          term = term1373;
                                                                          IStrategoTerm term1374 = term;
                                                                          term = is_string_0_0.instance.invoke(context, term);
                                                                          if (term == null)
                                                                          {
                                                                            term = term1374;
                                                                            IStrategoTerm term1375 = term;
                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                            if (term == null)
                                                                            {
                                                                              term = term1375;
                                                                              IStrategoTerm term1376 = term;
                                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                                              if (term == null)
                                                                              {
                                                                                term = term1376;
                                                                                IStrategoTerm v_509 = null;
                                                                                IStrategoTerm w_509 = null;
                                                                                IStrategoTerm y_509 = null;
                                                                                v_509 = term;
                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                if (term == null)
                                                                                  break l3;
                                                                                if (term.getTermType() != IStrategoTerm.LIST)
                                                                                  break l3;
                                                                                if (((IStrategoList)term).isEmpty())
                                                                                  break l3;
                                                                                w_509 = ((IStrategoList)term).tail();
                                                                                y_509 = w_509;
                                                                                term = report_failure_0_2.instance.invoke(context, y_509, editor_2.const332, v_509);
                                                                                if (term == null)
                                                                                  break l3;
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                        b_510 = term;
                                                                        z_509 = editor_2.const132;
                                                                        c_510 = b_510;
                                                                        // Second variant of the e_508 text, with const341 as
                                                                        // the replacement; this gives p_512.
                                                                        term = string_replace_0_2.instance.invoke(context, c_510, z_509, editor_2.const341);
                                                                        if (term != null)
                                                                        {
                                                                          p_512 = term;
                                                                          // The parent's table name is converted next. After
                                                                          // replacing const132 with const261, it becomes the
                                                                          // eighth element of the list that forms f_508.
                                                                          term = g_508;
                                                                          IStrategoTerm term1377 = term;
                                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                                          if (term == null)
                                                                          {
                                                                            term = term1377;
                                                                            IStrategoTerm term1378 = term;
                                                                            term = is_string_0_0.instance.invoke(context, term);
                                                                            if (term == null)
                                                                            {
                                                                              term = term1378;
                                                                              IStrategoTerm term1379 = term;
                                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                                              if (term == null)
                                                                              {
                                                                                term = term1379;
                                                                                IStrategoTerm term1380 = term;
                                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                                if (term == null)
                                                                                {
                                                                                  term = term1380;
                                                                                  IStrategoTerm d_510 = null;
                                                                                  IStrategoTerm e_510 = null;
                                                                                  IStrategoTerm g_510 = null;
                                                                                  d_510 = term;
                                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                  if (term == null)
                                                                                    break l3;
                                                                                  if (term.getTermType() != IStrategoTerm.LIST)
                                                                                    break l3;
                                                                                  if (((IStrategoList)term).isEmpty())
                                                                                    break l3;
                                                                                  e_510 = ((IStrategoList)term).tail();
                                                                                  g_510 = e_510;
                                                                                  term = report_failure_0_2.instance.invoke(context, g_510, editor_2.const332, d_510);
                                                                                  if (term == null)
                                                                                    break l3;
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                          j_510 = term;
                                                                          h_510 = editor_2.const132;
                                                                          k_510 = j_510;
                                                                          term = string_replace_0_2.instance.invoke(context, k_510, h_510, editor_2.const261);
                                                                          if (term != null)
                                                                          {
                                                                            // The list is [const344, m_512, const343, o_512,
                                                                            // const342, p_512, const92, replaced table name],
                                                                            // followed by the elements of constCons13.
                                                                            // concat_strings joins them in that order, and any
                                                                            // failure of the join leaves l3.
                                                                            term = termFactory.makeListCons(editor_2.const344, termFactory.makeListCons(m_512, termFactory.makeListCons(editor_2.const343, termFactory.makeListCons(o_512, termFactory.makeListCons(editor_2.const342, termFactory.makeListCons(p_512, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(term, editor_2.constCons13))))))));
                                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                                            if (term != null)
                                                                            {
                                                                              // The annotations of the joined string are replaced
                                                                              // by the list given by constNil0.
                                                                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                              f_508 = term;
                                                                              // The parent's table name is converted once more,
                                                                              // this time for h_508, with const334 as the
                                                                              // replacement instead of const261.
                                                                              term = g_508;
                                                                              IStrategoTerm term1381 = term;
                                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                                              if (term == null)
                                                                              {
                                                                                term = term1381;
                                                                                IStrategoTerm term1382 = term;
                                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                                if (term == null)
                                                                                {
                                                                                  term = term1382;
                                                                                  IStrategoTerm term1383 = term;
                                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                                  if (term == null)
                                                                                  {
                                                                                    term = term1383;
                                                                                    IStrategoTerm term1384 = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                                    if (term == null)
                                                                                    {
                                                                                      term = term1384;
                                                                                      IStrategoTerm l_510 = null;
                                                                                      IStrategoTerm m_510 = null;
                                                                                      IStrategoTerm o_510 = null;
                                                                                      l_510 = term;
                                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                      if (term == null)
                                                                                        break l3;
                                                                                      if (term.getTermType() != IStrategoTerm.LIST)
                                                                                        break l3;
                                                                                      if (((IStrategoList)term).isEmpty())
                                                                                        break l3;
                                                                                      m_510 = ((IStrategoList)term).tail();
                                                                                      o_510 = m_510;
                                                                                      term = report_failure_0_2.instance.invoke(context, o_510, editor_2.const332, l_510);
                                                                                      if (term == null)
                                                                                        break l3;
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                              r_510 = term;
                                                                              p_510 = editor_2.const132;
                                                                              s_510 = r_510;
                                                                              term = string_replace_0_2.instance.invoke(context, s_510, p_510, editor_2.const334);
                                                                              if (term != null)
                                                                              {
                                                                                // Builds [const345, replaced table name] followed by
                                                                                // constCons13, joins it and sets annotations the
                                                                                // same way as for f_508.
                                                                                term = termFactory.makeListCons(editor_2.const345, termFactory.makeListCons(term, editor_2.constCons13));
                                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                                if (term != null)
                                                                                {
                                                                                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                  h_508 = term;
                                                                                  // All three inputs for the final string are now set:
                                                                                  // a_508, f_508 and h_508. Skipping to the end of l2
                                                                                  // avoids the failure report.
                                                                                  break l2;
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
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // The statements above failed: report it with the frame names
                                    term = term1356;
                                    IStrategoTerm t_510 = null;
                                    IStrategoTerm u_510 = null;
                                    IStrategoTerm b_513 = null;
                                    t_510 = term;
                                    // Unlike the conversion fallbacks, the whole frame list is
                                    // used here, head included, and it is reported with const331
                                    // against the saved Transformation term1356.
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null)
                                      break l1;
                                    u_510 = term;
                                    b_513 = t_510;
                                    // A null result leaves l1, so the later alternatives are
                                    // tried. A non-null result continues below, where any of
                                    // a_508, f_508 or h_508 still unset makes the alternative fall
                                    // out of l1 as well.
                                    term = report_with_failure_0_2.instance.invoke(context, b_513, editor_2.const331, u_510);
                                    if (term == null)
                                      break l1;
                                  }
                                  // Reset to the Transformation, which both k_513 and l_513 carry
                                  // between the three conversions below.
                                  term = y_511;
                                  k_513 = term;
                                  // a_508 is the list mapped by lifted966 and lifted967. It stays
                                  // null if that map never succeeded.
                                  if (a_508 != null)
                                  {
                                    w_510 = a_508;
                                    // Puts const132 between the elements and joins them into one
                                    // string. The joined string then goes through the same
                                    // conversion chain as the other pieces.
                                    term = interleave_0_1.instance.invoke(context, w_510, editor_2.const132);
                                    if (term != null)
                                    {
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term != null)
                                      {
                                        IStrategoTerm term1385 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = term1385;
                                          IStrategoTerm term1386 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = term1386;
                                            IStrategoTerm term1387 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = term1387;
                                              IStrategoTerm term1388 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              {
                                                term = term1388;
                                                IStrategoTerm x_510 = null;
                                                IStrategoTerm y_510 = null;
                                                IStrategoTerm a_511 = null;
                                                x_510 = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null)
                                                  break l1;
                                                if (term.getTermType() != IStrategoTerm.LIST)
                                                  break l1;
                                                if (((IStrategoList)term).isEmpty())
                                                  break l1;
                                                y_510 = ((IStrategoList)term).tail();
                                                a_511 = y_510;
                                                term = report_failure_0_2.instance.invoke(context, a_511, editor_2.const332, x_510);
                                                if (term == null)
                                                  break l1;
                                              }
                                            }
                                          }
                                        }
                                        d_511 = term;
                                        b_511 = editor_2.const132;
                                        e_511 = d_511;
                                        // Uses const132 both as the searched text and as the
                                        // replacement. The result f_513 is the first variable
                                        // piece of the returned string.
                                        term = string_replace_0_2.instance.invoke(context, e_511, b_511, editor_2.const132);
                                        if (term != null)
                                        {
                                          f_513 = term;
                                          term = k_513;
                                          l_513 = k_513;
                                          // f_508, built inside l2, goes through the same
                                          // conversion and replacement. Its result g_513 is the
                                          // second variable piece.
                                          if (f_508 != null)
                                          {
                                            term = f_508;
                                            IStrategoTerm term1389 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = term1389;
                                              IStrategoTerm term1390 = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              {
                                                term = term1390;
                                                IStrategoTerm term1391 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                {
                                                  term = term1391;
                                                  IStrategoTerm term1392 = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  {
                                                    term = term1392;
                                                    IStrategoTerm f_511 = null;
                                                    IStrategoTerm g_511 = null;
                                                    IStrategoTerm i_511 = null;
                                                    f_511 = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term == null)
                                                      break l1;
                                                    if (term.getTermType() != IStrategoTerm.LIST)
                                                      break l1;
                                                    if (((IStrategoList)term).isEmpty())
                                                      break l1;
                                                    g_511 = ((IStrategoList)term).tail();
                                                    i_511 = g_511;
                                                    term = report_failure_0_2.instance.invoke(context, i_511, editor_2.const332, f_511);
                                                    if (term == null)
                                                      break l1;
                                                  }
                                                }
                                              }
                                            }
                                            l_511 = term;
                                            j_511 = editor_2.const132;
                                            m_511 = l_511;
                                            term = string_replace_0_2.instance.invoke(context, m_511, j_511, editor_2.const132);
                                            if (term != null)
                                            {
                                              g_513 = term;
                                              term = l_513;
                                              // h_508 is the last piece. Its converted and
                                              // replaced form goes directly into the final list.
                                              if (h_508 != null)
                                              {
                                                term = h_508;
                                                IStrategoTerm term1393 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                {
                                                  term = term1393;
                                                  IStrategoTerm term1394 = term;
                                                  term = is_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  {
                                                    term = term1394;
                                                    IStrategoTerm term1395 = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null)
                                                    {
                                                      term = term1395;
                                                      IStrategoTerm term1396 = term;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if (term == null)
                                                      {
                                                        term = term1396;
                                                        IStrategoTerm n_511 = null;
                                                        IStrategoTerm o_511 = null;
                                                        IStrategoTerm q_511 = null;
                                                        n_511 = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term == null)
                                                          break l1;
                                                        if (term.getTermType() != IStrategoTerm.LIST)
                                                          break l1;
                                                        if (((IStrategoList)term).isEmpty())
                                                          break l1;
                                                        o_511 = ((IStrategoList)term).tail();
                                                        q_511 = o_511;
                                                        term = report_failure_0_2.instance.invoke(context, q_511, editor_2.const332, n_511);
                                                        if (term == null)
                                                          break l1;
                                                      }
                                                    }
                                                  }
                                                }
                                                u_511 = term;
                                                r_511 = editor_2.const132;
                                                w_511 = u_511;
                                                term = string_replace_0_2.instance.invoke(context, w_511, r_511, editor_2.const132);
                                                if (term != null)
                                                {
                                                  // For pieces A, B and C from a_508, f_508 and h_508,
                                                  // the list [const4, A, const132, B, const132, C] is
                                                  // joined into one string, so const132 sits between
                                                  // the three pieces and const4 precedes them.
                                                  term = termFactory.makeListCons(editor_2.const4, termFactory.makeListCons(f_513, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(g_513, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(term, editor_2.constNil0))))));
                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                  if (term != null)
                                                  {
                                                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                    // The first alternative returns here. It is the only
                                                    // way it succeeds.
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
    // From here each alternative starts from the original input. The constructor is read once; for
    // a non-application term it is null and no constructor test below matches.
    term = term1355;
    IStrategoTerm term1397 = term;
    IStrategoConstructor cons180 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Matches Transformation(o, Substitution(Some(DeclType(Name(p)))), q). The third subterm q is
    // carried over unchanged.
    if (cons180 == editor_2._consTransformation_3)
    {
      IStrategoTerm o_507 = null;
      IStrategoTerm p_507 = null;
      IStrategoTerm q_507 = null;
      o_507 = term.getSubterm(0);
      IStrategoTerm arg1417 = term.getSubterm(1);
      if (arg1417.getTermType() == IStrategoTerm.APPL)
        if (editor_2._consSubstitution_1 == ((IStrategoAppl)arg1417).getConstructor())
        {
          IStrategoTerm arg1418 = arg1417.getSubterm(0);
          if (arg1418.getTermType() == IStrategoTerm.APPL)
            if (editor_2._consSome_1 == ((IStrategoAppl)arg1418).getConstructor())
            {
              IStrategoTerm arg1419 = arg1418.getSubterm(0);
              if (arg1419.getTermType() == IStrategoTerm.APPL)
                if (editor_2._consDeclType_1 == ((IStrategoAppl)arg1419).getConstructor())
                {
                  IStrategoTerm arg1420 = arg1419.getSubterm(0);
                  if (arg1420.getTermType() == IStrategoTerm.APPL)
                    if (editor_2._consName_1 == ((IStrategoAppl)arg1420).getConstructor())
                    {
                      p_507 = arg1420.getSubterm(0);
                      q_507 = term.getSubterm(2);
                      // Rebuilds the term without Some. For example, Transformation(o,
                      // Substitution(Some(DeclType(Name(p)))), q) becomes Transformation(o,
                      // Substitution(DeclType(Name(p))), q), which is passed to mmt2sql_0_1 with
                      // v_687.value. A null result moves on to the next alternative.
                      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { o_507, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm [] { termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm [] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { p_507 })})}), q_507});
                      term = mmt2sql_0_1.instance.invoke(context, term, v_687.value);
                      if (term != null)
                      {
                        return term;
                      }
                    }
                }
            }
        }
      // Restoring term matters here: it may hold the null result of the recursive call, and the
      // next test reads subterms from it.
      term = term1397;
    }
    // Matches Some(Name(l)) with no DeclType inside the Substitution.
    if (cons180 == editor_2._consTransformation_3)
    {
      IStrategoTerm k_507 = null;
      IStrategoTerm l_507 = null;
      IStrategoTerm m_507 = null;
      k_507 = term.getSubterm(0);
      IStrategoTerm arg1421 = term.getSubterm(1);
      if (arg1421.getTermType() == IStrategoTerm.APPL)
        if (editor_2._consSubstitution_1 == ((IStrategoAppl)arg1421).getConstructor())
        {
          IStrategoTerm arg1422 = arg1421.getSubterm(0);
          if (arg1422.getTermType() == IStrategoTerm.APPL)
            if (editor_2._consSome_1 == ((IStrategoAppl)arg1422).getConstructor())
            {
              IStrategoTerm arg1423 = arg1422.getSubterm(0);
              if (arg1423.getTermType() == IStrategoTerm.APPL)
                if (editor_2._consName_1 == ((IStrategoAppl)arg1423).getConstructor())
                {
                  l_507 = arg1423.getSubterm(0);
                  m_507 = term.getSubterm(2);
                  // Wraps the bare Name in DeclType, so Transformation(k,
                  // Substitution(Some(Name(l))), m) becomes Transformation(k,
                  // Substitution(DeclType(Name(l))), m) before recursing.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { k_507, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm [] { termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm [] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { l_507 })})}), m_507});
                  term = mmt2sql_0_1.instance.invoke(context, term, v_687.value);
                  if (term != null)
                  {
                    return term;
                  }
                }
            }
        }
      term = term1397;
    }
    // Matches an Addition of Att(Name(_), DeclType(Name(_)), annotations). Only the third Att
    // subterm is bound. The Transformation's first and third subterms are not read.
    if (cons180 == editor_2._consTransformation_3)
    {
      IStrategoTerm f_507 = null;
      IStrategoTerm i_507 = null;
      IStrategoTerm arg1424 = term.getSubterm(1);
      if (arg1424.getTermType() == IStrategoTerm.APPL)
        if (editor_2._consAddition_1 == ((IStrategoAppl)arg1424).getConstructor())
        {
          IStrategoTerm arg1425 = arg1424.getSubterm(0);
          if (arg1425.getTermType() == IStrategoTerm.APPL)
            if (editor_2._consAtt_3 == ((IStrategoAppl)arg1425).getConstructor())
            {
              IStrategoTerm arg1426 = arg1425.getSubterm(0);
              if (arg1426.getTermType() == IStrategoTerm.APPL)
                if (editor_2._consName_1 == ((IStrategoAppl)arg1426).getConstructor())
                {
                  IStrategoTerm arg1427 = arg1425.getSubterm(1);
                  if (arg1427.getTermType() == IStrategoTerm.APPL)
                    if (editor_2._consDeclType_1 == ((IStrategoAppl)arg1427).getConstructor())
                    {
                      IStrategoTerm arg1428 = arg1427.getSubterm(0);
                      if (arg1428.getTermType() == IStrategoTerm.APPL)
                        if (editor_2._consName_1 == ((IStrategoAppl)arg1428).getConstructor())
                        {
                          f_507 = arg1425.getSubterm(2);
                          i_507 = f_507;
                          // Looks up the annotation selected by const115 among the attribute's
                          // annotations. Only a MinCard result is examined further.
                          term = get$Att$Ann_0_1.instance.invoke(context, i_507, editor_2.const115);
                          if (term != null && term.getTermType() == IStrategoTerm.APPL)
                            if (editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                            {
                              IStrategoTerm arg1430 = term.getSubterm(0);
                              // Only the exact integer 0 matches. Any
                              // other number, a non-integer, or a failed lookup falls through.
                              if (arg1430.getTermType() == IStrategoTerm.INT)
                                if (0 == ((IStrategoInt)arg1430).intValue())
                                {
                                  // An added attribute with minimum cardinality 0 yields const4.
                                  term = editor_2.const4;
                                  return term;
                                }
                            }
                        }
                    }
                }
            }
        }
      term = term1397;
    }
    // Any Addition of an Inverse application yields const4, whatever its two arguments are, with
    // no lookup.
    if (cons180 == editor_2._consTransformation_3)
    {
      IStrategoTerm arg1432 = term.getSubterm(1);
      if (arg1432.getTermType() == IStrategoTerm.APPL)
        if (editor_2._consAddition_1 == ((IStrategoAppl)arg1432).getConstructor())
        {
          IStrategoTerm arg1433 = arg1432.getSubterm(0);
          if (arg1433.getTermType() == IStrategoTerm.APPL)
            if (editor_2._consInverse_2 == ((IStrategoAppl)arg1433).getConstructor())
            {
              term = editor_2.const4;
              return term;
            }
        }
      term = term1397;
    }
    // Matches a Removal. The result depends on the location of the first subterm, looked up in
    // v_687.value.
    if (cons180 == editor_2._consTransformation_3)
    {
      IStrategoTerm y_506 = null;
      y_506 = term.getSubterm(0);
      IStrategoTerm arg1437 = term.getSubterm(1);
      if (arg1437.getTermType() == IStrategoTerm.APPL)
        if (editor_2._consRemoval_0 == ((IStrategoAppl)arg1437).getConstructor())
        {
          if (v_687.value != null)
          {
            term = get$Location_0_1.instance.invoke(context, v_687.value, y_506);
            // Only a location built with the Inverse constructor yields const4. A null or any
            // other location falls through.
            if (term != null && term.getTermType() == IStrategoTerm.APPL)
              if (editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
              {
                term = editor_2.const4;
                return term;
              }
          }
        }
      term = term1397;
    }
    // Only an empty TransformationList yields const4 here. A non-empty list, or a subterm that is
    // not a list, falls through.
    if (cons180 == editor_2._consTransformationList_1)
    {
      IStrategoTerm arg1441 = term.getSubterm(0);
      if (arg1441.getTermType() == IStrategoTerm.LIST)
        if (((IStrategoList)arg1441).isEmpty())
        {
          term = editor_2.const4;
          return term;
        }
      term = term1397;
    }
    // The fallback gets the same v_687 reference. Its result, null included, is returned
    // unchanged, so a term that matches nothing here is handled, or rejected, there.
    mmt2sql_0_1_fragment_1 mmt2sql_0_1_fragment_10 = new mmt2sql_0_1_fragment_1();
    mmt2sql_0_1_fragment_10.v_687 = v_687;
    term = mmt2sql_0_1_fragment_10.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }
}
