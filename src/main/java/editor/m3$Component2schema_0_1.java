/*
 * Builds a list of schema strings from either an MM term or a Type term whose first subterm is a
 * Name and second is None, passing the strategy argument to every member mapper as the model. Four
 * cases are tried in order, each on the original input: MM with Component2SchemaOrError, Type with
 * Component2SchemaOrErrorWithArg, MM with ComponentSchemaOrError, then Type with
 * ComponentSchemaWithArgOrError; the first to succeed gives the result. An MM yields its flattened
 * member parts followed by three header strings, while a Type yields one type string followed by
 * its members' schema parts. If a member mapping step fails, the failure is reported with the
 * current frame names and that case gives no result. If all four cases fail, the frame pushed on
 * entry is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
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

/**
 * Keeps no state of its own; every working value is a local of invoke, and the model argument
 * reaches the mapper objects through their modelRef field.
 */
public class m3$Component2schema_0_1 extends Strategy
{ 
  /**
   * Shared instance through which callers run this strategy.
   */
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm argTerm)
  {
    final ITermFactory termFactory = context.getFactory();
    // Wraps the model argument so the mappers can read it through modelRef and the key lookup can
    // read arg.value.
    final TermReference arg = new TermReference(argTerm);
    // Pushes a frame named for this strategy onto the context stack; failure reports below read
    // frame names from this stack.
    context.push("m3Component2schema_0_1");
    // term is overwritten step by step, so the input is kept here and each later case restarts
    // from it.
    final IStrategoTerm input = term;
    firstMM:
    {
      // Matches only an application of the MM constructor with one subterm; any other term goes on
      // to the first Type case.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        // These four stay null unless every step of the mapped block succeeds, and the check after
        // the block depends on that.
        IStrategoTerm mmParts = null;
        IStrategoTerm header1 = null;
        IStrategoTerm header2 = null;
        IStrategoTerm header3 = null;
        final IStrategoTerm mmTerm = term;
        term = term.getSubterm(0);
        Component2SchemaOrError memberMapper = new Component2SchemaOrError();
        memberMapper.modelRef = arg;
        // Each element of the MM's only subterm is mapped with Component2SchemaOrError. Every element must yield
        // a list, because concat flattens the results.
        term = map_1_0.instance.invoke(context, term, memberMapper);
        firstMMMapped:
        {
          if (term != null)
          {
            // Flattens one level of nesting, so mapper results [[a],[b,c]] become [a,b,c].
            term = concat_0_0.instance.invoke(context, term);
            if (term != null)
            {
              mmParts = term;
              // The headers are each built by joining the strings of a constant list, so they are
              // the same for every input.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons47);
              if (term != null)
              {
                header1 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons49);
                if (term != null)
                {
                  header2 = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons55);
                  if (term != null)
                  {
                    header3 = term;
                    break firstMMMapped;
                  }
                }
              }
            }
          }
          // mapping failed: report it together with the current stack trace
          term = mmTerm;
          // This path is only reached after a failed step, while header3 is still null, so even a
          // successful report leaves the null check below to end this case without a result.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break firstMM;
          term = report_with_failure_0_2.instance.invoke(context, mmTerm, editor_2.const257, term);
          if (term == null)
            break firstMM;
        }
        term = mmTerm;
        // All four values are set only when the whole mapped block succeeded.
        if (mmParts != null && header1 != null && header2 != null && header3 != null)
        {
          // Each header is wrapped in a one-element list so the concat below appends it after the
          // member parts: mmParts [p1,p2] gives [p1,p2,h1,h2,h3].
          term = termFactory.makeListCons(mmParts, termFactory.makeListCons(termFactory.makeListCons(header1, editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(header2, editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(header3, editor_2.constNil0), editor_2.constNil0))));
          term = concat_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = input;
    firstType:
    {
      // Binds a fresh reference to the whole input term; the member mapper and the key lookup
      // later use it as the enclosing Type.
      final TermReference typeRef = new TermReference();
      if (typeRef.value == null)
        typeRef.value = term;
      else if (typeRef.value != term && !typeRef.value.match(term))
        break firstType;
      // Accepts only a Type with three subterms whose first is Name(n) and second is None; any
      // other shape goes on to the second MM case.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameArg = term.getSubterm(0);
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
        {
          final IStrategoTerm typeName = nameArg.getSubterm(0);
          IStrategoTerm superArg = term.getSubterm(1);
          if (superArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superArg).getConstructor())
          {
            final IStrategoTerm typeTerm = term;
            IStrategoTerm joinedKeys = null;
            IStrategoTerm memberSchemas = null;
            // The third subterm holds the members, and each one must map to a pair that fst and
            // snd can split, with a list as its second component because those are flattened
            // later.
            term = term.getSubterm(2);
            Component2SchemaOrErrorWithArg memberMapper = new Component2SchemaOrErrorWithArg();
            memberMapper.modelRef = arg;
            memberMapper.typeRef = typeRef;
            term = map_1_0.instance.invoke(context, term, memberMapper);
            firstTypeMapped:
            {
              if (term != null)
              {
                final IStrategoTerm memberPairs = term;
                // The first components are the candidate keys; the second components are taken
                // later from memberPairs.
                term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                if (term != null)
                {
                  // NonEmptyStringCheck decides which first components are keys. Elements it rejects are
                  // dropped rather than making the whole step fail.
                  term = filter_1_0.instance.invoke(context, term, NonEmptyStringCheck.instance);
                  if (term != null)
                  {
                    final IStrategoTerm keyNames = term;
                    if (typeRef.value != null)
                    {
                      // Key definitions looked up from the type term and the model are appended
                      // after the member keys, so a failed lookup fails the whole mapped block.
                      term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, arg.value);
                      if (term != null)
                      {
                        term = termFactory.makeListCons(keyNames, termFactory.makeListCons(term, editor_2.constNil0));
                        term = concat_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          // Puts const259 between neighbouring entries before they are joined:
                          // keys [k1,k2] with definitions [d1] become [k1,s,k2,s,d1], which
                          // concat_strings turns into one string.
                          term = interleave_0_1.instance.invoke(context, term, editor_2.const259);
                          if (term != null)
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              joinedKeys = term;
                              // The second components are flattened into the member schema list
                              // that follows the type string in the result.
                              term = map_1_0.instance.invoke(context, memberPairs, snd_0_0.instance);
                              if (term != null)
                              {
                                term = concat_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  memberSchemas = term;
                                  break firstTypeMapped;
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
              // mapping failed: report it together with the current stack trace
              term = typeTerm;
              // On this path memberSchemas is still null, so after the report the later check on
              // it stops this case from returning.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break firstType;
              term = report_with_failure_0_2.instance.invoke(context, typeTerm, editor_2.const257, term);
              if (term == null)
                break firstType;
            }
            term = typeTerm;
            // typeName is the payload of the Name subterm, and the chain below turns it into a
            // string whatever form it takes.
            term = typeName;
            // convert the name to a string, or report a failure
            term = concat_strings_0_0.instance.invoke(context, term);
            // The fallbacks run in order: a string is kept as is, and an int or a real is
            // converted; if none applies, the failure is reported with const260 and the frame
            // names minus the top one.
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, typeName);
              if (term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, typeName);
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, typeName);
                  if (term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeName, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // A missing, non-list or empty frame list ends this case, because there is no
                    // tail to report.
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break firstType;
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const260, typeName);
                    if (term == null)
                      break firstType;
                  }
                }
              }
            }
            // Every occurrence of const132 in the name is replaced by const261 before the name is
            // placed in the type string.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const261);
            if (term != null)
            {
              final IStrategoTerm nameString = term;
              term = typeTerm;
              if (joinedKeys != null)
              {
                final IStrategoTerm rawKeys = joinedKeys;
                // The joined key string goes through the same conversion chain as the name.
                term = concat_strings_0_0.instance.invoke(context, rawKeys);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, rawKeys);
                  if (term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, rawKeys);
                    if (term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, rawKeys);
                      if (term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", rawKeys, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break firstType;
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const260, rawKeys);
                        if (term == null)
                          break firstType;
                      }
                    }
                  }
                }
                // Here const132 is replaced by const262, not by the replacement used for the name.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const262);
                if (term != null)
                {
                  // Joins const265, the name, const264, the keys, and then the elements of
                  // constCons56 into one type string.
                  term = termFactory.makeListCons(editor_2.const265, termFactory.makeListCons(nameString, termFactory.makeListCons(editor_2.const264, termFactory.makeListCons(term, editor_2.constCons56))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    final IStrategoTerm typeSchema = term;
                    term = typeTerm;
                    if (memberSchemas != null)
                    {
                      // checkListTail gives memberSchemas back as a list, or null when it is not
                      // one, and null ends this case.
                      IStrategoList tail = Term.checkListTail(memberSchemas);
                      if (tail != null)
                      {
                        // The type string, with its annotations set from constNil0, becomes the
                        // head of the list: memberSchemas [m1,m2] gives [t,m1,m2].
                        term = termFactory.makeListCons(termFactory.annotateTerm(typeSchema, Term.checkListAnnos(termFactory, editor_2.constNil0)), tail);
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
    // Tried only if both alternatives above failed. The steps are the same as in the first MM
    // case, but ComponentSchemaOrError is the mapper.
    term = input;
    secondMM:
    {
      // This case is reached only after the first MM and first Type cases both failed, and it
      // follows the same rules: success returns the parts plus headers, and a reported failure
      // gives no result.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm mmParts = null;
        IStrategoTerm header1 = null;
        IStrategoTerm header2 = null;
        IStrategoTerm header3 = null;
        final IStrategoTerm mmTerm = term;
        term = term.getSubterm(0);
        ComponentSchemaOrError memberMapper = new ComponentSchemaOrError();
        memberMapper.modelRef = arg;
        // With the other mapper, a member that failed in the first MM case can succeed here.
        term = map_1_0.instance.invoke(context, term, memberMapper);
        secondMMMapped:
        {
          if (term != null)
          {
            term = concat_0_0.instance.invoke(context, term);
            if (term != null)
            {
              mmParts = term;
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons47);
              if (term != null)
              {
                header1 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons49);
                if (term != null)
                {
                  header2 = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons55);
                  if (term != null)
                  {
                    header3 = term;
                    break secondMMMapped;
                  }
                }
              }
            }
          }
          // mapping failed: report it together with the current stack trace
          term = mmTerm;
          // header3 is still null here, so the check after this block ends the case whatever the
          // report returns.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break secondMM;
          term = report_with_failure_0_2.instance.invoke(context, mmTerm, editor_2.const257, term);
          if (term == null)
            break secondMM;
        }
        term = mmTerm;
        if (mmParts != null && header1 != null && header2 != null && header3 != null)
        {
          // Gives the same layout as the first MM case, with the member parts first and then the
          // three one-element header lists.
          term = termFactory.makeListCons(mmParts, termFactory.makeListCons(termFactory.makeListCons(header1, editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(header2, editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(header3, editor_2.constNil0), editor_2.constNil0))));
          term = concat_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The same as the first Type case, except that ComponentSchemaWithArgOrError is the mapper.
    term = input;
    secondType:
    {
      // A new reference is bound to the input, so nothing from the first Type attempt carries
      // over.
      final TermReference typeRef = new TermReference();
      if (typeRef.value == null)
        typeRef.value = term;
      else if (typeRef.value != term && !typeRef.value.match(term))
        break secondType;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameArg = term.getSubterm(0);
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
        {
          final IStrategoTerm typeName = nameArg.getSubterm(0);
          IStrategoTerm superArg = term.getSubterm(1);
          if (superArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superArg).getConstructor())
          {
            final IStrategoTerm typeTerm = term;
            IStrategoTerm joinedKeys = null;
            IStrategoTerm memberSchemas = null;
            term = term.getSubterm(2);
            ComponentSchemaWithArgOrError memberMapper = new ComponentSchemaWithArgOrError();
            memberMapper.modelRef = arg;
            memberMapper.typeRef = typeRef;
            // Each member must again map to a pair with a list as its second component.
            term = map_1_0.instance.invoke(context, term, memberMapper);
            secondTypeMapped:
            {
              if (term != null)
              {
                final IStrategoTerm memberPairs = term;
                term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                if (term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, NonEmptyStringCheck.instance);
                  if (term != null)
                  {
                    final IStrategoTerm keyNames = term;
                    if (typeRef.value != null)
                    {
                      // A failed key lookup sends control to the failure report, as in the first
                      // Type case.
                      term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, arg.value);
                      if (term != null)
                      {
                        term = termFactory.makeListCons(keyNames, termFactory.makeListCons(term, editor_2.constNil0));
                        term = concat_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          // The same separator joins the keys here, so both Type cases produce the
                          // same key format.
                          term = interleave_0_1.instance.invoke(context, term, editor_2.const259);
                          if (term != null)
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              joinedKeys = term;
                              term = map_1_0.instance.invoke(context, memberPairs, snd_0_0.instance);
                              if (term != null)
                              {
                                term = concat_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  memberSchemas = term;
                                  break secondTypeMapped;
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
              // mapping failed: report it together with the current stack trace
              term = typeTerm;
              // Only a failed step reaches this point, and memberSchemas is still null, so no
              // result follows even after a report.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break secondType;
              term = report_with_failure_0_2.instance.invoke(context, typeTerm, editor_2.const257, term);
              if (term == null)
                break secondType;
            }
            term = typeTerm;
            term = typeName;
            // convert the name to a string, or report a failure
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, typeName);
              if (term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, typeName);
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, typeName);
                  if (term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeName, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break secondType;
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const260, typeName);
                    if (term == null)
                      break secondType;
                  }
                }
              }
            }
            // The name and the keys get the same replacements as in the first Type case.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const261);
            if (term != null)
            {
              final IStrategoTerm nameString = term;
              term = typeTerm;
              if (joinedKeys != null)
              {
                final IStrategoTerm rawKeys = joinedKeys;
                term = concat_strings_0_0.instance.invoke(context, rawKeys);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, rawKeys);
                  if (term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, rawKeys);
                    if (term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, rawKeys);
                      if (term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", rawKeys, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break secondType;
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const260, rawKeys);
                        if (term == null)
                          break secondType;
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const262);
                if (term != null)
                {
                  // The type string is assembled in the same order as in the first Type case.
                  term = termFactory.makeListCons(editor_2.const265, termFactory.makeListCons(nameString, termFactory.makeListCons(editor_2.const264, termFactory.makeListCons(term, editor_2.constCons56))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    final IStrategoTerm typeSchema = term;
                    term = typeTerm;
                    if (memberSchemas != null)
                    {
                      IStrategoList tail = Term.checkListTail(memberSchemas);
                      if (tail != null)
                      {
                        // The result is the annotated type string put in front of the flattened
                        // member schemas.
                        term = termFactory.makeListCons(termFactory.annotateTerm(typeSchema, Term.checkListAnnos(termFactory, editor_2.constNil0)), tail);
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
    // Reached only when none of the four cases returned, and the caller sees the failure as null.
    context.popOnFailure();
    return null; 
  }
}
