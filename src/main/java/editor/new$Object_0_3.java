/*
 * Builds a new object for objectType and adds it to a container. The object's constructor is the
 * type name, and its children are a fresh identifier followed by contents. The object is then
 * completed by complete$Object$Cardinality_0_1 against objectType and added through
 * add$Object$Uniquely_0_3, which also receives the input term and the container. The build-and-add
 * sequence is attempted from the restored input up to three times, and the last attempt's failure
 * becomes the strategy's failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  /**
   * objectType supplies the name and the cardinality rules, contents becomes the second child, and
   * container is the target of the add.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm objectType, IStrategoTerm contents, IStrategoTerm container)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("newObject_0_3");
    IStrategoTerm original = term;

    {
      IStrategoTerm input = term;
      // The type name serves both as the key for a new identifier and as the constructor name
      // given to SSL_mkterm.
      term = type$Name_0_0.instance.invoke(context, objectType);
      if(term != null)
      {
        IStrategoTerm typeName = term;
        term = get$New$Identifier_0_0.instance.invoke(context, term);
        if(term != null)
        {
          IStrategoTerm id = term;
          // SSL_mkterm builds an application named by typeName with the children [id, contents].
          IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] {typeName,
              termFactory.makeListCons(id,
              termFactory.makeListCons(contents, editor_2.constNil0))});
          if(object != null)
          {
            term = complete$Object$Cardinality_0_1.instance.invoke(context, object, objectType);
            if(term != null)
            {
              // input is the term that was current when the strategy was called, not the new
              // object.
              term = add$Object$Uniquely_0_3.instance.invoke(context, term, input, objectType, container);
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
    // The input is restored before the next attempt.
    term = original;

    {
      IStrategoTerm input = term;
      term = type$Name_0_0.instance.invoke(context, objectType);
      if(term != null)
      {
        IStrategoTerm typeName = term;
        term = get$New$Identifier_0_0.instance.invoke(context, term);
        if(term != null)
        {
          IStrategoTerm id = term;
          IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] {typeName,
              termFactory.makeListCons(id,
              termFactory.makeListCons(contents, editor_2.constNil0))});
          if(object != null)
          {
            term = complete$Object$Cardinality_0_1.instance.invoke(context, object, objectType);
            if(term != null)
            {
              term = add$Object$Uniquely_0_3.instance.invoke(context, term, input, objectType, container);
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
    term = original;

    IStrategoTerm input = term;
    term = type$Name_0_0.instance.invoke(context, objectType);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = term;
    term = get$New$Identifier_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm id = term;
    IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[] {typeName,
        termFactory.makeListCons(id, termFactory.makeListCons(contents, editor_2.constNil0))});
    // The assignments are short-circuited, so each step runs only when the previous one produced a
    // term.
    if(object == null
        || (term = complete$Object$Cardinality_0_1.instance.invoke(context, object, objectType)) == null
        || (term = add$Object$Uniquely_0_3.instance.invoke(context, term, input, objectType, container)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
