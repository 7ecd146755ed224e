/*
 * Builds a Date from the element's h() value, taken as epoch milliseconds.
 */
package network.request;

import java.util.Date;

import vi.m_2;
import vi.n_2;

public final class DateAdapter implements m_2 {
    @Override
    public final Date a(n_2 element) {
        return new Date(element.h());
    }
}
