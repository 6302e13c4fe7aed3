package editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Completes an object T(id, entries) of the type to at least minCard values of the attribute
 * attName: while it has fewer, an entry attName(default) is added at the end, the default of a
 * primitive type being 0 for Int and "" for the other types (String, Text, Email, Date, ...). An
 * object with enough values comes back unchanged (minimum 0 always). A reference type
 * (DeclType) has no default value, so an object lacking such a value fails.
 */
public class add$Default$Attributes_0_4 extends Strategy
{
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm minCard, IStrategoTerm attName, IStrategoTerm attType)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm object = term;
    IStrategoTerm values = get$Atts_0_1.instance.invoke(context, object, attName);
    if (values != null && minCard.getTermType() == IStrategoTerm.INT) {
      int missing = ((IStrategoInt) minCard).intValue() - values.getSubtermCount();
      if (missing <= 0) {
        context.popOnSuccess();
        return object;
      }
      IStrategoTerm defaultValue = null;
      if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()
          && attType.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attType.getSubterm(0)).getConstructor()
          && attType.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING) {
        String primitive = ((IStrategoString) attType.getSubterm(0).getSubterm(0)).stringValue().toLowerCase(Locale.ROOT);
        defaultValue = primitive.equals("int") ? editor_2.const112 : editor_2.const4;
      }
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
      IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
      if (defaultValue != null && constructor != null && arguments != null && arguments.getSubtermCount() == 2
          && arguments.getSubterm(1).getTermType() == IStrategoTerm.LIST) {
        List<IStrategoTerm> entries = new ArrayList<>();
        for (IStrategoList rest = (IStrategoList) arguments.getSubterm(1); !rest.isEmpty(); rest = rest.tail()) {
          entries.add(rest.head());
        }
        for (int i = 0; i < missing; i++) {
          IStrategoTerm entry = context.invokePrimitive("SSL_mkterm", object, Term.NO_STRATEGIES,
              new IStrategoTerm[]{attName, termFactory.makeListCons(defaultValue, editor_2.constNil0)});
          if (entry == null) {
            context.popOnFailure();
            return null;
          }
          entries.add(entry);
        }
        term = context.invokePrimitive("SSL_mkterm", object, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,
            termFactory.makeListCons(arguments.getSubterm(0), termFactory.makeListCons(termFactory.makeList(entries), editor_2.constNil0))});
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
