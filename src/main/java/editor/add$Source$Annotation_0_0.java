/*
 * Rewrites a Type/3 or AbstractType/3 term whose first subterm is Name/1 by mapping a per-member
 * strategy over its third subterm, keeping the name and the second subterm. The name is bound into
 * a TermReference that a lifted closure receives, so the strategy applied to each member can read
 * the enclosing name. Four alternatives are tried in order: Type with lifted977, AbstractType with
 * lifted978, Type with lifted979 and AbstractType with lifted980. Each one starts from the saved
 * input term. The first to succeed rebuilds and returns the term, and if the last fails the
 * strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { final ITermFactory termFactory = context.getFactory();

    context.push("addSourceAnnotation_0_0");
    // saved1 keeps the input so the next alternative can start from it after term has been
    // replaced by the member list or by a map result.
    IStrategoTerm saved1 = term;
    IStrategoTerm second1 = null;
    TermReference name1 = new TermReference();
    IStrategoTerm members1 = null;
    IStrategoTerm annotated1 = null;
    IStrategoTerm matched1 = null;
    alt1: {
      // Matches Type(Name(n), second, members); any other shape breaks out to the AbstractType
      // alternative.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          // name1 is created just above, so this binds n. The else branch, a match against an
          // existing binding, applies only when the reference already holds a value.
          if (name1.value == null) {
            name1.value = nameTerm.getSubterm(0);
          } else if (name1.value != nameTerm.getSubterm(0) && !name1.value.match(nameTerm.getSubterm(0))) {
            break alt1;
          }
          second1 = term.getSubterm(1);
          members1 = term.getSubterm(2);
          matched1 = term;
          term = members1;
          // The closure receives the reference itself through its y_518 field, so it reads
          // whatever name1 holds.
          lifted977 annotate = new lifted977();
          annotate.y_518 = name1;
          // map_1_0 applies the closure to each member and fails as a whole if any member fails or
          // if members is not a list. Example: Type(Name(n), s, [m1, m2]) becomes Type(Name(n), s,
          // [r1, r2]), where each ri is the closure's result on mi.
          term = map_1_0.instance.invoke(context, term, annotate);
          if (term != null) {
            annotated1 = term;
            term = matched1;
            if (name1.value != null) {
              term = termFactory.makeAppl(editor_2._consType_3,
                      new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                      new IStrategoTerm[]{name1.value}), second1, annotated1});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // term may hold the member list or null here, so it is reset to the input.
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm second2 = null;
    TermReference name2 = new TermReference();
    IStrategoTerm members2 = null;
    IStrategoTerm annotated2 = null;
    IStrategoTerm matched2 = null;
    alt2: {
      // Same shape check for AbstractType(Name(n), second, members), with lifted978 mapped over
      // the members.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          if (name2.value == null) {
            name2.value = nameTerm.getSubterm(0);
          } else if (name2.value != nameTerm.getSubterm(0) && !name2.value.match(nameTerm.getSubterm(0))) {
            break alt2;
          }
          second2 = term.getSubterm(1);
          members2 = term.getSubterm(2);
          matched2 = term;
          term = members2;
          lifted978 annotate = new lifted978();
          annotate.s_518 = name2;
          term = map_1_0.instance.invoke(context, term, annotate);
          if (term != null) {
            annotated2 = term;
            term = matched2;
            if (name2.value != null) {
              term = termFactory.makeAppl(editor_2._consAbstractType_3,
                      new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                      new IStrategoTerm[]{name2.value}), second2, annotated2});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = saved2;
    IStrategoTerm saved3 = term;
    IStrategoTerm second3 = null;
    TermReference name3 = new TermReference();
    IStrategoTerm members3 = null;
    IStrategoTerm annotated3 = null;
    IStrategoTerm matched3 = null;
    alt3: {
      // Type again, now mapped with lifted979; reached only when the first Type alternative
      // failed, for example because lifted977 failed on some member.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          if (name3.value == null) {
            name3.value = nameTerm.getSubterm(0);
          } else if (name3.value != nameTerm.getSubterm(0) && !name3.value.match(nameTerm.getSubterm(0))) {
            break alt3;
          }
          second3 = term.getSubterm(1);
          members3 = term.getSubterm(2);
          matched3 = term;
          term = members3;
          lifted979 annotate = new lifted979();
          annotate.n_518 = name3;
          term = map_1_0.instance.invoke(context, term, annotate);
          if (term != null) {
            annotated3 = term;
            term = matched3;
            if (name3.value != null) {
              term = termFactory.makeAppl(editor_2._consType_3,
                      new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                      new IStrategoTerm[]{name3.value}), second3, annotated3});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = saved3;
    IStrategoTerm second4 = null;
    TermReference name4 = new TermReference();
    IStrategoTerm members4 = null;
    IStrategoTerm annotated4 = null;
    IStrategoTerm matched4 = null;
    // Final AbstractType alternative with lifted980. It has no fallback, so each failed check pops
    // the frame and returns null.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl) term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm4 = term.getSubterm(0);
    if (nameTerm4.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm4).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    if (name4.value == null) {
      name4.value = nameTerm4.getSubterm(0);
    } else if (name4.value != nameTerm4.getSubterm(0) && !name4.value.match(nameTerm4.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    second4 = term.getSubterm(1);
    members4 = term.getSubterm(2);
    matched4 = term;
    term = members4;
    lifted980 annotate = new lifted980();
    annotate.i_518 = name4;
    term = map_1_0.instance.invoke(context, term, annotate);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    annotated4 = term;
    term = matched4;
    if (name4.value == null) {
      context.popOnFailure();
      return null;
    }
    // Rebuilds AbstractType with the bound name wrapped again in Name, the untouched second
    // subterm and the mapped members.
    term = termFactory.makeAppl(editor_2._consAbstractType_3,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name4.value}), second4,
            annotated4});
    context.popOnSuccess();
    return term;
  }
}
