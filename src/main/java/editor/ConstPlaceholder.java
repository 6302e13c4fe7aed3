/*
 * Ignores its input and always succeeds with the fixed term editor_2.const201, through one shared
 * static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ConstPlaceholder extends Strategy 
{ 
public static final ConstPlaceholder instance = new ConstPlaceholder();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = editor_2.const201;
return term; 
} 

}
