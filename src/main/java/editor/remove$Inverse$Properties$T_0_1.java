package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove-inverse-properties-T(|scope): on a type declaration Type(Name(n), super, props) or
 * AbstractType(Name(n), super, props), scope being the list of all type declarations. Every
 * attribute in scope whose Inverse annotation is Inverse(Name(n), Name(b)) (MatchInverseNamePair
 * with the name bound to n) makes the opposite end b redundant, and b is filtered out of props
 * (FilterRemovableInverseProps). Gives the declaration with the same name, super and annotations;
 * a type no inverse points at comes back unchanged. Fails on anything but a type declaration.
 */
public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeInversePropertiesT_0_1");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if ((cons == editor_2._consType_3 || cons == editor_2._consAbstractType_3) && scope.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      IStrategoTerm props = term.getSubterm(2);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
      {
        IStrategoTerm typeName = nameTerm.getSubterm(0);
        for (IStrategoList types = (IStrategoList) scope; !types.isEmpty() && props != null; types = types.tail())
        {
          IStrategoTerm type = types.head();
          if (type.getTermType() != IStrategoTerm.APPL || type.getSubtermCount() != 3 || type.getSubterm(2).getTermType() != IStrategoTerm.LIST)
          {
            continue;
          }
          for (IStrategoList atts = (IStrategoList) type.getSubterm(2); !atts.isEmpty() && props != null; atts = atts.tail())
          {
            MatchInverseNamePair inverse = new MatchInverseNamePair();
            inverse.nameRef = new TermReference(typeName);
            inverse.otherNameRef = new TermReference();
            if (inverse.invoke(context, atts.head()) == null)
            {
              continue;
            }
            FilterRemovableInverseProps filter = new FilterRemovableInverseProps();
            filter.firstRef = inverse.nameRef;
            filter.secondRef = inverse.otherNameRef;
            props = filter.invoke(context, props);
          }
        }
        if (props != null)
        {
          term = termFactory.annotateTerm(termFactory.makeAppl(cons, nameTerm, term.getSubterm(1), props), term.getAnnotations());
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
