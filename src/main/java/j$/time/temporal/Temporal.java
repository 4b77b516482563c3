/*
 * Declares a date-time object that can be shifted by an amount of a unit, measured against another
 * such object, or rebuilt with a field or adjuster changed.
 */
package j$.time.temporal;

import j$.time.LocalDate;

public interface Temporal extends TemporalAccessor {

    default Temporal minus(long amountToSubtract, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that value is subtracted as
        // MAX_VALUE plus one more unit.
        return amountToSubtract == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1L, unit)
                : plus(-amountToSubtract, unit);
    }

    Temporal plus(long amountToAdd, TemporalUnit unit);

    long until(Temporal endExclusive, TemporalUnit unit);

    default Temporal with(TemporalAdjuster adjuster) {
        return adjuster.adjustInto(this);
    }

    Temporal with(TemporalField field, long newValue);
}
