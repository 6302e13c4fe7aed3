/*
 * Extracts the supertype name from subterm 1 of a _consType_3 or _consAbstractType_3 term. Two
 * shapes are accepted: _consSome_1(_consName_1(x)) and a bare _consName_1(x). Both yield x, and
 * the wrapped shape is tried first. If subterm 1 is neither shape, or the term uses any other
 * constructor, the method returns null after pushing and popping a "typeSuper_0_0" frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Example: a _consType_3 term whose subterm 1 is _consSome_1(_consName_1(x)) passes both
      // nested constructor tests and returns x.
      if(cons == editor_2._consType_3)
      { IStrategoTerm superType = term.getSubterm(1);
        // If subterm 1 is not a _consSome_1 application, this test fails and control falls through
        // to the unwrapped-name tests below rather than failing at once.
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
        { IStrategoTerm name = superType.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { term = name.getSubterm(0);
            return term;
          }
        }
      }
      if(cons == editor_2._consAbstractType_3)
      { IStrategoTerm superType = term.getSubterm(1);
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
        { IStrategoTerm name = superType.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { term = name.getSubterm(0);
            return term;
          }
        }
      }
      // This is the second accepted shape, with no _consSome_1 wrapper. Here subterm 1 must itself
      // be the _consName_1 application.
      if(cons == editor_2._consType_3)
      { IStrategoTerm name = term.getSubterm(1);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      // The same unwrapped check is made for _consAbstractType_3, so both constructors accept both
      // shapes.
      if(cons == editor_2._consAbstractType_3)
      { IStrategoTerm name = term.getSubterm(1);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { term = name.getSubterm(0);
          return term;
        }
      }
      if(cons == editor_2._consType_3)
      { IStrategoTerm superType = term.getSubterm(1);
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
        { IStrategoTerm name = superType.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { term = name.getSubterm(0);
            return term;
          }
        }
      }
      if(cons == editor_2._consAbstractType_3)
      { IStrategoTerm superType = term.getSubterm(1);
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
        { IStrategoTerm name = superType.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { term = name.getSubterm(0);
            return term;
          }
        }
      }
    }
    // Every term that matched no shape ends here. The frame is pushed only for this failure path.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }
}
