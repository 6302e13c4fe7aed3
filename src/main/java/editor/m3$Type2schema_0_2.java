/*
 * Each rule below runs in the same labelled success block. It matches a PrimType whose single
 * subterm is a Name holding one exact string, and either breaks out of the block with its text or
 * puts the input type back into result and falls through to the next rule. String and Text read
 * their collation through m3$Collation2schema, and String also reads a length through
 * get$Att$Ann$Value. Email, Secret, URL and WikiText call invoke again on a fixed PrimType
 * constant. A break from success reaches popOnSuccess with the current result. Running off the end
 * of the rules reaches popOnFailure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Translates one type term into schema text. It tries the PrimType rules in a fixed order, then the
 * DeclType rule. annotations supplies the attribute annotations read for length and collation, and
 * model is only passed on in the recursive calls. A null return means failure, and every exit pops
 * the frame pushed on entry.
 */
public class m3$Type2schema_0_2 extends Strategy 
{ 
  /**
   * The class has no fields besides this one, so a single shared instance serves every caller,
   * including the recursive invoke calls below. Each of those calls pushes and pops its own frame
   * on the context.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  /**
   * The type argument must be non-null, since getTermType is called on it at once. The annotations
   * argument is read only by the String and Text rules and is passed through unchanged on
   * recursion.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm type, IStrategoTerm model, IStrategoTerm annotations)
  {
    // The factory is used only to build the cons lists that concat_strings joins in the String and
    // Text rules.
    final ITermFactory _termFactory = context.getFactory();
    // Every later exit pairs with this push: popOnSuccess at the end of the success block, or
    // popOnFailure on the null return.
    context.push("m3Type2schema_0_2");
    IStrategoTerm result = type;
    // For a string, list or number the constructor is null. Every constructor test below is then
    // false, and such a term goes straight to the failure return.
    IStrategoConstructor constructor = type.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)type).getConstructor() : null;
    // Breaking out of this label skips every remaining rule and returns whatever result holds at
    // that moment.
    success:
    { 
      if(constructor == editor_2._consPrimType_1)
      { 
        // These locals are scoped to this one rule attempt, so nothing from a failed String
        // attempt leaks into the rules that follow.
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm lengthString = null;
        IStrategoTerm name = type.getSubterm(0);
        // Breaking out of stringType abandons only the String rule, and the reset to type after
        // the block then lets the Email rule run.
        stringType:
        { 
          // Constructors are compared by reference with the shared constants in editor_2. The
          // subterm is cast only after its term type has been checked.
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)typeName).stringValue()))
            { 
              // The length is the annotation found in annotations under editor_2.const306. When it
              // is absent, editor_2.const307 is used, so length is never null after this point.
              result = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const306);
              if(result == null) 
              { 
                result = editor_2.const307;
              } 
              length = result;
              // A successful call gives the collation text that is placed last among the joined
              // pieces.
              result = m3$Collation2schema_0_0.instance.invoke(context, annotations);
              if(result == null)
              { 
                // When the collation lookup fails, the names of all frames on the context stack
                // are collected and passed with const308 to report_with_failure_0_2. If collecting
                // them fails, the rule is abandoned.
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", type, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(frames == null)
                { 
                  break stringType;
                } 
                // If the report call returns a term instead of null, collation stays null. The
                // join below is then skipped, and the rule falls through to the next one rather
                // than failing the whole strategy.
                result = report_with_failure_0_2.instance.invoke(context, type, editor_2.const308, frames);
                if(result == null)
                { 
                  break stringType;
                } 
              } 
              else
              { 
                collation = result;
              } 
              // Result is put back to the input here and after each failed sub-step. A later rule
              // that tests result or falls through then starts from the original type, not from a
              // partial value.
              result = type;
              if(length != null)
              { 
                // Try keeps the length term as it is when int_to_string fails. An integer length
                // such as 255 becomes the string "255", while a length that is already a string
                // passes through unchanged.
                result = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if(result != null)
                { 
                  lengthString = result;
                  result = type;
                  if(collation != null)
                  { 
                    // The parts are joined in this order: const311, then the length text, then
                    // const310, then the collation, then every element of constCons64 as the tail.
                    // With a length of 255, "255" sits between const311 and const310.
                    result = _termFactory.makeListCons(editor_2.const311, _termFactory.makeListCons(lengthString, _termFactory.makeListCons(editor_2.const310, _termFactory.makeListCons(collation, editor_2.constCons64))));
                    // If concat_strings returns null, the rule is given up and result is reset to
                    // the input type at the end of the outer block.
                    result = concat_strings_0_0.instance.invoke(context, result);
                    if(result != null)
                    { 
                      break success;
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
        // The reset is needed because a failed String attempt may leave the length or collation
        // term in result.
        result = type;
      } 
      // Each rule re-tests the constructor and re-reads subterm 0 on its own. A rule can therefore
      // be moved or removed without touching its neighbours.
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)typeName).stringValue()))
          { 
            // Email is translated as editor_2.constPrimType2 with the same model and annotations,
            // so it yields whatever that rule yields, failure included. The recursion ends only if
            // constPrimType2 does not lead back to Email, Secret or URL.
            result = invoke(context, editor_2.constPrimType2, model, annotations);
            if(result != null)
            { 
              break success;
            } 
          } 
        } 
        // A failed recursive call leaves null in result. This reset keeps the next rule starting
        // from the type.
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)typeName).stringValue()))
          { 
            // Secret follows the same path as Email, recursing on constPrimType2. It succeeds or
            // fails exactly as that call does.
            result = invoke(context, editor_2.constPrimType2, model, annotations);
            if(result != null)
            { 
              break success;
            } 
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)typeName).stringValue()))
          { 
            // URL also recurses on constPrimType2, so Email, Secret and URL all produce the same
            // text for the same annotations.
            result = invoke(context, editor_2.constPrimType2, model, annotations);
            if(result != null)
            { 
              break success;
            } 
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)typeName).stringValue()))
          { 
            // Bool, DateTime, Date, Int and Image map to fixed constants and never consult the
            // annotations.
            result = editor_2.const312;
            break success;
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        // Text differs from String in one way: it needs no length, only a collation.
        IStrategoTerm collation = null;
        IStrategoTerm name = type.getSubterm(0);
        textType:
        { 
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)typeName).stringValue()))
            { 
              // The collation is looked up the same way as for String, and the same failure report
              // follows when the lookup fails.
              result = m3$Collation2schema_0_0.instance.invoke(context, annotations);
              if(result == null)
              { 
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", type, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(frames == null)
                { 
                  break textType;
                } 
                // As with String, a report call that returns a term leaves collation null, so the
                // join is skipped and the rule falls through.
                result = report_with_failure_0_2.instance.invoke(context, type, editor_2.const308, frames);
                if(result == null)
                { 
                  break textType;
                } 
              } 
              else
              { 
                collation = result;
              } 
              result = type;
              if(collation != null)
              { 
                // The list holds const313 followed by the collation, with constNil0 as the tail.
                // The joined text is the two pieces back to back.
                result = _termFactory.makeListCons(editor_2.const313, _termFactory.makeListCons(collation, editor_2.constNil0));
                result = concat_strings_0_0.instance.invoke(context, result);
                if(result != null)
                { 
                  break success;
                } 
              } 
            } 
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)typeName).stringValue()))
          { 
            // WikiText recurses on constPrimType3 rather than constPrimType2. It ends only if that
            // constant does not lead back to WikiText.
            result = invoke(context, editor_2.constPrimType3, model, annotations);
            if(result != null)
            { 
              break success;
            } 
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)typeName).stringValue()))
          { 
            // The string tests are exact equals calls, so DateTime and Date never match each other
            // whatever their order.
            result = editor_2.const315;
            break success;
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)typeName).stringValue()))
          { 
            result = editor_2.const316;
            break success;
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)typeName).stringValue()))
          { 
            result = editor_2.const317;
            break success;
          } 
        } 
        result = type;
      } 
      if(constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm name = type.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          IStrategoTerm typeName = name.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)typeName).stringValue()))
          { 
            result = editor_2.const318;
            break success;
          } 
        } 
        result = type;
      } 
      // A DeclType gets const319 without any look at its subterm, model or annotations. It then
      // leaves the success block normally and returns through popOnSuccess.
      if(constructor == editor_2._consDeclType_1)
      { 
        result = editor_2.const319;
      } 
      else
      { 
        // the primitive type rules are tried once more before the strategy fails
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm length = null;
          IStrategoTerm collation = null;
          IStrategoTerm lengthString = null;
          IStrategoTerm name = type.getSubterm(0);
          stringType:
          { 
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            { 
              IStrategoTerm typeName = name.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)typeName).stringValue()))
              { 
                // The default from const307 applies here as well, so this String attempt also
                // never sees a null length.
                result = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const306);
                if(result == null) 
                { 
                  result = editor_2.const307;
                } 
                length = result;
                result = m3$Collation2schema_0_0.instance.invoke(context, annotations);
                if(result == null)
                { 
                  // The failure report can run a second time here for the same type, because the
                  // first pass may already have reported on it.
                  IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", type, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null)
                  { 
                    break stringType;
                  } 
                  result = report_with_failure_0_2.instance.invoke(context, type, editor_2.const308, frames);
                  if(result == null)
                  { 
                    break stringType;
                  } 
                } 
                else
                { 
                  collation = result;
                } 
                result = type;
                if(length != null)
                { 
                  result = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                  if(result != null)
                  { 
                    lengthString = result;
                    result = type;
                    if(collation != null)
                    { 
                      result = _termFactory.makeListCons(editor_2.const311, _termFactory.makeListCons(lengthString, _termFactory.makeListCons(editor_2.const310, _termFactory.makeListCons(collation, editor_2.constCons64))));
                      result = concat_strings_0_0.instance.invoke(context, result);
                      if(result != null)
                      { 
                        break success;
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)typeName).stringValue()))
            { 
              // The recursive call pushes a fresh frame. A failure inside it pops that frame
              // before null comes back here.
              result = invoke(context, editor_2.constPrimType2, model, annotations);
              if(result != null)
              { 
                break success;
              } 
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)typeName).stringValue()))
            { 
              result = invoke(context, editor_2.constPrimType2, model, annotations);
              if(result != null)
              { 
                break success;
              } 
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)typeName).stringValue()))
            { 
              result = invoke(context, editor_2.constPrimType2, model, annotations);
              if(result != null)
              { 
                break success;
              } 
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)typeName).stringValue()))
            { 
              // The fixed constants match those of the first pass, so Bool, DateTime, Date, Int
              // and Image give the same text in either pass.
              result = editor_2.const312;
              break success;
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm collation = null;
          IStrategoTerm name = type.getSubterm(0);
          textType:
          { 
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            { 
              IStrategoTerm typeName = name.getSubterm(0);
              if(typeName.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)typeName).stringValue()))
              { 
                // The collation lookup is called again with the same annotations that were given
                // to the first pass.
                result = m3$Collation2schema_0_0.instance.invoke(context, annotations);
                if(result == null)
                { 
                  IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", type, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null)
                  { 
                    break textType;
                  } 
                  result = report_with_failure_0_2.instance.invoke(context, type, editor_2.const308, frames);
                  if(result == null)
                  { 
                    break textType;
                  } 
                } 
                else
                { 
                  collation = result;
                } 
                result = type;
                if(collation != null)
                { 
                  result = _termFactory.makeListCons(editor_2.const313, _termFactory.makeListCons(collation, editor_2.constNil0));
                  result = concat_strings_0_0.instance.invoke(context, result);
                  if(result != null)
                  { 
                    break success;
                  } 
                } 
              } 
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)typeName).stringValue()))
            { 
              // WikiText again recurses on constPrimType3 with the unchanged model and
              // annotations.
              result = invoke(context, editor_2.constPrimType3, model, annotations);
              if(result != null)
              { 
                break success;
              } 
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)typeName).stringValue()))
            { 
              result = editor_2.const315;
              break success;
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)typeName).stringValue()))
            { 
              result = editor_2.const316;
              break success;
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)typeName).stringValue()))
            { 
              result = editor_2.const317;
              break success;
            } 
          } 
          result = type;
        } 
        if(constructor == editor_2._consPrimType_1)
        { 
          IStrategoTerm name = type.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { 
            IStrategoTerm typeName = name.getSubterm(0);
            if(typeName.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)typeName).stringValue()))
            { 
              result = editor_2.const318;
              break success;
            } 
          } 
          result = type;
        } 
        // Reaching this test means no rule in either pass broke out of success. Examples are a
        // PrimType whose name matches no rule, a rule whose helper failed, or a term that is not a
        // PrimType or DeclType.
        if(constructor != editor_2._consDeclType_1)
        { 
          // The frame pushed on entry is removed before returning null, so the caller's context
          // stack stays balanced.
          context.popOnFailure();
          return null;
        } 
        result = editor_2.const319;
      } 
    } 
    // Every break out of success arrives here, as does the DeclType branch. Result then holds the
    // schema text or const319.
    context.popOnSuccess();
    return result;
  }

}
