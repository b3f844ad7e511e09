/*
 * Hands out CustomerProfileManager on request, using managerProvider to obtain a
 * CustomerProfileManagerImpl and the module's pass-through method to expose it under the interface
 * type.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.impl.CustomerProfileManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesCustomerProfileManagerFactory
    implements Factory<CustomerProfileManager> {
  private final PassengerProfileInteractorModule module;

  /**
   * Called once per get(); this class keeps nothing between calls, so any reuse of the manager
   * comes from the Provider.
   */
  private final Provider<CustomerProfileManagerImpl> managerProvider;

  public PassengerProfileInteractorModule_ProvidesCustomerProfileManagerFactory(
      PassengerProfileInteractorModule module,
      Provider<CustomerProfileManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * If providesCustomerProfileManager ever returned null, checkNotNull would throw a
   * NullPointerException with the fixed message instead of passing null on.
   */
  @Override
  public CustomerProfileManager get() {
    return Preconditions.checkNotNull(
        module.providesCustomerProfileManager(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerProfileManager> create(
      PassengerProfileInteractorModule module,
      Provider<CustomerProfileManagerImpl> managerProvider) {
    return new PassengerProfileInteractorModule_ProvidesCustomerProfileManagerFactory(
        module, managerProvider);
  }

  /**
   * Lets callers outside the package invoke the package-private module method directly, without
   * the Provider or the null check.
   */
  public static CustomerProfileManager proxyProvidesCustomerProfileManager(
      PassengerProfileInteractorModule instance,
      CustomerProfileManagerImpl impl) {
    return instance.providesCustomerProfileManager(impl);
  }
}
