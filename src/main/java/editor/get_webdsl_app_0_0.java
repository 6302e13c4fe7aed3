package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Returns the abstract syntax of the application named by the loaded properties: the main file
 * approot/appname.app, parsed by the host's parser service. The current term (the property list
 * on the first load, the root string afterwards) is not needed, since the properties are read
 * through the Property rule. Fails when a property is missing or the file cannot be parsed.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    IStrategoTerm root = webdsl_app_root_0_0.instance.invoke(context, term);
    if (root != null)
    {
      IStrategoTerm name = webdsl_app_name_0_0.instance.invoke(context, term);
      if (name != null)
      {
        // approot + "/" + appname + ".app"
        IStrategoTerm path = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(root, termFactory.makeListCons(editor_2.const238, termFactory.makeListCons(name, editor_2.constCons73))));
        if (path != null)
        {
          term = context.invokePrimitive("parse_file", term, Term.NO_STRATEGIES, new IStrategoTerm[]{path});
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
