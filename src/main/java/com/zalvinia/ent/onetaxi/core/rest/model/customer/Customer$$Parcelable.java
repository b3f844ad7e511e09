/*
 * Wraps a Customer for Android Parcels with the same identity scheme as CreditCard$$Parcelable:
 * each write emits a key, then the eight string fields only the first time an instance appears,
 * and read mirrors that order to rebuild or reuse the object. Fields are read and assigned
 * directly because Customer declares them package-private in this package.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Customer$$Parcelable
		implements Parcelable, ParcelWrapper<Customer>
{

	public static final Parcelable.Creator<Customer$$Parcelable> CREATOR = new Parcelable.Creator<Customer$$Parcelable>()
	{

		@Override
		public Customer$$Parcelable createFromParcel(Parcel parcel)
		{
			return new Customer$$Parcelable(Customer$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public Customer$$Parcelable[] newArray(int i)
		{
			return new Customer$$Parcelable[i];
		}
	};

	private Customer customer$$0;

	public Customer$$Parcelable(Customer customer)
	{
		customer$$0 = customer;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		write(customer$$0, parcel, i, new IdentityCollection());
	}

	public static void write(Customer customer, Parcel parcel, int i, IdentityCollection identityCollection)
	{
		// Repeat instances are written as their key alone.
		int key = identityCollection.getKey(customer);
		if (key != -1)
		{
			parcel.writeInt(key);
		}
		else
		{
			key = identityCollection.put(customer);
			parcel.writeInt(key);
			// Order is zip, firstName, lastName, userPictureId, city, street, id, userId, and read
			// must take them in exactly this order.
			parcel.writeString(customer.zip);
			parcel.writeString(customer.firstName);
			parcel.writeString(customer.lastName);
			parcel.writeString(customer.userPictureId);
			parcel.writeString(customer.city);
			parcel.writeString(customer.street);
			parcel.writeString(customer.id);
			parcel.writeString(customer.userId);
		}
	}

	@Override
	public Customer getParcel()
	{
		return customer$$0;
	}

	public static Customer read(Parcel parcel, IdentityCollection identityCollection)
	{
		int identity = parcel.readInt();
		// A reserved key means this Customer is still being built further up the call, so reading
		// it again would loop and is rejected.
		if (identityCollection.containsKey(identity))
		{
			if (identityCollection.isReserved(identity))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (Customer) identityCollection.get(identity);
		}
		// Reserve a slot first so that self references are detected while reading
		int reservation = identityCollection.reserve();
		// Registered under the reservation before its fields are read, then re-registered under
		// the parcel's identity at the end.
		Customer customer = new Customer();
		identityCollection.put(reservation, customer);
		customer.zip = parcel.readString();
		customer.firstName = parcel.readString();
		customer.lastName = parcel.readString();
		customer.userPictureId = parcel.readString();
		customer.city = parcel.readString();
		customer.street = parcel.readString();
		customer.id = parcel.readString();
		customer.userId = parcel.readString();
		identityCollection.put(identity, customer);
		return customer;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

}
