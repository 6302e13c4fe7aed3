/*
 * Extracts the name from a _consType_3 or _consAbstractType_3 term. Subterm 0 must be a
 * _consName_1 application, and that application's own subterm 0 is returned. For example, a
 * _consType_3 term whose subterm 0 is _consName_1(x) yields x. If subterm 0 has any other shape,
 * or the term uses any other constructor, the method fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(cons == editor_2._consType_3)
      { IStrategoTerm name = term.getSubterm(0);
        // The wrapper is matched by constructor identity, so a term of any other kind at position
        // 0 does not match. Control then falls through to the later tests.
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      if(cons == editor_2._consAbstractType_3)
      { IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      if(cons == editor_2._consType_3)
      { IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      if(cons == editor_2._consAbstractType_3)
      { IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      if(cons == editor_2._consType_3)
      { IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      if(cons == editor_2._consAbstractType_3)
      { IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
    }
    // Every unmatched case ends here. The frame is pushed only to be popped with popOnFailure, so
    // the success paths above return without touching the context.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
