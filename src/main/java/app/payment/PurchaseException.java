/*
 * A Throwable that carries a PurchasesError so that it can travel as a failure cause; the
 * constructor sets no message.
 */
package app.payment;

import com.revenuecat.purchases.PurchasesError;

public final class PurchaseException extends Throwable {
    public PurchaseException(PurchasesError error) {
        this.error = error;
    }
    public final PurchasesError error;
}
