package app.format;

import f.k.b.f_2;
import f.k.a.a_2;

import java.text.NumberFormat;

public final class PercentFormatProvider extends f_2 implements a_2<NumberFormat> {
    public static final PercentFormatProvider INSTANCE = new PercentFormatProvider();

    @Override
    public Object a() {
        // Each call builds a new percent format for the current default locale.
        return NumberFormat.getPercentInstance();
    }

    public PercentFormatProvider() {
        super(0);
    }
}
