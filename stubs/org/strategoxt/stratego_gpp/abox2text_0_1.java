// Stands in for the generic pretty-printer's abox2text(|width) (a small replacement written from its callers, not the original): box -> text lines.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Lays out a box (from ast2abox_0_1) as text within the given width and gives the text as a list of
 * strings, one per line, each ending in a newline (concat-strings joins them). Boxes: S(text) and
 * KW(box) as they are; H(opts, boxes) side by side, separated by HS spaces (option SOpt(HS(), "n"),
 * default 1), where a box of several lines continues on its own lines; V(opts, boxes) one below the
 * other, with VS empty lines between them (default 0); HV(opts, boxes) side by side when all are one
 * line and fit in the width left, else one below the other; I(opts, box) indented by IS spaces
 * (default 2). Boxes that give no text (an empty H or V) take no room. Fails on other boxes.
 */
public class abox2text_0_1 extends Strategy {
  public static abox2text_0_1 instance = new abox2text_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm width) {
    if (width.getTermType() != IStrategoTerm.INT) return null;
    List<String> lines = layout(term, ((IStrategoInt) width).intValue());
    if (lines == null) return null;
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> text = new ArrayList<>();
    for (String line : lines) text.add(f.makeString(line + "\n"));
    return f.makeList(text);
  }

  /** The lines of a box laid out within width; null for an unknown box. */
  private static List<String> layout(IStrategoTerm box, int width) {
    if (box.getTermType() != IStrategoTerm.APPL) return null;
    String name = ((IStrategoAppl) box).getConstructor().getName();
    List<String> lines = new ArrayList<>();
    if (name.equals("S") && box.getSubterm(0).getTermType() == IStrategoTerm.STRING) {
      for (String line : ((IStrategoString) box.getSubterm(0)).stringValue().split("\n", -1)) lines.add(line);
      return lines;
    }
    if (name.equals("KW") && box.getSubtermCount() == 1) return layout(box.getSubterm(0), width);
    if (name.equals("I") && box.getSubtermCount() == 2) {
      int is = option(box.getSubterm(0), "IS", 2);
      List<String> inner = layout(box.getSubterm(1), width - is);
      if (inner == null) return null;
      for (String line : inner) lines.add(line.isEmpty() ? line : " ".repeat(is) + line);
      return lines;
    }
    if (box.getSubtermCount() != 2 || box.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm opts = box.getSubterm(0);
    IStrategoList boxes = (IStrategoList) box.getSubterm(1);
    if (name.equals("H")) {
      int hs = option(opts, "HS", 1);
      for (IStrategoList l = boxes; !l.isEmpty(); l = l.tail()) {
        int used = lines.isEmpty() ? 0 : lines.get(lines.size() - 1).length() + hs;
        List<String> part = layout(l.head(), width - used);
        if (part == null) return null;
        if (part.isEmpty()) continue;
        if (lines.isEmpty()) {
          lines.addAll(part);
        } else {
          lines.set(lines.size() - 1, lines.get(lines.size() - 1) + " ".repeat(hs) + part.get(0));
          lines.addAll(part.subList(1, part.size()));
        }
      }
      return lines;
    }
    if (name.equals("V")) {
      int vs = option(opts, "VS", 0);
      for (IStrategoList l = boxes; !l.isEmpty(); l = l.tail()) {
        List<String> part = layout(l.head(), width);
        if (part == null) return null;
        if (part.isEmpty()) continue;
        if (!lines.isEmpty()) for (int i = 0; i < vs; i++) lines.add("");
        lines.addAll(part);
      }
      return lines;
    }
    if (name.equals("HV")) {
      int hs = option(opts, "HS", 1);
      List<List<String>> parts = new ArrayList<>();
      int length = 0;
      boolean oneLine = true;
      for (IStrategoList l = boxes; !l.isEmpty(); l = l.tail()) {
        List<String> part = layout(l.head(), width);
        if (part == null) return null;
        if (part.isEmpty()) continue;
        oneLine &= part.size() == 1;
        length += (parts.isEmpty() ? 0 : hs) + part.get(0).length();
        parts.add(part);
      }
      if (oneLine && length <= width) {
        StringBuilder line = new StringBuilder();
        for (List<String> part : parts) line.append(line.length() == 0 ? "" : " ".repeat(hs)).append(part.get(0));
        if (!parts.isEmpty()) lines.add(line.toString());
      } else {
        for (List<String> part : parts) lines.addAll(part);
      }
      return lines;
    }
    return null;
  }

  /** The value of option SOpt(NAME(), "n") in opts, or the default. */
  private static int option(IStrategoTerm opts, String name, int otherwise) {
    if (opts.getTermType() != IStrategoTerm.LIST) return otherwise;
    for (IStrategoList l = (IStrategoList) opts; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm o = l.head();
      if (o.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) o).getConstructor().getName().equals("SOpt")
          && o.getSubtermCount() == 2 && o.getSubterm(0).getTermType() == IStrategoTerm.APPL
          && ((IStrategoAppl) o.getSubterm(0)).getConstructor().getName().equals(name)
          && o.getSubterm(1).getTermType() == IStrategoTerm.STRING) {
        return Integer.parseInt(((IStrategoString) o.getSubterm(1)).stringValue());
      }
    }
    return otherwise;
  }
}
