// Stand-in for the Stratego runtime's context (no registry serves it), written from its callers:
// the term factory, a real frame stack, the primitives the code calls by name, primitives that
// the program registers, and the run's dynamic-rule store.
package org.strategoxt.lang;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class Context {
  private final TermFactory factory = new TermFactory();
  private final List<String> frames = new ArrayList<>();
  private final Map<String, Primitive> primitives = new HashMap<>();
  private final Map<String, Deque<Map<IStrategoTerm, IStrategoTerm>>> rules = new HashMap<>();
  private static final IStrategoTerm UNDEFINED = new TermFactory().makeString("<undefined>");

  public Context() {
    primitives.put("SSL_stacktrace_get_all_frame_names", (c, t, s, a) -> frameNames());
    primitives.put("SSL_get_arguments", (c, t, s, a) -> arguments(a[0]));
    primitives.put("SSL_get_constructor", (c, t, s, a) -> constructor(a[0]));
    primitives.put("SSL_mkterm", (c, t, s, a) -> mkterm(a[0], a[1]));
  }

  private java.io.File workingDirectory = new java.io.File(System.getProperty("user.dir"));

  public TermFactory getFactory() { return factory; }

  /** The directory that relative file names resolve against (the host's working directory). */
  public void setWorkingDirectory(java.io.File directory) { workingDirectory = directory; }

  public java.io.File resolve(String path) {
    java.io.File f = new java.io.File(path);
    return f.isAbsolute() ? f : new java.io.File(workingDirectory, path);
  }

  public void push(String frameName) { frames.add(frameName); }

  public void popOnSuccess() { pop(); }

  public void popOnFailure() { pop(); }

  private void pop() {
    if (!frames.isEmpty()) frames.remove(frames.size() - 1);
  }

  /** The depth of the frame stack, to restore it after a job ended by an exit. */
  public int getStackDepth() { return frames.size(); }

  public void restoreStackDepth(int depth) {
    while (frames.size() > depth) pop();
  }

  /** The names given to push, innermost first. */
  public IStrategoList frameNames() {
    IStrategoList result = factory.makeList();
    for (String name : frames) result = factory.makeListCons(factory.makeString(name), result);
    return result;
  }

  public void registerPrimitive(String name, Primitive primitive) { primitives.put(name, primitive); }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    Primitive p = primitives.get(name);
    if (p == null) throw new IllegalStateException("no primitive " + name);
    return p.call(this, current, sargs, targs);
  }

  private IStrategoTerm arguments(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL:
      case IStrategoTerm.TUPLE: return factory.makeList(TermFactory.children(t));
      case IStrategoTerm.LIST: return t;
      default: return factory.makeList();
    }
  }

  private IStrategoTerm constructor(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
      case IStrategoTerm.TUPLE: return factory.makeString("");
      case IStrategoTerm.LIST: return factory.makeList();
      // a string's constructor is its quoted text, as explode-term gives it
      case IStrategoTerm.STRING: return factory.makeString("\"" + ((IStrategoString) t).stringValue().replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
      default: return t;
    }
  }

  private IStrategoTerm mkterm(IStrategoTerm name, IStrategoTerm args) {
    if (args.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] kids = TermFactory.children(args);
    switch (name.getTermType()) {
      case IStrategoTerm.STRING:
        String n = ((IStrategoString) name).stringValue();
        if (n.isEmpty()) return factory.makeTuple(kids);
        // a quoted name with no arguments is a string (the inverse of the constructor of a string)
        if (kids.length == 0 && n.length() >= 2 && n.startsWith("\"") && n.endsWith("\""))
          return factory.makeString(n.substring(1, n.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\"));
        return factory.makeAppl(factory.makeConstructor(n, kids.length), kids);
      case IStrategoTerm.LIST: return args;
      case IStrategoTerm.INT:
      case IStrategoTerm.REAL: return name;
      default: return null;
    }
  }

  // Dynamic rules: per rule name a stack of scopes, innermost last.

  private Deque<Map<IStrategoTerm, IStrategoTerm>> scopes(String rule) {
    return rules.computeIfAbsent(rule, k -> {
      Deque<Map<IStrategoTerm, IStrategoTerm>> d = new ArrayDeque<>();
      d.push(new HashMap<>());
      return d;
    });
  }

  /** In the innermost scope of the rule set, key now maps to value. */
  public void setRule(String rule, IStrategoTerm key, IStrategoTerm value) {
    scopes(rule).peek().put(key, value);
  }

  /** The rule becomes undefined for key in the innermost scope. */
  public void undefineRule(String rule, IStrategoTerm key) {
    scopes(rule).peek().put(key, UNDEFINED);
  }

  /** The value most recently set for key in the innermost scope that has one; null if none. */
  public IStrategoTerm lookupRule(String rule, IStrategoTerm key) {
    for (Map<IStrategoTerm, IStrategoTerm> scope : scopes(rule)) {
      IStrategoTerm v = scope.get(key);
      if (v != null) return v == UNDEFINED ? null : v;
    }
    return null;
  }

  public void enterRuleScope(String rule) { scopes(rule).push(new HashMap<>()); }

  public void exitRuleScope(String rule) {
    Deque<Map<IStrategoTerm, IStrategoTerm>> d = scopes(rule);
    if (d.size() > 1) d.pop();
  }
}
