/*
 * Wraps a CreditCard so it can cross Android Parcel boundaries. write emits an identity key and,
 * for an instance not yet in the IdentityCollection, its seven string fields, reached by
 * reflection through InjectionUtil because CreditCard keeps them private; read consumes the same
 * key and fields in the same order and rebuilds the card. CREATOR and writeToParcel each start a
 * fresh IdentityCollection, so instance sharing is tracked only within one write or read.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class CreditCard$$Parcelable
		implements Parcelable, ParcelWrapper<CreditCard>
{

	public static final android.os.Parcelable.Creator<CreditCard$$Parcelable> CREATOR = new Parcelable.Creator<CreditCard$$Parcelable>()
	{

		@Override
		public CreditCard$$Parcelable createFromParcel(Parcel parcel)
		{
			return new CreditCard$$Parcelable(CreditCard$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public CreditCard$$Parcelable[] newArray(int i)
		{
			return new CreditCard$$Parcelable[i];
		}
	};

	private CreditCard creditCard$$0;

	public CreditCard$$Parcelable(CreditCard creditCard)
	{
		creditCard$$0 = creditCard;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		write(creditCard$$0, parcel, i, new IdentityCollection());
	}

	public static void write(CreditCard creditCard, Parcel parcel, int i, IdentityCollection identityCollection)
	{
		// An instance already in the collection is written as its key alone, and the reader
		// resolves that key to the object it built earlier.
		int key = identityCollection.getKey(creditCard);
		if (key != -1)
		{
			parcel.writeInt(key);
		}
		else
		{
			key = identityCollection.put(creditCard);
			parcel.writeInt(key);
			// This order must match the setField order in read exactly, since the parcel carries
			// no names: expiresYear, customerId, alias, lastDigits, expiresMonth, id, type.
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "expiresYear"));
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "customerId"));
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "alias"));
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "lastDigits"));
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "expiresMonth"));
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "id"));
			parcel.writeString((String) InjectionUtil.getField(String.class, CreditCard.class, creditCard, "type"));
		}
	}

	@Override
	public CreditCard getParcel()
	{
		return creditCard$$0;
	}

	public static CreditCard read(Parcel parcel, IdentityCollection identityCollection)
	{
		int identity = parcel.readInt();
		// A key seen before is either a finished object, returned as is, or a slot still reserved,
		// meaning construction has looped back on itself, which aborts.
		if (identityCollection.containsKey(identity))
		{
			if (identityCollection.isReserved(identity))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (CreditCard) identityCollection.get(identity);
		}
		// Reserve a slot first so that self references are detected while reading
		int reservation = identityCollection.reserve();
		// Relies on CreditCard's no-argument constructor; fields are filled only after the object
		// is registered under the reservation.
		CreditCard creditCard = new CreditCard();
		identityCollection.put(reservation, creditCard);
		InjectionUtil.setField(CreditCard.class, creditCard, "expiresYear", parcel.readString());
		InjectionUtil.setField(CreditCard.class, creditCard, "customerId", parcel.readString());
		InjectionUtil.setField(CreditCard.class, creditCard, "alias", parcel.readString());
		InjectionUtil.setField(CreditCard.class, creditCard, "lastDigits", parcel.readString());
		InjectionUtil.setField(CreditCard.class, creditCard, "expiresMonth", parcel.readString());
		InjectionUtil.setField(CreditCard.class, creditCard, "id", parcel.readString());
		InjectionUtil.setField(CreditCard.class, creditCard, "type", parcel.readString());
		// Registering under the identity read from the parcel lets later occurrences of that key
		// resolve to this instance.
		identityCollection.put(identity, creditCard);
		return creditCard;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

}
