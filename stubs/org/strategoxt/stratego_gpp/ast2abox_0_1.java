// Stands in for the generic pretty-printer's ast2abox(|pp-tables) (a small replacement written from its callers, not the original): term -> box, by pp tables.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TextTermWriter;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns a term into a box (the input of abox2text_0_1) with a list of pp tables. A table is a list
 * of entries PP-Entry(name, arity, template) (or PP-Table(that list)); when several tables have an
 * entry for a constructor's name and arity, the entry of the last such table is used, so custom
 * tables listed after generated ones override them. A template is a box in which Arg(i) stands for
 * the box of the application's i-th argument (from 1) and ArgSep(i, sep) for the boxes of the
 * elements of its i-th argument, a list, with the box sep between them; a list argument is spliced
 * into the enclosing box list. Strings, ints and reals become S(text). A list becomes the boxes of
 * its elements, wrapped in HV([], ...) where one box is needed (as at the top). A constructor
 * without an entry is printed in its textual term form.
 */
public class ast2abox_0_1 extends Strategy {
  public static ast2abox_0_1 instance = new ast2abox_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tables) {
    if (tables.getTermType() != IStrategoTerm.LIST) return null;
    return one(context.getFactory(), boxes(context.getFactory(), tables, term));
  }

  /** The boxes of a term: one box, or one per element for a list. */
  private static List<IStrategoTerm> boxes(ITermFactory f, IStrategoTerm tables, IStrategoTerm t) {
    List<IStrategoTerm> result = new ArrayList<>();
    switch (t.getTermType()) {
      case IStrategoTerm.STRING:
        result.add(s(f, ((IStrategoString) t).stringValue()));
        break;
      case IStrategoTerm.INT:
        result.add(s(f, String.valueOf(((IStrategoInt) t).intValue())));
        break;
      case IStrategoTerm.REAL:
        result.add(s(f, String.valueOf(((IStrategoReal) t).realValue())));
        break;
      case IStrategoTerm.LIST:
        for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail()) result.add(one(f, boxes(f, tables, l.head())));
        break;
      case IStrategoTerm.APPL:
        IStrategoTerm template = template(tables, ((IStrategoAppl) t).getConstructor().getName(), t.getSubtermCount());
        if (template != null) return fill(f, tables, template, t);
        result.add(s(f, TextTermWriter.write(t)));
        break;
      default:
        result.add(s(f, TextTermWriter.write(t)));
    }
    return result;
  }

  /** The template of the last table with an entry for name/arity; null if none has one. */
  private static IStrategoTerm template(IStrategoTerm tables, String name, int arity) {
    IStrategoTerm found = null;
    for (IStrategoList ts = (IStrategoList) tables; !ts.isEmpty(); ts = ts.tail()) {
      IStrategoTerm table = ts.head();
      if (isAppl(table, "PP-Table", 1)) table = table.getSubterm(0);
      if (table.getTermType() != IStrategoTerm.LIST) continue;
      for (IStrategoList es = (IStrategoList) table; !es.isEmpty(); es = es.tail()) {
        IStrategoTerm e = es.head();
        if (isAppl(e, "PP-Entry", 3) && e.getSubterm(0).getTermType() == IStrategoTerm.STRING
            && ((IStrategoString) e.getSubterm(0)).stringValue().equals(name)
            && e.getSubterm(1).getTermType() == IStrategoTerm.INT && ((IStrategoInt) e.getSubterm(1)).intValue() == arity) {
          found = e.getSubterm(2);
        }
      }
    }
    return found;
  }

  /** The template filled in with the boxes of t's arguments; Arg and ArgSep may give several boxes. */
  private static List<IStrategoTerm> fill(ITermFactory f, IStrategoTerm tables, IStrategoTerm template, IStrategoTerm t) {
    List<IStrategoTerm> result = new ArrayList<>();
    if (isAppl(template, "Arg", 1)) {
      return boxes(f, tables, t.getSubterm(((IStrategoInt) template.getSubterm(0)).intValue() - 1));
    }
    if (isAppl(template, "ArgSep", 2)) {
      IStrategoTerm arg = t.getSubterm(((IStrategoInt) template.getSubterm(0)).intValue() - 1);
      List<IStrategoTerm> elements = boxes(f, tables, arg);
      for (int i = 0; i < elements.size(); i++) {
        if (i > 0) result.addAll(fill(f, tables, template.getSubterm(1), t));
        result.add(elements.get(i));
      }
      return result;
    }
    if (template.getTermType() != IStrategoTerm.APPL) {
      result.add(template);
      return result;
    }
    IStrategoTerm[] kids = new IStrategoTerm[template.getSubtermCount()];
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = template.getSubterm(i);
      if (kid.getTermType() == IStrategoTerm.LIST) {
        List<IStrategoTerm> filled = new ArrayList<>();
        for (IStrategoList l = (IStrategoList) kid; !l.isEmpty(); l = l.tail()) filled.addAll(fill(f, tables, l.head(), t));
        kids[i] = f.makeList(filled);
      } else {
        kids[i] = one(f, fill(f, tables, kid, t));
      }
    }
    result.add(f.makeAppl(((IStrategoAppl) template).getConstructor(), kids));
    return result;
  }

  private static IStrategoTerm one(ITermFactory f, List<IStrategoTerm> boxes) {
    if (boxes.size() == 1) return boxes.get(0);
    return f.makeAppl(f.makeConstructor("HV", 2), f.makeList(), f.makeList(boxes));
  }

  private static IStrategoTerm s(ITermFactory f, String text) {
    return f.makeAppl(f.makeConstructor("S", 1), f.makeString(text));
  }

  private static boolean isAppl(IStrategoTerm t, String name, int arity) {
    return t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) t).getConstructor().getName().equals(name)
        && t.getSubtermCount() == arity;
  }
}
