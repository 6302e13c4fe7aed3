// Stand-in: reads a term in the textual term format, with annotations in braces and
// the constructors interned through the factory.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses one term by recursive descent with a single cursor, pos. read dispatches on the first
 * non-space character, readSequence gathers comma-separated terms up to a closing bracket, and a
 * brace group after a term becomes its annotation list. A reader makes one pass; readWhole throws
 * IllegalArgumentException unless only whitespace follows the term.
 */
public final class TextTermReader {
  private final ITermFactory factory;
  private final String text;
  private int pos;

  public TextTermReader(ITermFactory factory, String text) {
    this.factory = factory;
    this.text = text;
  }

  public IStrategoTerm readWhole() {
    IStrategoTerm t = read();
    skipSpace();
    if (pos != text.length()) throw error("end of input");
    return t;
  }

  private IllegalArgumentException error(String expected) {
    return new IllegalArgumentException("term text: expected " + expected + " at " + pos);
  }

  private void skipSpace() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
  }

  private char peek() {
    skipSpace();
    if (pos >= text.length()) throw error("a term");
    return text.charAt(pos);
  }

  private void expect(char c) {
    if (peek() != c) throw error("'" + c + "'");
    pos++;
  }

  public IStrategoTerm read() {
    char c = peek();
    IStrategoTerm t;
    if (c == '[') {
      pos++;
      t = factory.makeList(readSequence(']'));
    } else if (c == '(') {
      pos++;
      t = factory.makeTuple(readSequence(')').toArray(new IStrategoTerm[0]));
    } else if (c == '"') {
      String s = readString();
      if (pos < text.length() && text.charAt(pos) == '(') {
        pos++;
        List<IStrategoTerm> args = readSequence(')');
        t = factory.makeAppl(factory.makeConstructor("\"" + s + "\"", args.size()), args.toArray(new IStrategoTerm[0]));
      } else {
        t = factory.makeString(s);
      }
    } else if (c == '-' || Character.isDigit(c)) {
      int start = pos++;
      while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE+-".indexOf(text.charAt(pos)) >= 0)) pos++;
      String n = text.substring(start, pos);
      if (n.contains(".") || n.contains("e") || n.contains("E")) t = factory.makeReal(Double.parseDouble(n));
      else t = factory.makeInt(Integer.parseInt(n));
    } else if (Character.isLetter(c) || c == '_' || c == '$') {
      int start = pos;
      while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'$*".indexOf(text.charAt(pos)) >= 0)) pos++;
      String name = text.substring(start, pos);
      List<IStrategoTerm> args = new ArrayList<>();
      if (pos < text.length() && text.charAt(pos) == '(') {
        pos++;
        args = readSequence(')');
      }
      t = factory.makeAppl(factory.makeConstructor(name, args.size()), args.toArray(new IStrategoTerm[0]));
    } else {
      throw error("a term");
    }
    skipSpace();
    if (pos < text.length() && text.charAt(pos) == '{') {
      pos++;
      t = factory.annotateTerm(t, factory.makeList(readSequence('}')));
    }
    return t;
  }

  private List<IStrategoTerm> readSequence(char close) {
    List<IStrategoTerm> items = new ArrayList<>();
    if (peek() == close) {
      pos++;
      return items;
    }
    while (true) {
      items.add(read());
      char c = peek();
      pos++;
      if (c == close) return items;
      if (c != ',') throw error("',' or '" + close + "'");
    }
  }

  private String readString() {
    expect('"');
    StringBuilder out = new StringBuilder();
    while (true) {
      if (pos >= text.length()) throw error("'\"'");
      char ch = text.charAt(pos++);
      if (ch == '"') return out.toString();
      if (ch == '\\') {
        char e = text.charAt(pos++);
        out.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
      } else {
        out.append(ch);
      }
    }
  }
}
