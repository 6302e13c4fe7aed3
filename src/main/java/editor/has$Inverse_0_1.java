/*
 * Looks up the attribute's declared type in the model and scans that type's attributes for one
 * whose inverse annotation names this attribute. get$Type_0_1 finds the type, type$Atts_0_0 yields
 * its attribute list, and get$Att$Ann_0_1 reads each attribute's annotation. A failed lookup or a
 * result that is not a list makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Input Att(Name(n), DeclType(Name(t)), anns), term argument the model: succeeds with the input
 * when type t (get$Type_0_1) has an attribute whose const241 annotation is Inverse(_, Name(n)),
 * i.e. the other end of the relation points back at this attribute; fails otherwise.
 */
public class has$Inverse_0_1 extends Strategy
{
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("hasInverse_0_1");
    // The input is kept here because term is reused for the lookup results, so success returns
    // this attribute and not the one that matched.
    IStrategoTerm att = term;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm declType = term.getSubterm(1);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
          && declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
      {
        IStrategoTerm attName = name.getSubterm(0);
        IStrategoTerm typeName = declType.getSubterm(0);
        if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          // The model is the current term and the bare type name is the argument; a failed lookup
          // (null) skips the rest and ends in failure.
          term = get$Type_0_1.instance.invoke(context, model, typeName.getSubterm(0));
          if (term != null)
            term = type$Atts_0_0.instance.invoke(context, term);
          // A result that is not a list, or a failed type$Atts_0_0, falls through to failure; an
          // empty list fails after no iterations.
          if (term != null && term.getTermType() == IStrategoTerm.LIST)
          {
            // the first attribute of t whose Inverse annotation names n
            for (IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
            {
              IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, atts.head(), editor_2.const241);
              // An attribute with no such annotation, or with one that is not Inverse, is skipped
              // without stopping the scan.
              if (inverse == null || inverse.getTermType() != IStrategoTerm.APPL
                  || editor_2._consInverse_2 != ((IStrategoAppl)inverse).getConstructor())
                continue;
              IStrategoTerm back = inverse.getSubterm(1);
              if (back.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)back).getConstructor())
                continue;
              back = back.getSubterm(0);
              // Three tests in turn: the same object, a structural match, then equal string text,
              // so names whose text is equal still count when match does not accept them.
              if (back == attName || back.match(attName)
                  || back.getTermType() == IStrategoTerm.STRING && attName.getTermType() == IStrategoTerm.STRING
                     && ((IStrategoString)back).stringValue().equals(((IStrategoString)attName).stringValue()))
              {
                // The first hit wins and later attributes are not examined.
                context.popOnSuccess();
                return att;
              }
            }
          }
        }
      }
    }
    // Reached on every failed shape test or when no attribute qualifies; it pops the frame pushed
    // at entry, so the trace stack stays balanced.
    context.popOnFailure();
    return null;
  }
}
