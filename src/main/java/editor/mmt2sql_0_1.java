/*
 * Translates a single Transformation term against a specification into SQL text. It tries several
 * rules in order and returns the result of the first one that succeeds. The rules are: a fixed
 * result for a change at an abstract-type location, a schema for an added type without a super
 * type, column statements for an added sub type, and a table statement for a removal. If none of
 * these rules applies, it falls back to mmt2sql_0_1_fragment_2. Each rule restores the input
 * before the next one starts, and every return path pops the context entry pushed at the start.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class mmt2sql_0_1 extends Strategy 
{ 
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  /**
   * The term argument is the transformation and ref_spec is the specification. The method returns
   * null only when the fallback fragment fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_spec)
  {
    ITermFactory termFactory = context.getFactory();
    
    // The spec is wrapped in a TermReference so that the same reference can be handed to lifted961
    // and to the fragment strategy as v_687.
    TermReference spec = new TermReference(ref_spec);
    context.push("mmt2sql_0_1");
    IStrategoTerm original = term;
    IStrategoConstructor c = null;
    // For a non-application term, c stays null, so every constructor test in the first two rules
    // is false and those rules are skipped.
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      c = ((IStrategoAppl)term).getConstructor();
    }

    // A transformation on an abstract type yields a fixed result
    if(c == editor_2._consTransformation_3)
    {
      // Subterm 0 is the location, which is resolved against the spec. Without a spec, this rule
      // is skipped.
      IStrategoTerm location = term.getSubterm(0);
      if(spec.value != null)
      {
        term = get$Location_0_1.instance.invoke(context, spec.value, location);
        if(term != null && term.getTermType() == IStrategoTerm.APPL &&
           editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
        {
          // The constant const4 is returned no matter what change the transformation carries.
          term = editor_2.const4;
          context.popOnSuccess();
          return term;
        }
      }
      // The input is restored so that the next rule matches the untouched Transformation.
      term = original;
    }

    // Addition of a type without a super type: build the schema with the default attributes
    if(c == editor_2._consTransformation_3)
    {
      IStrategoTerm schema = null;
      // Subterm 1 is the change. Only an Addition of a Type whose super type is None goes on to
      // build a schema.
      IStrategoTerm change = term.getSubterm(1);
      UNNAMED:
      {
        if(change.getTermType() == IStrategoTerm.APPL &&
           editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm type = change.getSubterm(0);
          if(type.getTermType() == IStrategoTerm.APPL &&
             editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
          {
            IStrategoTerm typeName = type.getSubterm(0);
            IStrategoTerm superType = type.getSubterm(1);
            if(superType.getTermType() == IStrategoTerm.APPL &&
               editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
            {
              IStrategoTerm atts = type.getSubterm(2);
              IStrategoTerm transformation = term;
              // checkListTail yields null when the attributes are not a list. In that case, no
              // schema is built and the failure is reported below.
              IStrategoList attList = Term.checkListTail(atts);
              SCHEMA:
              {
                if(attList != null)
                {
                  // Keeps the type's name, keeps the super type None and puts three default
                  // attributes before the declared ones, e.g. [a, b] becomes [constAtt2,
                  // constAtt1, constAtt0, a, b].
                  term = termFactory.makeAppl(editor_2._consType_3,
                      new IStrategoTerm[] {typeName, editor_2.constNone0,
                      termFactory.makeListCons(editor_2.constAtt2,
                      termFactory.makeListCons(editor_2.constAtt1,
                      termFactory.makeListCons(editor_2.constAtt0, attList)))});
                  // The extended type is turned into a schema by m3$Component2schema_0_1, which is
                  // given the spec.
                  term = m3$Component2schema_0_1.instance.invoke(context, term, spec.value);
                  if(term != null)
                  {
                    schema = term;
                    break SCHEMA;
                  }
                }
                // The failure is reported with const331 and the current stack frame names. In
                // every path from here, schema stays null, so the rule produces nothing and
                // control moves on to the next rule.
                term = transformation;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                  break UNNAMED;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const331, term);
                if(term == null)
                  break UNNAMED;
              }
              term = transformation;
              if(schema != null)
              {
                term = schema;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = original;
    }

    // Addition of a sub type (a type with a super type): generate the column statements for its
    // root type's table
    IStrategoTerm beforeNamed = term;
    IStrategoTerm superTypeName = null;
    // These references work like pattern variables. The first assignment binds a value, and any
    // later assignment must match it. addedType is shared with lifted961 as n_514, and tableName
    // with lifted963 as o_514.
    TermReference addedType = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm columns = null;
    IStrategoTerm columnNames = null;
    IStrategoTerm statements = null;
    NAMED:
    {
      if(term.getTermType() == IStrategoTerm.APPL &&
         editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL &&
           editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm type = change.getSubterm(0);
          // addedType was created empty just above, so this bind always happens here.
          if(addedType.value == null)
          {
            addedType.value = type;
          }
          else if(addedType.value != type && !addedType.value.match(type))
          {
            break NAMED;
          }
          if(type.getTermType() == IStrategoTerm.APPL &&
             editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
          {
            IStrategoTerm superTypeOption = type.getSubterm(1);
            if(superTypeOption.getTermType() == IStrategoTerm.APPL &&
               editor_2._consSome_1 == ((IStrategoAppl)superTypeOption).getConstructor())
            {
              IStrategoTerm superName = superTypeOption.getSubterm(0);
              if(superName.getTermType() == IStrategoTerm.APPL &&
                 editor_2._consName_1 == ((IStrategoAppl)superName).getConstructor())
              {
                superTypeName = superName.getSubterm(0);
                IStrategoTerm transformation = term;
                STATEMENTS:
                {
                  REPORT:
                  {
                    if(spec.value != null)
                    {
                      // The super type's name is resolved to its type. That type's ultimate super
                      // type is then found, and its table name is taken. As a result, the columns
                      // of a sub type go into its root type's table.
                      term = get$Type_0_1.instance.invoke(context, spec.value, superTypeName);
                      if(term == null)
                        break REPORT;
                      term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, spec.value);
                      if(term == null)
                        break REPORT;
                      term = table$Name_0_1.instance.invoke(context, term, spec.value);
                      if(term == null)
                        break REPORT;
                      // tableName is still unbound at this point, so the first table name found is
                      // bound.
                      if(tableName.value == null)
                      {
                        tableName.value = term;
                      }
                      else if(tableName.value != term && !tableName.value.match(term))
                      {
                        break REPORT;
                      }
                      if(addedType.value == null)
                        break REPORT;
                      term = type$Atts_0_0.instance.invoke(context, addedType.value);
                      if(term == null)
                        break REPORT;
                      // lifted961 is mapped over the added type's attributes. Because snd_0_0 is
                      // later mapped over the result, each element is used as a pair.
                      lifted961 strat = new lifted961();
                      strat.v_687 = spec;
                      strat.n_514 = addedType;
                      term = map_1_0.instance.invoke(context, term, strat);
                      if(term == null)
                        break REPORT;
                      columns = term;
                      // The elements for which lifted962 succeeds are kept. lifted963 then turns
                      // each one into an entry of columnNames, using the bound table name.
                      term = filter_1_0.instance.invoke(context, term, lifted962.instance);
                      if(term == null)
                        break REPORT;
                      lifted963 strat2 = new lifted963();
                      strat2.o_514 = tableName;
                      term = map_1_0.instance.invoke(context, term, strat2);
                      if(term == null)
                        break REPORT;
                      columnNames = term;
                      // The second component of each column is taken, and these lists are
                      // flattened into a single list.
                      term = map_1_0.instance.invoke(context, columns, snd_0_0.instance);
                      if(term == null)
                        break REPORT;
                      term = concat_0_0.instance.invoke(context, term);
                      if(term == null)
                        break REPORT;
                      // The pieces are combined as [columnNames, seconds] and flattened so that
                      // the column-name entries come first. For example, columnNames [a, b] and
                      // seconds [c, d] give [a, b, c, d].
                      term = termFactory.makeListCons(columnNames,
                          termFactory.makeListCons(term, editor_2.constNil0));
                      term = concat_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        statements = term;
                        break STATEMENTS;
                      }
                    }
                  }
                  // The inner steps failed. The failure is reported as in the schema rule, and
                  // statements stays null.
                  term = transformation;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                    break NAMED;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const331, term);
                  if(term == null)
                    break NAMED;
                }
                term = transformation;
                if(statements != null)
                {
                  // const132 is placed between consecutive statements, and the result is joined
                  // into one string.
                  term = interleave_0_1.instance.invoke(context, statements, editor_2.const132);
                  if(term != null)
                  {
                    term = concat_strings_0_0.instance.invoke(context, term);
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
    // The input is restored before the removal rule.
    term = beforeNamed;

    // Removal of a type: generate the statement for its table
    IStrategoTerm beforeRemoval = term;
    REMOVAL:
    {
      if(term.getTermType() == IStrategoTerm.APPL &&
         editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm location = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL &&
           editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() &&
           spec.value != null)
        {
          // The location must resolve to a Type in the spec. Any other result skips this rule.
          term = get$Location_0_1.instance.invoke(context, spec.value, location);
          if(term != null)
          {
            IStrategoTerm removedType = term;
            if(term.getTermType() == IStrategoTerm.APPL &&
               editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {
              term = table$Name_0_1.instance.invoke(context, removedType, spec.value);
              if(term != null)
              {
                // Turn the table name into a string
                IStrategoTerm removedTable = term;
                // The table name is turned into a string by the first converter that succeeds:
                // concat_strings, then is_string, then int_to_string, then real_to_string.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = removedTable;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = removedTable;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = removedTable;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = removedTable;
                        IStrategoTerm failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // A missing or empty list of frames ends the rule. Otherwise, the head
                        // frame is dropped and the rest are passed to report_failure with
                        // const332. If report_failure returns a term, that term is carried on.
                        if(term == null || term.getTermType() != IStrategoTerm.LIST ||
                           ((IStrategoList)term).isEmpty())
                          break REMOVAL;
                        IStrategoTerm frames = ((IStrategoList)term).tail();
                        term = report_failure_0_2.instance.invoke(context, frames, editor_2.const332, failed);
                        if(term == null)
                          break REMOVAL;
                      }
                    }
                  }
                }
                // Every occurrence of const132 in the name is replaced with const337.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const337);
                if(term != null)
                {
                  // The result is the list const339, the name, and then the elements of
                  // constCons65, joined into one string.
                  term = termFactory.makeListCons(editor_2.const339,
                      termFactory.makeListCons(term, editor_2.constCons65));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The annotations are set from the list constNil0 before returning.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
    term = beforeRemoval;

    // The fallback receives the same spec reference. Its failure is the failure of the whole
    // strategy.
    mmt2sql_0_1_fragment_2 fragment = new mmt2sql_0_1_fragment_2();
    fragment.v_687 = spec;
    term = fragment.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
