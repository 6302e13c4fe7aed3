/*
 * Translates one property term into an Att term built as Att(Name(name), type, attributes), trying
 * several rules in order and returning the first result. A PropertyNoAnno term is first rebuilt as
 * a four-child Property and translated by a recursive call. Each Property rule checks the kind and
 * sort, converts the annotations with attribute$Annotations2m3_0_0 and prepends cardinality
 * constants to the converted list. If a conversion fails, report_with_failure_0_2 is called, and
 * when that report returns, the next rule is tried. Every exit pops the context frame pushed on
 * entry: popOnSuccess with a result, popOnFailure with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared instance used by callers; the recursive call for PropertyNoAnno goes through this same
   * object.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("prop2m3_0_0");
    // Only application terms get a constructor; for a string, list or other term cons is null, no
    // rule matches, and the method ends at the failure exit.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consPropertyNoAnno_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      // retry as a Property without annotations
      IStrategoTerm property = termFactory.makeAppl(editor_2._consProperty_4, new IStrategoTerm[]{name, kind, sort, editor_2.constNil0});
      // The recursive call pushes and pops its own frame. If it returns null, control falls
      // through, but the later rules test for _consProperty_4 and cannot match a PropertyNoAnno
      // term, so the method fails.
      IStrategoTerm result = invoke(context, property);
      if (result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    // Simple property of a simple sort: primitive type, cardinality 1..1
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      simpleMatch:
      {
        // This rule needs both a Simple kind and a SimpleSort sort; any other shape leaves the
        // labelled block and the Comp/Ref rules are tried instead.
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
        {
          IStrategoTerm sort = term.getSubterm(2);
          if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
          {
            IStrategoTerm sortName = sort.getSubterm(0);
            IStrategoTerm annotations = term.getSubterm(3);
            IStrategoTerm attributes = null;
            // The converted annotations must form a proper list, which checkListTail confirms by
            // returning non-null. For a converted list [a, b], attributes becomes [constMinCard1,
            // constMaxCard1, a, b].
            IStrategoTerm converted = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
            convert:
            {
              if (converted != null)
              {
                IStrategoList tail = Term.checkListTail(converted);
                if (tail != null)
                {
                  attributes = termFactory.makeListCons(editor_2.constMinCard1, termFactory.makeListCons(editor_2.constMaxCard1, tail));
                  break convert;
                }
              }
              // The failure path runs when conversion returns null or yields something other than
              // a list. The stack frame names are passed to report_with_failure_0_2 together with
              // const240.
              IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null)
              {
                break simpleMatch;
              }
              if (report_with_failure_0_2.instance.invoke(context, term, editor_2.const240, frames) == null)
              {
                break simpleMatch;
              }
            }
            // After a report that returns, attributes is still null, so no Att is built and
            // control moves on to the next rule.
            if (attributes != null)
            {
              IStrategoTerm attName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name});
              IStrategoTerm typeName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName});
              // The sort name is wrapped as PrimType, unlike the Comp/Ref rules, which use
              // DeclType.
              IStrategoTerm type = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{typeName});
              IStrategoTerm result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, type, attributes});
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // Comp or Ref property of a simple sort: declared type, cardinality 0..1
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      refMatch:
      {
        if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
        {
          IStrategoTerm sortName = sort.getSubterm(0);
          IStrategoTerm annotations = term.getSubterm(3);
          // The kind must equal constComp0 or, failing that, constRef0; eq_0_0 returns null on
          // mismatch, and only a second mismatch abandons this rule.
          IStrategoTerm check = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0}));
          if (check == null)
          {
            check = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0}));
            if (check == null)
            {
              break refMatch;
            }
          }
          IStrategoTerm attributes = null;
          IStrategoTerm converted = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
          convert:
          {
            if (converted != null)
            {
              IStrategoList tail = Term.checkListTail(converted);
              if (tail != null)
              {
                // This rule uses constMinCard0 instead of constMinCard1. For a converted list [a],
                // attributes becomes [constMinCard0, constMaxCard1, a].
                attributes = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard1, tail));
                break convert;
              }
            }
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (frames == null)
            {
              break refMatch;
            }
            if (report_with_failure_0_2.instance.invoke(context, term, editor_2.const240, frames) == null)
            {
              break refMatch;
            }
          }
          if (attributes != null)
          {
            IStrategoTerm attName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name});
            IStrategoTerm typeName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName});
            IStrategoTerm type = termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{typeName});
            IStrategoTerm result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, type, attributes});
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    // Comp or Ref property of a Set sort: declared type, cardinality 0..*
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      setMatch:
      {
        // The sort must match GenericSort("Set", [SimpleSort(x)]). A name other than "Set", an
        // empty argument list, or a non-SimpleSort head leaves this rule.
        if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
        {
          IStrategoTerm sortKind = sort.getSubterm(0);
          if (sortKind.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortKind).stringValue()))
          {
            IStrategoTerm sortArgs = sort.getSubterm(1);
            if (sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
            {
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if (elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
              {
                IStrategoTerm sortName = elementSort.getSubterm(0);
                IStrategoTerm rest = ((IStrategoList)sortArgs).tail();
                // The argument list must hold exactly one sort. A GenericSort("Set",
                // [SimpleSort(A), SimpleSort(B)]) has a non-empty tail and is rejected here.
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  IStrategoTerm annotations = term.getSubterm(3);
                  IStrategoTerm check = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0}));
                  if (check == null)
                  {
                    check = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0}));
                    if (check == null)
                    {
                      break setMatch;
                    }
                  }
                  IStrategoTerm attributes = null;
                  IStrategoTerm converted = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                  convert:
                  {
                    if (converted != null)
                    {
                      // try keeps the converted list unchanged when RemoveAttAnnotation fails. So only a
                      // failed annotation conversion, or a non-list result, reaches the report.
                      converted = try_1_0.instance.invoke(context, converted, RemoveAttAnnotation.instance);
                      if (converted != null)
                      {
                        IStrategoList tail = Term.checkListTail(converted);
                        if (tail != null)
                        {
                          // Both cardinality constants here are the 0 variants, prepended to the
                          // list returned by the try step.
                          attributes = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard0, tail));
                          break convert;
                        }
                      }
                    }
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (frames == null)
                    {
                      break setMatch;
                    }
                    if (report_with_failure_0_2.instance.invoke(context, term, editor_2.const240, frames) == null)
                    {
                      break setMatch;
                    }
                  }
                  if (attributes != null)
                  {
                    IStrategoTerm attName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name});
                    IStrategoTerm typeName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName});
                    IStrategoTerm type = termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{typeName});
                    IStrategoTerm result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, type, attributes});
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Comp or Ref property of a List sort: declared type, cardinality 0..*, indexed
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      listMatch:
      {
        if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
        {
          IStrategoTerm sortKind = sort.getSubterm(0);
          // Same shape test as the Set rule, with the generic sort name "List" and a single
          // SimpleSort argument.
          if (sortKind.getTermType() == IStrategoTerm.STRING && "List".equals(((IStrategoString)sortKind).stringValue()))
          {
            IStrategoTerm sortArgs = sort.getSubterm(1);
            if (sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
            {
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if (elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
              {
                IStrategoTerm sortName = elementSort.getSubterm(0);
                IStrategoTerm rest = ((IStrategoList)sortArgs).tail();
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  IStrategoTerm annotations = term.getSubterm(3);
                  IStrategoTerm check = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0}));
                  if (check == null)
                  {
                    check = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0}));
                    if (check == null)
                    {
                      break listMatch;
                    }
                  }
                  IStrategoTerm attributes = null;
                  IStrategoTerm converted = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                  convert:
                  {
                    if (converted != null)
                    {
                      // This rule applies RemoveAttAnnotationOther rather than the
                      // RemoveAttAnnotation used by the Set rule, again under try.
                      converted = try_1_0.instance.invoke(context, converted, RemoveAttAnnotationOther.instance);
                      if (converted != null)
                      {
                        IStrategoList tail = Term.checkListTail(converted);
                        if (tail != null)
                        {
                          // A third constant, constIndexed0, goes after the two cardinalities. For
                          // a converted list [x], attributes becomes [constMinCard0,
                          // constMaxCard0, constIndexed0, x].
                          attributes = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard0, termFactory.makeListCons(editor_2.constIndexed0, tail)));
                          break convert;
                        }
                      }
                    }
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (frames == null)
                    {
                      break listMatch;
                    }
                    if (report_with_failure_0_2.instance.invoke(context, term, editor_2.const240, frames) == null)
                    {
                      break listMatch;
                    }
                  }
                  if (attributes != null)
                  {
                    IStrategoTerm attName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name});
                    IStrategoTerm typeName = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName});
                    IStrategoTerm type = termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{typeName});
                    IStrategoTerm result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, type, attributes});
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when every rule failed, or when a rule's report returned but no later rule produced
    // an Att.
    context.popOnFailure();
    return null;
  }
}
