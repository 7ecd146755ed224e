/*
 * Two constants that refer to existing y5.x_2 results, so comparing by identity matches those
 * values.
 */
package app.billing;

import y5.e_2;
import y5.x_2;

/** Fixed billing results the SKU query reports without asking the service. */
public final class BillingResults {
    public static final e_2 SERVICE_DISCONNECTED = x_2.h;
    public static final e_2 DEVELOPER_ERROR = x_2.DEVELOPER_ERROR;
}
