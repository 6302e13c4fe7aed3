/*
 * Derives a table name for an attribute by joining a prefix, the attribute name and the name of
 * its declared type. The prefix is the attribute's annotation value, looked up by
 * get$Att$Ann$Value_0_1 with editor_2.const218, or the defaultPrefix argument when that lookup
 * fails. The three parts are concatenated with editor_2.const89 between them; any mismatch in the
 * attribute's shape fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 

  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getTableName_0_1");
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm prefix = null;
    IStrategoTerm attribute = null;
    // matches Att(Name(attName), DeclType(Name(typeName)), _)
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
      {
        attName = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
        {
          IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor())
          {
            typeName = typeNameTerm.getSubterm(0);
            attribute = term;
            // annotation value, or the given default when the attribute has none
            term = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const218);
            // With no annotation the caller's default is used; if defaultPrefix is also null,
            // prefix stays null and the strategy fails below.
            if(term == null)
            {
              term = defaultPrefix;
            }
            prefix = term;
            term = attribute;
            if(prefix != null)
            {
              // For prefix P, attribute name n and type name T the list is [P, const89, n,
              // const89, T], concatenated into one string.
              term = termFactory.makeListCons(prefix,
                  termFactory.makeListCons(editor_2.const89,
                  termFactory.makeListCons(attName,
                  termFactory.makeListCons(editor_2.const89,
                  termFactory.makeListCons(typeName, editor_2.constNil0)))));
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
    context.popOnFailure();
    return null;
  }

}
