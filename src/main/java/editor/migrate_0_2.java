/*
 * Migrates a Transformation term whose second child is Substitution(value), resolving ancestor
 * locations of its first child by applying the get...Location_0_1 lookups to f_685. e_685 is the
 * subject handed to the migration. Two rules are tried in order, both only when the input's
 * constructor is Transformation: one for an attribute with a PrimType type, and one for an
 * attribute with a DeclType type. Each rule restores the input when it gives up. If neither rule
 * returns, migrate_0_2_fragment_2 handles the term with the same two references, and its failure
 * fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 
  public static migrate_0_2 instance = new migrate_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm e_685arg, IStrategoTerm f_685arg)
  {
    ITermFactory factory = context.getFactory();
    // The arguments are wrapped in references so they can be handed to migrate_0_2_fragment_2. The
    // rules check each value for null before use and skip the step when it is missing.
    final TermReference e_685 = new TermReference(e_685arg);
    final TermReference f_685 = new TermReference(f_685arg);
    context.push("migrate_0_2");
    IStrategoTerm topTerm = current;
    // Computed once from the input, so both rules test the same constructor even though current is
    // overwritten while matching.
    IStrategoConstructor cons2 = (current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) current).getConstructor() : null;
    
    // Substitution inside an attribute whose type is a primitive type
if (cons2 == editor_2._consTransformation_3)
    {
      IStrategoTerm r_378 = null;
      IStrategoTerm s_378 = null;
      IStrategoTerm t_378 = null;
      IStrategoTerm u_378 = null;
      IStrategoTerm v_378 = null;
      IStrategoTerm w_378 = null;
      IStrategoTerm x_378 = null;
      r_378 = current.getSubterm(0);
      IStrategoTerm sub1376 = current.getSubterm(1);
      block772:
      {
// The second child must be Substitution(u_378); its single argument is later passed to the
// migration.
if ((sub1376.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1==((IStrategoAppl) sub1376).getConstructor()))
      {
        u_378 = sub1376.getSubterm(0);
        
        if (f_685.value != null)
        {
          // The first lookup must yield Name(t_378), a name that is compared further down with the
          // attribute's type name.
          current = get$Parent$Location_0_1.instance.invoke(context, f_685.value, r_378);
          if(current != null && (current.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl) current).getConstructor()))
          {
            t_378 = current.getSubterm(0);
            if (f_685.value != null)
            {
              // The next lookup must yield Att(Name(s_378), PrimType(Name(x)), ...) where x equals
              // t_378. Only the first two children of Att are inspected.
              current = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, r_378);
              if(current != null && (current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl) current).getConstructor()))
              {
                IStrategoTerm sub1377 = current.getSubterm(0);
                if((sub1377.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl) sub1377).getConstructor()))
                {
                  s_378 = sub1377.getSubterm(0);
                  IStrategoTerm sub1378 = current.getSubterm(1);
                  if(sub1378.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1==((IStrategoAppl) sub1378).getConstructor())
                  {
                    IStrategoTerm sub1379 = sub1378.getSubterm(0);
                    if(sub1379.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl) sub1379).getConstructor())
                    {
                      // Equal either as the same object or structurally through match, so a copy
                      // of the name term also counts.
                      if (sub1379.getSubterm(0) == t_378 || t_378.match(sub1379.getSubterm(0)))
                      {
                        if (f_685.value != null)
                        {
                          // Any result of this higher ancestor lookup is accepted. It becomes the
                          // term that reporting starts on and one of the migration's term
                          // arguments.
                          current = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, r_378);
                          if(current != null)
                          {
                            v_378 = current;
                            w_378 = current;
                            // ancestor is kept so the failure path can report on it.
                            current = w_378;IStrategoTerm ancestor = current;current = editor_2.const173;current = report$Start_0_1.instance.invoke(context, ancestor, current);
                            block773:
                            {
                              // Runs attribute_type_change_migration_0_5 with e_685 as subject and
                              // s, t, u, v and f_685 as arguments. Its result x_378 is closed by
                              // report$End_0_0, and leaving the block on success skips the failure
                              // reporting.
                              if(current != null && e_685.value != null)
                              {
                                current = attribute_type_change_migration_0_5.instance.invoke(context, e_685.value, s_378, t_378, u_378, v_378, f_685.value);
                                if(current != null)
                                {
                                  x_378 = current;
                                  current = report$End_0_0.instance.invoke(context, x_378);
                                  if(current != null)
                                  {
                                    break block773;
                                  }
                                }
                              }
                              // Migration failed: report it with the current stack trace
                              current = ancestor;
                              // A fresh reference, so the ancestor is stored here and carried into
                              // lifted771 for report_failure_1_0.
                              final TermReference failedAncestor = new TermReference();
                              if (failedAncestor.value == null)
                                failedAncestor.value = current;
                              else if (!(failedAncestor.value == current || failedAncestor.value.match(current)))
                                break block772;
                              // The frame names of the current stack trace become the subject of
                              // report_failure_1_0. If fetching them or the report fails, the rule
                              // is abandoned through block772.
                              IStrategoTerm frameNames;lifted771 h_378 = null;current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(current == null)
                              {
                                break block772;
                              }
                              frameNames = current;
                              h_378 = new lifted771();
                              h_378.h_378 = failedAncestor;
                              current = report_failure_1_0.instance.invoke(context, frameNames, h_378);
                              if(current == null)
                              {
                                break block772;
                              }
                            }
                            // Reached when the failure report returns normally. The rule still
                            // succeeds only if x_378 was set, which happens when the migration
                            // itself succeeded and only report$End_0_0 failed.
                            current = w_378;
                            if(x_378 != null)
                            {
                              current = x_378;
                              context.popOnSuccess();
                              return current;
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
      // Restores the input so that the second rule matches against the Transformation term rather
      // than a leftover lookup result.
      current = topTerm;
    }
    
    // Substitution inside an attribute whose type is a declared type
if (cons2 == editor_2._consTransformation_3)
{
      IStrategoTerm y_377 = null;
      IStrategoTerm z_377 = null;
      IStrategoTerm a_378 = null;
      IStrategoTerm b_378 = null;
      y_377 = current.getSubterm(0);
      IStrategoTerm sub1380 = current.getSubterm(1);
      
if (sub1380.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1==((IStrategoAppl) sub1380).getConstructor())
      {
        z_377 = sub1380.getSubterm(0);
        
        if (f_685.value != null)
        {
          current = get$Parent$Location_0_1.instance.invoke(context, f_685.value, y_377);
          if(current != null && (current.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl) current).getConstructor()))
          {
            a_378 = current.getSubterm(0);
            if (f_685.value != null)
            {
              current = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, y_377);
              if(current != null && (current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl) current).getConstructor()))
              {
                IStrategoTerm sub1381 = current.getSubterm(0);
                // The attribute's name only has to be a Name term; unlike the first rule, it is
                // not bound.
                if((sub1381.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl) sub1381).getConstructor()))
                {
                  IStrategoTerm sub1382 = current.getSubterm(1);
                  // Here the type must be DeclType(Name(x)) with x equal to a_378, where the first
                  // rule required PrimType.
                  if(sub1382.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1==((IStrategoAppl) sub1382).getConstructor())
                  {
                    IStrategoTerm sub1383 = sub1382.getSubterm(0);
                    if(sub1383.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl) sub1383).getConstructor())
                    {
                      if (sub1383.getSubterm(0) == a_378 || a_378.match(sub1383.getSubterm(0)))
                      {
                        if (f_685.value != null)
                        {
                          // This lookup only has to succeed; its result is discarded when the
                          // tuple below overwrites current.
                          current = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, y_377);
                          if(current != null)
                          {
                            // The pair (z_377, a_378) is tested by is$Super_0_1 against f_685. On
                            // success its result b_378 is the term that reporting starts on.
                            current = factory.makeTuple(new IStrategoTerm[] {z_377, a_378});
                            current = is$Super_0_1.instance.invoke(context, current, f_685.value);
                            if(current != null)
                            {
                              b_378 = current;
                              current = editor_2.const175;current = report$Start_0_1.instance.invoke(context, b_378, current);
                              if(current != null && e_685.value != null)
                              {
                                // No attribute data reaches the migration here:
                                // identity_migration_0_0 gets only e_685, and its result is
                                // returned after report$End_0_0. A failure just falls through,
                                // with no failure report.
                                current = identity_migration_0_0.instance.invoke(context, e_685.value);
                                if(current != null)
                                {
                                  current = report$End_0_0.instance.invoke(context, current);
                                  if(current != null)
                                  {
                                    context.popOnSuccess();
                                    return current;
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
      // Restores the input for the fallback, which also runs when the constructor was not
      // Transformation.
      current = topTerm;
    }
    migrate_0_2_fragment_2 s2_0_0 = new migrate_0_2_fragment_2();
    s2_0_0.f_685 = f_685;
s2_0_0.e_685 = e_685;
    current = s2_0_0.invoke(context, current);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
