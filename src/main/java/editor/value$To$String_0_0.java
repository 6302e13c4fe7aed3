/*
 * Turns a (value, type) tuple into a string term by trying cases in a fixed order inside the
 * labeled block success, where the first case that succeeds breaks out to popOnSuccess. The type
 * must be PrimType(Name(s)) for most cases: "string" goes to string$To$S$Q$L$String_0_0, several
 * other names are re-paired with editor_2.constPrimType0 and converted by a recursive call, "int"
 * goes to make_string_0_0, and "bool" picks one of two constants. Names with upper case are
 * lower-cased and retried, and a DeclType is the last case. Input that is not a 2-tuple fails
 * every case and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 

  /**
   * Shared instance; recursive calls below use this object's invoke directly.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  public value$To$String_0_0()
  {
 
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory builds the re-paired tuples and the rebuilt PrimType/Name terms in the
    // date-to-secret and upper-case cases.
    ITermFactory factory = context.getFactory();
    // Every path out pairs this push with popOnSuccess or popOnFailure.
    context.push("valueToString_0_0");
    // Kept so that each case can restart from the input after an earlier case has set term to
    // null.
    IStrategoTerm original = term;
    IStrategoTerm stringValue = null;
    // A break success skips all remaining cases and goes straight to popOnSuccess; falling off the
    // end of the block is reached only when the DeclType case succeeds.
    success:
    {
      // Input is a (value, type) tuple
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        // The value is taken as is; any conversion happens in the strategy that handles the
        // matched type.
        stringValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        // Each type test comes before its cast, which would otherwise throw ClassCastException.
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) nameString).stringValue()))
            {
              // If this conversion returns null, control falls through to the later cases rather
              // than failing at once.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, stringValue);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      // The following types are rendered like strings
      term = original;
      IStrategoTerm dateValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        dateValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) nameString).stringValue()))
            {
              // For example ("abc", PrimType(Name("text"))) becomes ("abc",
              // editor_2.constPrimType0) and is passed back into this same strategy; a null result
              // falls through to the next case.
              term = factory.makeTuple(new IStrategoTerm[]{dateValue, editor_2.constPrimType0});
              // Recursion with the re-paired tuple; the result of that call is the result of this
              // case.
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm textValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        textValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) nameString).stringValue()))
            {
              // Same re-pairing as the date case, for the name "text".
              term = factory.makeTuple(new IStrategoTerm[]{textValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm urlValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        urlValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) nameString).stringValue()))
            {
              // Same re-pairing for the name "url".
              term = factory.makeTuple(new IStrategoTerm[]{urlValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm wikitextValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        wikitextValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) nameString).stringValue()))
            {
              // Same re-pairing for the name "wikitext".
              term = factory.makeTuple(new IStrategoTerm[]{wikitextValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm emailValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        emailValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString) nameString).stringValue()))
            {
              // Same re-pairing for the name "email".
              term = factory.makeTuple(new IStrategoTerm[]{emailValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm datetimeValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        datetimeValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) nameString).stringValue()))
            {
              // Same re-pairing for the name "datetime".
              term = factory.makeTuple(new IStrategoTerm[]{datetimeValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm secretValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        secretValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) nameString).stringValue()))
            {
              // Same re-pairing for the name "secret".
              term = factory.makeTuple(new IStrategoTerm[]{secretValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      // This case matches the same name "url" as an earlier case, so it is reached only after that
      // earlier case's recursive call has returned null.
      term = original;
      IStrategoTerm secondUrlValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        secondUrlValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) nameString).stringValue()))
            {
              term = factory.makeTuple(new IStrategoTerm[]{secondUrlValue, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm intValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        intValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) nameString).stringValue()))
            {
              // The int value is handed to make_string_0_0; if that returns null, the remaining
              // cases are still tried.
              term = make_string_0_0.instance.invoke(context, intValue);
              if (term != null)
              {
                break success;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm boolValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        boolValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) nameString).stringValue()))
            {
              // "0" and any casing of "false" map to const210, everything else to const211
              term = boolValue;
              // A value that is not a string term skips the "0" test and goes to lower-casing. For
              // example "FALSE" becomes "false" and gives const210, "1" gives const211, and "0"
              // gives const210 without being lower-cased.
              if (term.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString) term).stringValue()))
              {
                term = lower_case_0_0.instance.invoke(context, boolValue);
                // A null from lower_case_0_0, such as for a non-string value, also leads to
                // const211, so this case cannot fail once the type name is "bool".
                if (term == null || term.getTermType() != IStrategoTerm.STRING
                || !"false".equals(((IStrategoString) term).stringValue()))
                {
                  term = editor_2.const211;
                }
                else
                {
                  term = editor_2.const210;
                }
              }
              else
              {
                term = editor_2.const210;
              }
              // The bool case always breaks here with one of the two constants once the name
              // matched.
              break success;
            }
          }
        }
      }
      // Type names containing upper case are lower-cased and tried again
      term = original;
      IStrategoTerm typedValue = null;
      IStrategoTerm typeName = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        typedValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            typeName = name.getSubterm(0);
            // has$Upper_0_0 is used only as a test; a null result skips this case, and its
            // returned term is overwritten just after.
            term = has$Upper_0_0.instance.invoke(context, typeName);
            if (term != null)
            {
              term = lower_case_0_0.instance.invoke(context, typeName);
              if (term != null)
              {
                // Rebuilds PrimType(Name(lowered)) around the same value. For example, if
                // has$Upper_0_0 succeeds on "Int", the retry carries Name("int") and reaches the
                // int case through the recursive call below.
                term = factory.makeTuple(new IStrategoTerm[]{typedValue,
                  factory.makeAppl(editor_2._consPrimType_1,
                  new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,
                  new IStrategoTerm[]{term})})});
                term = invoke(context, term);
                if (term != null)
                {
                  break success;
                }
              }
            }
          }
        }
      }
      // Last case, so its failures return null directly instead of falling through.
      term = original;
      IStrategoTerm declValue = null;
      // The only place where input that is not a 2-tuple is rejected; every earlier case just
      // skipped it.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      declValue = term.getSubterm(0);
      IStrategoTerm declType = term.getSubterm(1);
      // Fails when the type is not a DeclType, which includes any PrimType whose name matched no
      // earlier case, or when the SQL string conversion of the value returns null.
      if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor()
      || (term = string$To$S$Q$L$String_0_0.instance.invoke(context, declValue)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by any break success or by a successful DeclType conversion; term then holds the
    // converted value.
    context.popOnSuccess();
    return term;
  }

}
