// Stand-in for the language workbench that hosts this plug-in (a host program, not rebuilt).
// It does the host's part and no more: it gets the abstract syntax of a file (the workbench's
// parser is not rebuilt either: the syntax is read in textual term form from FILE.aterm beside
// the file, or from the file itself when its name ends in .aterm), initialises editor_2 in a new
// Context, finds a builder's strategy by its name, calls it with (node, position, ast, path,
// project-path) and writes the text of a returned (file name, text) pair under the project.
// It also runs any other strategy of the plug-in by name on a term read from a file.
package workbench;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public final class Workbench {
  private Workbench() {}

  public static void main(String[] args) throws IOException {
    int code;
    if (args.length == 3 && args[0].startsWith("editor-")) {
      code = build(args[0], new File(args[1]), args[2]);
    } else if (args.length >= 3 && args[0].equals("run")) {
      code = run(args[1], new File(args[2]).getAbsoluteFile(), java.util.Arrays.copyOfRange(args, 3, args.length));
    } else {
      System.err.println("usage: editor-BUILDER PROJECT-DIR FILE   (builders: editor-wdl2schema, editor-createdatabase,");
      System.err.println("         editor-detect-transformation, editor-mmt2sql; FILE relative to PROJECT-DIR)");
      System.err.println("       run STRATEGY[,STRATEGY...] PROJECT-DIR [INPUT [TERM-ARG ...]]   (terms as files or as term text)");
      code = 2;
    }
    System.exit(code);
  }

  /** A new context, as the host makes one for the plug-in: editor_2 initialised, the parser service registered. */
  public static Context newContext(File projectDir) {
    Context context = new Context();
    context.setWorkingDirectory(projectDir.getAbsoluteFile());
    context.registerPrimitive("parse_file", (c, current, sargs, targs) -> {
      IStrategoTerm path = targs.length > 0 ? targs[0] : current;
      if (path.getTermType() != IStrategoTerm.STRING) return null;
      try {
        return parse(c, c.resolve(((IStrategoString) path).stringValue()));
      } catch (IOException | IllegalArgumentException e) {
        System.err.println("cannot parse " + ((IStrategoString) path).stringValue() + ": " + e.getMessage());
        return null;
      }
    });
    editor.editor_2.init(context);
    return context;
  }

  /** The abstract syntax of a file: FILE.aterm beside it, or the file itself if it is a .aterm file. */
  public static IStrategoTerm parse(Context context, File file) throws IOException {
    File syntax = file.getName().endsWith(".aterm") ? file : new File(file.getPath() + ".aterm");
    return context.getFactory().parseFromString(new String(Files.readAllBytes(syntax.toPath()), StandardCharsets.UTF_8));
  }

  /** Runs a builder on a file of the project as the host does; returns the process exit code. */
  public static int build(String builder, File projectDir, String path) throws IOException {
    projectDir = projectDir.getAbsoluteFile();
    Strategy strategy = find(builder.replace('-', '_') + "_0_0");
    if (strategy == null) {
      System.err.println("builder " + builder + " is not available in this build");
      return 2;
    }
    Context context = newContext(projectDir);
    ITermFactory f = context.getFactory();
    IStrategoTerm ast = parse(context, new File(projectDir, path));
    IStrategoTerm input = f.makeTuple(ast, f.makeList(), ast, f.makeString(path), f.makeString(projectDir.getPath()));
    IStrategoTerm result = invoke(context, strategy, input);
    if (result == null) {
      System.err.println("builder " + builder + " failed");
      return 1;
    }
    if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
        && result.getSubterm(0).getTermType() == IStrategoTerm.STRING
        && result.getSubterm(1).getTermType() == IStrategoTerm.STRING) {
      File out = new File(projectDir, ((IStrategoString) result.getSubterm(0)).stringValue());
      if (out.getParentFile() != null) out.getParentFile().mkdirs();
      Files.write(out.toPath(), ((IStrategoString) result.getSubterm(1)).stringValue().getBytes(StandardCharsets.UTF_8));
      System.out.println("wrote " + out.getPath());
    } else {
      System.out.println(result);
    }
    return 0;
  }

  /** Runs strategies of the plug-in by name, in turn in one context; terms are files or term text. Returns the exit code. */
  public static int run(String names, File projectDir, String... terms) throws IOException {
    Context context = newContext(projectDir);
    IStrategoTerm[] t = new IStrategoTerm[terms.length];
    for (int i = 0; i < terms.length; i++) t[i] = term(context, terms[i]);
    IStrategoTerm input = t.length > 0 ? t[0] : context.getFactory().makeTuple();
    IStrategoTerm[] targs = java.util.Arrays.copyOfRange(t, Math.min(1, t.length), t.length);
    IStrategoTerm result = input;
    // several names, separated by commas, run in turn in the one context, each on the last result
    for (String one : names.split(",")) {
      String className = one.matches(".*_\\d+_\\d+") ? one : one.replace('-', '_') + "_0_" + targs.length;
      Strategy strategy = find(className);
      if (strategy == null) {
        System.err.println("strategy " + one + " is not available in this build");
        return 2;
      }
      result = invoke(context, strategy, result, targs);
      if (result == null) {
        System.err.println("strategy " + one + " failed");
        return 1;
      }
    }
    System.out.println(result.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) result).stringValue() : result.toString());
    return 0;
  }

  private static IStrategoTerm term(Context context, String text) throws IOException {
    File file = context.resolve(text);
    if (file.isFile()) text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    return context.getFactory().parseFromString(text);
  }

  /** The strategy's instance, or null when its class is not in the build. */
  public static Strategy find(String className) {
    try {
      return (Strategy) Class.forName("editor." + className).getField("instance").get(null);
    } catch (ClassNotFoundException | NoSuchFieldException e) {
      return null;
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Calls the strategy with term arguments. An exit inside ends only this job: with code 0 it gives
   * the input back as the result, with any other code it fails (null).
   */
  public static IStrategoTerm invoke(Context context, Strategy s, IStrategoTerm input, IStrategoTerm... targs) {
    int depth = context.getStackDepth();
    try {
      switch (targs.length) {
        case 0: return s.invoke(context, input);
        case 1: return s.invoke(context, input, targs[0]);
        case 2: return s.invoke(context, input, targs[0], targs[1]);
        case 3: return s.invoke(context, input, targs[0], targs[1], targs[2]);
        case 4: return s.invoke(context, input, targs[0], targs[1], targs[2], targs[3]);
        default: return s.invoke(context, input, targs[0], targs[1], targs[2], targs[3], targs[4]);
      }
    } catch (StrategoExit e) {
      System.err.println("the job ended with exit code " + e.getValue());
      context.restoreStackDepth(depth);
      return e.getValue() == 0 ? input : null;
    }
  }
}
