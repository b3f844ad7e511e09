package ch.datatrans.payment;

import android.os.Parcel;
import android.os.Parcelable;

/** Payment parameters used for transactions. */
public final class Payment implements Cloneable, Parcelable {
	private String merchantId;
	private String currency;
	private String refNo;

	private int amount;
	private String extra;

	private static final String msg1 = decode("".toCharArray());

	private static final String msg2 = decode("".toCharArray());

	private static final String msg3 = decode("".toCharArray());

	/** Merchant ID of payment. */
	public String getMerchantId() { return merchantId; }

	/** Currency of payment. */
	public String getCurrency() { return currency; }

	String getExtra() { return extra; }

	/** Payment's amount. */
	public int getAmount() { return amount; }

	/** Merchant's reference number. */
	public String getRefNo() { return refNo; }

	/** Creates new payment with given parameters.
	 *
	 * @param merchantId merchant id associated to given transaction
	 * @param currency currency of payment
	 * @param refNo reference number given by merchant
	 * @param amount amount of payment
	 * @param extra additional payment data
	 * @exception IllegalArgumentException in case {@code merchantId},
	 * {@code currency} or {@code refNo} is {@code null}.
	 * */
	public Payment(String merchantId, String currency, String refNo,
			int amount, String extra) throws IllegalArgumentException {
		if (merchantId == null) {
			throw new IllegalArgumentException(msg1);
		} else if (currency == null) {
			throw new IllegalArgumentException(msg2);
		} else if (refNo == null) {
			throw new IllegalArgumentException(msg3);
		}
		this.merchantId = merchantId;
		this.currency = currency;
		this.refNo = refNo;
		this.amount = amount;
		this.extra = extra;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(amount);
		dest.writeString(refNo);
		dest.writeString(merchantId);
		dest.writeString(currency);
		dest.writeString(extra);
	}

	@Override
	public Payment clone() {
		try {
			return (Payment)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	protected Payment(Parcel dest) {
		amount = dest.readInt();
		refNo = dest.readString();
		merchantId = dest.readString();
		currency = dest.readString();
		extra = dest.readString();
	}

	/** XORs each character with a key chosen cyclically by its position. */
	private final static String encode(char[] chars, int[] keys) {
		for (int i = 0; i < chars.length; ++i) {
			chars[i] = (char)(chars[i] ^ keys[i % 5]);
		}
		return new String(chars).intern();
	}

	private final static String decode(final char[] chars) {
		return encode(chars, new int[] { 26, 72, 114, 5, 14 });
	}

	public static final Parcelable.Creator<Payment> CREATOR = new PaymentCreator();
}
