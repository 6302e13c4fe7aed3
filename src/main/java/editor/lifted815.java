package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted815 extends Strategy
{
  TermReference i_685;
  TermReference w_378;
  TermReference h_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Files the new object in the query cache under (type h_685, attribute i_685, value w_378), so
    // that find$Object$With$Attribute_0_4 finds it; PutQueryCacheThird does the put.
    PutQueryCacheThird put = new PutQueryCacheThird();
    put.key = i_685;
    put.value = w_378;
    put.type = h_685;
    return put.invoke(context, current);
  }
}
