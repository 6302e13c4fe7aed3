/*
 * Builds and emits one SQL insert-style string for a two-argument term. The input's constructor
 * and first argument are read directly, and AttToString turns each attribute in atts into a
 * string. A value string from value$To$String_0_0 and a type string built from the constructor are
 * placed before those strings, and the whole list becomes a comma-separated tuple. That tuple, the
 * columns text and a string built from tableName are joined with fixed editor_2 strings and passed
 * to emit, whose result is returned.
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
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm first, IStrategoTerm atts, IStrategoTerm columns, IStrategoTerm tableName)
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSingularSql_1_4");
    // current is a fresh reference, so the check below always binds it to the input term, which
    // AttToString then reads through it.
    TermReference current = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm constructor = null;
    IStrategoTerm mapped = null;
    IStrategoTerm tuple = null;
    IStrategoTerm valueString = null;
    IStrategoTerm mappedCopy = null;
    IStrategoTerm typeString = null;
    IStrategoTerm mappedCopy2 = null;
    if(current.value == null)
      current.value = term;
    else
      if(current.value != term && !current.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term } );
    constructor = cons;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term } );
    // The input must be a constructor application with exactly two arguments
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    {
      // firstArg is the first argument, e.g. a in Foo(a, b). Foo(a) or Foo(a, b, c) fails the
      // strategy without any report.
      firstArg = ((IStrategoList)args).head();
      IStrategoTerm tail1 = ((IStrategoList)args).tail();
      if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty())
      {
        IStrategoTerm tail2 = ((IStrategoList)tail1).tail();
        if(tail2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail2).isEmpty())
        {
          // Each attribute is mapped by AttToString, which sees the input term through current.
          term = atts;
          AttToString mapAtt = new AttToString();
          mapAtt.objectRef = current;
          term = map_1_0.instance.invoke(context, term, mapAtt);
          if(term != null)
          {
            mapped = term;
            mappedCopy = term;
            // The value string comes from the pair (firstArg, DeclType(constructor)), built with
            // editor_2._consDeclType_1.
            term = factory.makeTuple(new IStrategoTerm[] { firstArg, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] { constructor }) } );
            term = value$To$String_0_0.instance.invoke(context, term);
            if(term != null)
            {
              valueString = term;
              mappedCopy2 = mappedCopy;
              // The type string is const27, then the constructor name, then the strings of
              // constCons9, joined together.
              term = factory.makeListCons(editor_2.const27, factory.makeListCons(constructor, editor_2.constCons9));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                typeString = term;
                term = mappedCopy2;
                // checkListTail yields null unless mapped is a list, and a null here fails the
                // strategy.
                IStrategoList mappedList = Term.checkListTail(mapped);
                if(mappedList != null)
                {
                  // Three entries come before the attribute strings: for atts [a, b] mapped to
                  // [sa, sb], the tuple input is [valueString, typeString, const0, sa, sb].
                  term = factory.makeListCons(
                           valueString,
                           factory.makeListCons(
                             typeString,
                             factory.makeListCons(editor_2.const0, mappedList)));
                  term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    tuple = term;
                    // const89 joined with tableName forms the table part of the statement.
                    term = factory.makeListCons(editor_2.const89, factory.makeListCons(tableName, editor_2.constNil0));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      // columns is inserted as is between const53 and const203, so it must already
                      // be a string for concat_strings_0_0 to join.
                      term = factory.makeListCons(
                               editor_2.const204,
                               factory.makeListCons(
                                 term,
                                 factory.makeListCons(
                                   editor_2.const53,
                                   factory.makeListCons(
                                     columns,
                                     factory.makeListCons(
                                       editor_2.const203,
                                       factory.makeListCons(
                                         tuple,
                                         editor_2.constCons13))))));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // emit's result is returned, and a failure in any earlier step or in emit
                        // ends in popOnFailure with null.
                        term = emit.invoke(context, term);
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
    }
    context.popOnFailure();
    return null;
  }
  
}
