// Stand-in: writes a term in the textual term format (annotations in braces).
package org.spoofax.interpreter.terms;

/**
 * Prints a term recursively into one StringBuilder, followed by its annotations in braces unless
 * they are empty or the term itself. A quoted constructor of arity zero prints bare, so it reads
 * back as a string.
 */
public final class TextTermWriter {
  private TextTermWriter() {}

  public static String write(IStrategoTerm t) {
    StringBuilder out = new StringBuilder();
    write(t, out);
    return out.toString();
  }

  public static void write(IStrategoTerm t, StringBuilder out) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL:
        IStrategoConstructor c = ((IStrategoAppl) t).getConstructor();
        out.append(c.getName());
        if (c.getArity() > 0 || !isQuoted(c.getName())) writeChildren(t, out, '(', ')');
        break;
      case IStrategoTerm.TUPLE:
        writeChildren(t, out, '(', ')');
        break;
      case IStrategoTerm.LIST:
        out.append('[');
        boolean first = true;
        for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail()) {
          if (!first) out.append(',');
          write(l.head(), out);
          first = false;
        }
        out.append(']');
        break;
      case IStrategoTerm.STRING:
        quote(((IStrategoString) t).stringValue(), out);
        break;
      case IStrategoTerm.INT:
        out.append(((IStrategoInt) t).intValue());
        break;
      case IStrategoTerm.REAL:
        out.append(((IStrategoReal) t).realValue());
        break;
      default:
        out.append(t);
    }
    IStrategoList annos = t.getAnnotations();
    if (annos != null && !annos.isEmpty() && annos != t) {
      out.append('{');
      boolean first = true;
      for (IStrategoList l = annos; !l.isEmpty(); l = l.tail()) {
        if (!first) out.append(',');
        write(l.head(), out);
        first = false;
      }
      out.append('}');
    }
  }

  private static boolean isQuoted(String name) {
    return name.startsWith("\"");
  }

  private static void writeChildren(IStrategoTerm t, StringBuilder out, char open, char close) {
    out.append(open);
    for (int i = 0; i < t.getSubtermCount(); i++) {
      if (i > 0) out.append(',');
      write(t.getSubterm(i), out);
    }
    out.append(close);
  }

  public static void quote(String s, StringBuilder out) {
    out.append('"');
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      switch (ch) {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        default: out.append(ch);
      }
    }
    out.append('"');
  }
}
