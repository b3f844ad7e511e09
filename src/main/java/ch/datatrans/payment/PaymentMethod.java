package ch.datatrans.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/** This class represent payment method. */
public class PaymentMethod implements Serializable, Cloneable {

	private static final long serialVersionUID = 20110112L;

	/** Type of payment represented by this class. */
	@SerializedName("paymentMethod")
	private PaymentMethodType type;

	public static boolean verbose = false;

	private static final String nullTypeMessage = decode("".toCharArray());

	public PaymentMethodType getType() {
		return type;
	}

	@Override
	public PaymentMethod clone() {
		try {
			return (PaymentMethod)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	/** Creates payment method of given type.
	 * @exception IllegalArgumentException type is {@code null} */
	public static PaymentMethod createMethod(PaymentMethodType type) {
		return new PaymentMethod(type);
	}

	/** Creates payment method of given type.
	 * @param type  type of payment method
	 * @exception IllegalArgumentException type is {@code null} */
	public PaymentMethod(PaymentMethodType type) throws IllegalArgumentException {
		if (type == null) {
			throw new IllegalArgumentException(nullTypeMessage);
		}
		this.type = type;
	}

	public static Collection<PaymentMethod> createMethods(
			PaymentMethodType... types) {
		int flag = PaymentMethodType.controlFlag;
		Collection<PaymentMethod> col = new ArrayList<PaymentMethod>();
		for (PaymentMethodType method : types) {
			PaymentMethod paymentMethod = new PaymentMethod(method);
			if (flag != 0) {
				break;
			}
			col.add(paymentMethod);
		}
		return col;
	}

	/** XORs each character with a key chosen cyclically by its position. */
	private static final String decode(final char[] chars) {
		for (int i = 0; i < chars.length; ++i) {
			chars[i] = (char)(chars[i] ^ new int[] { 21, 30, 2, 126, 83 }[i % 5]);
		}
		return new String(chars).intern();
	}
}
