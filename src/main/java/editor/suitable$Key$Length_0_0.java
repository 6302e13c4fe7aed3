/*
 * Maps a type term to one of two constants: a PrimType named Name("Text") yields
 * editor_2.const324, and any DeclType yields editor_2.const325. Any other term fails, including a
 * PrimType with another name or a term that is not an application.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  { 
    IStrategoTerm original = s;
    IStrategoConstructor cons;
    cons = s.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)s).getConstructor() : null;
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm name = s.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        IStrategoTerm nameString = name.getSubterm(0);
        // The type test guards the cast, so a Name holding a non-string term falls through to the
        // reset.
        if(nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
        {
          s = editor_2.const324;
          return s;
        }
      }
      s = original;
    }
    // A DeclType is accepted whatever its subterm holds.
    if(cons == editor_2._consDeclType_1)
    {
      s = editor_2.const325;
    }
    else
    {
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = s.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if(nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
          {
            s = editor_2.const324;
            return s;
          }
        }
        s = original;
      }
      // For example, PrimType(Name("Int")) passes neither Text test and reaches this point. The
      // frame is pushed here only to be popped as a failure, so successful calls never touch the
      // context stack.
      if(cons != editor_2._consDeclType_1)
      {
        context.push("suitableKeyLength_0_0");
        context.popOnFailure();
        return null;
      }
      s = editor_2.const325;
    }
    return s;
  }
}
