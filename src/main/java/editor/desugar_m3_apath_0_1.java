/*
 * Rewrites an abbreviated path term APath(...) into a value looked up in the model argument. It
 * tries five shapes in order: the entity, the entity's attribute list, one attribute, that
 * attribute's name, and, after a name test, the first child of the first child of the attribute's
 * type. Each shape is matched by nested constructor checks against editor_2's constructor
 * constants. The first shape whose pattern and lookups all succeed returns its value passed
 * through get_anno_0_1 with editor_2.const127. The last shape reports a failed lookup through
 * report_with_failure_0_2, and any other input yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  /**
   * Shared singleton instance; the class has no instance fields, so one object serves every call.
   */
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name onto the context's frame stack; every return below pairs it with
    // popOnSuccess or popOnFailure so the stack stays balanced.
    context.push("desugar_m3_apath_0_1");
    // Kept so each failed case can restore term before the next case, because the lookups
    // overwrite term with their own results.
    IStrategoTerm input = term;
    // Computed once; non-application terms such as lists or strings get null, so none of the five
    // cases match and control reaches the final failure return.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // APath(AbbrEntityStep(Name(entity))): the entity's type
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm type = null;
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm name = step.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          entityName = name.getSubterm(0);
          // Looks up the entity name in model; a null result means the lookup failed and this case
          // falls through to the next one.
          term = get$Type_0_1.instance.invoke(context, model, entityName);
          if(term != null)
          {
            type = term;
            // Applying get_anno_0_1 with const127 to the type gives the final result; if it fails,
            // the first case is abandoned as a whole.
            term = get_anno_0_1.instance.invoke(context, type, editor_2.const127);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restores the input because term may now hold a partial lookup result, while the next case
      // reads term.getSubterm(0).
      term = input;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), AbbrFwdStep(ListTest()))): the attributes of the entity's type
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm atts = null;
      IStrategoTerm step = term.getSubterm(0);
      // Cases two to five all require Step as the first child and differ only in what Step's
      // second child holds, so at most one of them can match a given input.
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm fwdStep = step.getSubterm(1);
            if(fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
            {
              IStrategoTerm test = fwdStep.getSubterm(0);
              if(test.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)test).getConstructor())
              {
                term = get$Type_0_1.instance.invoke(context, model, entityName);
                if(term != null)
                {
                  // type$Atts_0_0 is applied to the looked-up type; a missing type or a failing
                  // attribute step both make this case fall through.
                  term = type$Atts_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    atts = term;
                    term = get_anno_0_1.instance.invoke(context, atts, editor_2.const127);
                    if(term != null)
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Same reset as after case one, so case three starts from the untouched APath.
      term = input;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(att)))): the attribute
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm attName = null;
      IStrategoTerm att = null;
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm attStep = step.getSubterm(1);
            if(attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
            {
              IStrategoTerm attNameTerm = attStep.getSubterm(0);
              if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
              {
                attName = attNameTerm.getSubterm(0);
                // Unlike case two, no type lookup is done here: get$Att_0_2 takes both the entity
                // name and the attribute name as term arguments against model.
                term = get$Att_0_2.instance.invoke(context, model, entityName, attName);
                if(term != null)
                {
                  att = term;
                  term = get_anno_0_1.instance.invoke(context, att, editor_2.const127);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = input;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(att)), AbbrNameStep()))): the attribute's name
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm attName = null;
      IStrategoTerm nameOfAtt = null;
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm innerStep = step.getSubterm(1);
            if(innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
            {
              IStrategoTerm attStep = innerStep.getSubterm(0);
              if(attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attNameTerm = attStep.getSubterm(0);
                if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  attName = attNameTerm.getSubterm(0);
                  IStrategoTerm nameStep = innerStep.getSubterm(1);
                  if(nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                  {
                    // Repeats the attribute lookup of case three and then applies att$Name_0_0 to
                    // it. Case three needs AbbrAttStep directly as Step's second child, while this
                    // case needs a nested Step there, so the two never compete.
                    term = get$Att_0_2.instance.invoke(context, model, entityName, attName);
                    if(term != null)
                    {
                      term = att$Name_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        nameOfAtt = term;
                        term = get_anno_0_1.instance.invoke(context, nameOfAtt, editor_2.const127);
                        if(term != null)
                        {
                          context.popOnSuccess();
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
      term = input;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(att)), Step(AbbrFwdStep(NameTest(test)), AbbrNameStep()))))
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm testName = null;
      IStrategoTerm entityName = null;
      IStrategoTerm attName = null;
      IStrategoTerm result = null;
      IStrategoTerm matched = null;
      IStrategoTerm restored = null;
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm innerStep = step.getSubterm(1);
            if(innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
            {
              IStrategoTerm attStep = innerStep.getSubterm(0);
              if(attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attNameTerm = attStep.getSubterm(0);
                if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  attName = attNameTerm.getSubterm(0);
                  IStrategoTerm lastStep = innerStep.getSubterm(1);
                  if(lastStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)lastStep).getConstructor())
                  {
                    IStrategoTerm fwdStep = lastStep.getSubterm(0);
                    if(fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
                    {
                      IStrategoTerm nameTest = fwdStep.getSubterm(0);
                      if(nameTest.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)nameTest).getConstructor())
                      {
                        testName = nameTest.getSubterm(0);
                        IStrategoTerm nameStep = lastStep.getSubterm(1);
                        if(nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                        {
                          // Saves the full input, because the name test below builds tuples into
                          // term and would otherwise lose it.
                          matched = term;
                          // the name test must be one of two accepted names
                          term = termFactory.makeTuple(new IStrategoTerm[]{testName, editor_2.const129});
                          // eq_0_0 on a pair succeeds only when both elements are equal; on
                          // failure the second accepted name is tried.
                          term = eq_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{testName, editor_2.const130});
                            term = eq_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              // A test name outside the two accepted ones fails the whole strategy
                              // here rather than falling through; since this is the last case, the
                              // outcome is the same null either way.
                              context.popOnFailure();
                              return null;
                            }
                          }
                          // Puts the input back after the name test replaced term with the eq
                          // result.
                          term = matched;
                          restored = matched;
                          IStrategoTerm beforeLookup = term;
                          IStrategoTerm childType = null;
                          // The chain goes attribute, then att$Type_0_0, then get_first_child_0_0
                          // twice, then get_anno_0_1; a null at any link skips the break and
                          // leaves result null.
                          term = get$Att_0_2.instance.invoke(context, model, entityName, attName);
                          // Breaking out of this block skips the failure report; falling off the
                          // end of the nested ifs runs it.
                          lookup:
                          {
                            if(term != null)
                            {
                              term = att$Type_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = get_first_child_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  term = get_first_child_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    childType = term;
                                    term = get_anno_0_1.instance.invoke(context, childType, editor_2.const127);
                                    if(term != null)
                                    {
                                      result = term;
                                      break lookup;
                                    }
                                  }
                                }
                              }
                            }
                            // lookup failed: report with the current stack trace
                            term = beforeLookup;
                            IStrategoTerm failed = null;
                            IStrategoTerm frames = null;
                            IStrategoTerm reported = null;
                            failed = term;
                            // The primitive is applied to the input APath, and the frame names it
                            // returns are passed to the report together with const131 and the
                            // failing term.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                            frames = term;
                            reported = failed;
                            // If reporting returns a term, control leaves the block with result
                            // still null, so the check below does not return and the strategy ends
                            // at the failure return after the nested ifs.
                            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const131, frames);
                            if(term == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                          }
                          term = restored;
                          if(result != null)
                          {
                            term = result;
                            context.popOnSuccess();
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
        // Reached when the first child is a Step but a deeper constructor does not match, or when
        // the lookup failed and reporting returned a term.
        context.popOnFailure();
        return null;
      }
      // Reached when the APath child is not a Step at all, for example an AbbrEntityStep whose
      // type lookup failed in case one.
      context.popOnFailure();
      return null;
    }
    // Reached for every term whose constructor is not APath.
    context.popOnFailure();
    return null;
  }
}
