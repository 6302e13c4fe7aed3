/*
 * Returns subterm 2 of a term built with _consType_3 or _consAbstractType_3, without checking that
 * subterm's shape. Any other term, including one that is not an application, pushes and pops a
 * "typeAtts_0_0" frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      // cons is null for terms that are not applications, and null matches neither constructor, so
      // such terms reach the final else.
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(cons == editor_2._consType_3)
      { term = term.getSubterm(2);
      }
      else if(cons == editor_2._consAbstractType_3)
      { term = term.getSubterm(2);
      }
      else if(cons == editor_2._consType_3)
      { term = term.getSubterm(2);
      }
      else if(cons == editor_2._consAbstractType_3)
      { term = term.getSubterm(2);
      }
      else if(cons == editor_2._consType_3)
      { term = term.getSubterm(2);
      }
      else if(cons == editor_2._consAbstractType_3)
      { term = term.getSubterm(2);
      }
      else
      { context.push("typeAtts_0_0");
        context.popOnFailure();
        return null;
      }
    }
    return term;
  }
}
