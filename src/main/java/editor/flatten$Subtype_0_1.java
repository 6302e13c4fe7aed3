/*
 * Flattens one level of inheritance for a type term, given the model that holds the types. For
 * Type(name, Some(Name(super)), atts), the super type is fetched from the model. Only if that
 * super has no Some parent of its own are its attributes mapped through lifted841 and appended to
 * the type's own, giving a Type whose parent is Name(newSuperName). An AbstractType with a Some
 * parent is rebuilt as a Type, flattened by a recursive call and turned back into an AbstractType.
 * Everything else, including a Type whose case is abandoned, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class flatten$Subtype_0_1 extends Strategy 
{ 

  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  /**
   * term is the type to flatten, and get$Type_0_1 searches model for its super type.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    IStrategoTerm inputTerm = term;
    IStrategoTerm typeName = null;
    IStrategoTerm attributes = null;
    IStrategoTerm superName = null;
    IStrategoTerm newSuperName = null;
    IStrategoTerm superType = null;
    // superTypeName is a reference so that lifted841 can read the super type's name through q_395.
    TermReference superTypeName = new TermReference();
    IStrategoTerm superAtts = null;
    IStrategoTerm inheritedAtts = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm mergedAtts = null;
    // Type(name, Some(Name(super)), atts): take over the attributes of the super type
    typeCase: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
        typeName = term.getSubterm(0);
        IStrategoTerm parent = term.getSubterm(1);
        if (parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) parent).getConstructor()) {
          IStrategoTerm parentName = parent.getSubterm(0);
          if (parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) parentName).getConstructor()) {
            superName = parentName.getSubterm(0);
            attributes = term.getSubterm(2);
            typeTerm = term;
            // The super name is looked up in the model. If it is missing, errf reports it with
            // const215 and always fails, so the Type case is abandoned.
            term = get$Type_0_1.instance.invoke(context, model, superName);
            if (term == null) {
              term = errf_0_1.instance.invoke(context, superName, editor_2.const215);
              if (term == null) {
                break typeCase;
              }
            }
            superType = term;
            IStrategoConstructor superCons = term.getTermType() == IStrategoTerm.APPL
                ? ((IStrategoAppl) term).getConstructor() : null;
            // only a super type without a super type of its own is flattened
            if (superCons == editor_2._consType_3) {
              IStrategoTerm superParent = term.getSubterm(1);
              if (superParent.getTermType() == IStrategoTerm.APPL
                  && editor_2._consSome_1 == ((IStrategoAppl) superParent).getConstructor()) {
                break typeCase;
              }
            }
            IStrategoTerm abstractParent;
            // An AbstractType super with a Some parent likewise skips the attribute step and ends
            // in failure. An AbstractType without Some, or any term from the model that is not an
            // AbstractType, goes on.
            if (superCons != editor_2._consAbstractType_3 || (abstractParent = term.getSubterm(1)).getTermType() != IStrategoTerm.APPL
                || editor_2._consSome_1 != ((IStrategoAppl) abstractParent).getConstructor()) {
              term = type$Atts_0_0.instance.invoke(context, superType);
              attsFound: {
                attsFailed: {
                  if (term != null) {
                    superAtts = term;
                    // The new parent name is the super type's own super as given by
                    // type$Super_0_0, or the super type's name when that call fails.
                    term = type$Super_0_0.instance.invoke(context, superType);
                    if (term != null
                        || (term = type$Name_0_0.instance.invoke(context, superType)) != null) {
                      newSuperName = term;
                      // type$Name_0_0 is called again because newSuperName may hold the super's
                      // super rather than its name; lifted841 is given the name itself.
                      term = type$Name_0_0.instance.invoke(context, superType);
                      if (term != null) {
                        if (superTypeName.value == null) {
                          superTypeName.value = term;
                        } else if (superTypeName.value != term && !superTypeName.value.match(term)) {
                          break attsFailed;
                        }
                        lifted841 renameAtt = new lifted841();
                        renameAtt.q_395 = superTypeName;
                        term = map_1_0.instance.invoke(context, superAtts, renameAtt);
                        if (term != null) {
                          inheritedAtts = term;
                          break attsFound;
                        }
                      }
                    }
                  }
                }
                // Reached when type$Atts_0_0, both name lookups, the name binding or the map
                // fails; the stack frame names are reported with const217 against the input type.
                IStrategoTerm frames = null;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeTerm,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break typeCase;
                }
                frames = term;
                term = report_with_failure_0_2.instance.invoke(context, typeTerm, editor_2.const217, frames);
                if (term == null) {
                  break typeCase;
                }
              }
              term = typeTerm;
              // If the report returned instead of failing, inheritedAtts is still null and the
              // Type case yields no result.
              if (inheritedAtts != null) {
                // conc_0_0 appends the inherited attributes after the type's own, e.g. own [a1]
                // and inherited [s1, s2] give [a1, s1, s2], where s1 and s2 are lifted841's
                // results.
                term = termFactory.makeTuple(new IStrategoTerm[]{attributes, inheritedAtts});
                term = conc_0_0.instance.invoke(context, term);
                if (term != null) {
                  mergedAtts = term;
                  term = typeTerm;
                  if (newSuperName != null) {
                    // The parent becomes Name(newSuperName) without Some, so the Type case does
                    // not match the result again.
                    term = termFactory.makeAppl(editor_2._consType_3,
                        new IStrategoTerm[]{typeName,
                        termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newSuperName}),
                        mergedAtts});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // AbstractType(name, Some(super), atts): flatten it as a Type and make it abstract again
    term = inputTerm;
    IStrategoTerm abstractName = null;
    IStrategoTerm abstractSuper = null;
    IStrategoTerm abstractAtts = null;
    IStrategoTerm flatName = null;
    IStrategoTerm flatSuper = null;
    IStrategoTerm flatAtts = null;
    // Any term other than an AbstractType fails here, including a Type whose case above was
    // abandoned.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl) term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    abstractName = term.getSubterm(0);
    IStrategoTerm abstractParent = term.getSubterm(1);
    if (abstractParent.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) abstractParent).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    abstractSuper = abstractParent.getSubterm(0);
    abstractAtts = term.getSubterm(2);
    // The AbstractType is rewritten as a Type with the same Some parent, so the recursive call
    // runs the Type case on it.
    term = termFactory.makeAppl(editor_2._consType_3,
        new IStrategoTerm[]{abstractName, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{abstractSuper}),
        abstractAtts});
    term = invoke(context, term, model);
    // The recursive result must be a Type. Its three children are copied into a new AbstractType,
    // so its parent is the Name built by the Type case.
    if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    flatName = term.getSubterm(0);
    flatSuper = term.getSubterm(1);
    flatAtts = term.getSubterm(2);
    term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{flatName, flatSuper, flatAtts});
    context.popOnSuccess();
    return term;
  }
}
