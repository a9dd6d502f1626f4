/*
 * Supplies the default locale's percent NumberFormat through one shared Kotlin no-argument
 * function object, INSTANCE.
 */
package app.format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;

public final class PercentFormatProvider extends Lambda<NumberFormat> implements Function0<NumberFormat> {
    public static final PercentFormatProvider INSTANCE = new PercentFormatProvider();

    @Override
    public NumberFormat invoke() {
        return NumberFormat.getPercentInstance();
    }

    public PercentFormatProvider() {
        // The 0 passed up is the function's arity, matching invoke() taking no arguments.
        super(0);
    }
}
