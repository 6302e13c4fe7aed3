// Stands in for the Stratego library strategy real-to-string: a real -> its text as C's "%.17g" gives it.
package org.strategoxt.stratego_lib;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy {
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.REAL) return null;
    double value = ((IStrategoReal) term).realValue();
    String text;
    if (Double.isNaN(value)) text = "nan";
    else if (Double.isInfinite(value)) text = value > 0 ? "inf" : "-inf";
    else if (value == 0) text = 1 / value < 0 ? "-0" : "0";
    else {
      // %.17g: 17 significant digits of the exact binary value, fixed notation for exponents
      // -4..16, else d.ddde+XX; trailing zeros and a bare point dropped.
      BigDecimal exact = new BigDecimal(value).round(new MathContext(17, RoundingMode.HALF_EVEN)).stripTrailingZeros();
      int exponent = exact.precision() - exact.scale() - 1;
      if (exponent < -4 || exponent >= 17) {
        String digits = exact.unscaledValue().abs().toString();
        text = (value < 0 ? "-" : "") + digits.charAt(0) + (digits.length() > 1 ? "." + digits.substring(1) : "")
            + "e" + (exponent < 0 ? "-" : "+") + (Math.abs(exponent) < 10 ? "0" : "") + Math.abs(exponent);
      } else {
        text = exact.toPlainString();
      }
    }
    return context.getFactory().makeString(text);
  }
}
