/*
 * One server request whose fetch returns the typed result directly or throws.
 */
package ch.datatrans.payment;

import java.io.IOException;

interface RemoteCall<T> {
    T fetch() throws BusinessException, IOException;
}
